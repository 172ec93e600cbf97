/*
 * Static helpers: a domain list and host matching that validateWebView applies to a WebView's
 * current URL, plus byte-size and two-decimal formatting, the SDK level and a short toast.
 * isTrustedUrl reloads the shared domain list on each call and compares the URL's lowercased host
 * against each entry.
 */
package app.feedback.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class UrlUtil {
    /**
     * Shared static list that every loadTrustedDomains call replaces with a fresh list. It is null
     * until the first call.
     */
    public static List<String> trustedDomains;

    /**
     * Builds 36 entries, one of them listed twice; the duplicate does not change any match.
     */
    public static List<String> loadTrustedDomains() {
        trustedDomains = new ArrayList<>();
        trustedDomains.add("autoforum.example");
        trustedDomains.add("cmbchina.com");
        trustedDomains.add("common.bikeshare.example");
        trustedDomains.add("short.example");
        trustedDomains.add("food-delivery.example");
        trustedDomains.add("ridehail-cn.example");
        trustedDomains.add("lift.example");
        trustedDomains.add("mobility.example");
        trustedDomains.add("mobility-global.example");
        trustedDomains.add("openapi.example");
        trustedDomains.add("pay.example");
        trustedDomains.add("autos.example");
        trustedDomains.add("business.example");
        trustedDomains.add("static-assets.example");
        trustedDomains.add("taxi-cn.example");
        trustedDomains.add("cdn.carhail.example");
        trustedDomains.add("toll.example");
        trustedDomains.add("graph.qq.com");
        trustedDomains.add("hub.mobility-tech.example");
        trustedDomains.add("quickcab.example");
        trustedDomains.add("partner.bikeshare.example");
        trustedDomains.add("partner.bikeshare.example");
        trustedDomains.add("qa-common.bikeshare.example");
        trustedDomains.add("render-pre.alipay.com");
        trustedDomains.add("render.alipay.com");
        trustedDomains.add("research.example");
        trustedDomains.add("s.ridehail-cn.example");
        trustedDomains.add("trial.mobility-tech.example");
        trustedDomains.add("carhail.example");
        trustedDomains.add("epurse.example");
        trustedDomains.add("car-services.example");
        trustedDomains.add("mobility-tech.example");
        trustedDomains.add("info-portal.example");
        trustedDomains.add("shuttle.example");
        trustedDomains.add("insurance.example");
        trustedDomains.add("zmxy.com.cn");
        return trustedDomains;
    }


    /**
     * Divides by 1024 per step and returns the largest unit whose value is at least 1. So 500
     * gives "500B", 1536 gives "1.50KB" and 3221225472 gives "3.00GB". Negative sizes are always
     * below 1 KB and print in bytes.
     */
    public static String formatFileSize(long fileS) {
        double dFileSize = fileS;

        double kb = dFileSize / 1024;
        if (kb < 1) {
            return fileS + "B";
        }

        double mb = dFileSize / 1024 / 1024;
        if (mb < 1) {
            return formatTwoDecimals(kb) + "KB";
        }

        double gb = dFileSize / 1024 / 1024 / 1024;
        if (gb < 1) {
            return formatTwoDecimals(mb) + "MB";
        }

        return formatTwoDecimals(gb) + "GB";
    }

    public static boolean isTrustedUrl(String url) {
        for (String domain : loadTrustedDomains()) {
            try {
                URI uri = new URI(url);
                String scheme = uri.getScheme();
                if (scheme == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }
                String uriDomain = uri.getHost();
                if (TextUtils.isEmpty(uriDomain)) {
                    return false;
                }
                domain = domain.toLowerCase();
                uriDomain = uriDomain.toLowerCase();

                if (uriDomain.endsWith("." + domain) || uriDomain.equals(domain)) {
                    return true;
                }
                continue;
            } catch (Exception e) {
            }
            return false;
        }
        return false;
    }

    public static String formatTwoDecimals(double value) {
        // Uses the double's decimal string rather than its exact binary value. As a result 1.005
        // rounds half-up to 1.01, not 1.00, and toPlainString keeps the result out of exponent
        // form.
        BigDecimal bg = new BigDecimal(value + "");
        BigDecimal rounded = bg.setScale(2, BigDecimal.ROUND_HALF_UP);
        return rounded.toPlainString();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Uses the application Context from SwarmUtil. Toast.makeText needs a thread that has a
     * Looper.
     */
    public static void showToast(final String msg) {
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the WebView's current URL against the domain list. A null
     * WebView counts as not matching.
     */
    public static boolean validateWebView(WebView webView) {
        if (webView != null) {
            // getUrl returns null when no page is loaded, and isTrustedUrl then returns false.
            String url = webView.getUrl();
            LogUtil2.logWarning("validateUrl:" + url);
            if (isTrustedUrl(url)) {
                LogUtil2.logWarning("validateUrl:true");
                return true;
            }
        }
        LogUtil2.logWarning("validateUrl:false");
        return false;
    }
}
