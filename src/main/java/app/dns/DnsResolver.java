/*
 * Resolves the host part of a URL through DnsLookup and returns the answer name. It returns ""
 * when the URL is empty, when it has no parsable host, or when the lookup finds nothing. An empty
 * dns falls back to a fixed server, and a comma list uses only its first entry.
 */
package app.dns;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class DnsResolver {
    public static String resolve(String url, String dns) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (TextUtils.isEmpty(dns)) {
            dns = "114.114.114.114";
        }

        if (dns.contains(",")) {
            String[] dnss = dns.split(",");
            dns = dnss[0];
        }

        String lookupAddress = "";
        try {
            URL lookupUrl = new URL(url);

            lookupAddress = lookupUrl.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(lookupAddress)) {
            return "";
        }

        DnsLookup dnsLookup = new DnsLookup(lookupAddress, dns);
        dnsLookup.query();
        return dnsLookup.getResult();
    }
}
