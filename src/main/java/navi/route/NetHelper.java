/*
 * Thin wrappers over NetUtil GET and POST that return the response body bytes, or null when
 * NetUtil returns no response; exceptions propagate to the caller.
 */
package navi.route;

import com.didi.hawaii.net.NetUtil;

public class NetHelper {
    public static byte[] fetchBytes(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        if (response == null) {
            return null;
        }
        return response.bytResponse;
    }

    public static byte[] postBytes(String url, byte[] payload) throws Exception {
        NetUtil.NetResponse response = NetUtil.doPost(url, payload);
        if (response == null) {
            return null;
        }
        return response.bytResponse;
    }
}
