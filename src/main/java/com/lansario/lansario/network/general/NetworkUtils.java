/*
 * Builds GET URLs from parameter maps by appending URL-encoded key-value pairs, using URLEncoder
 * with UTF-8.
 */
package com.lansario.lansario.network.general;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class NetworkUtils {

    /**
     * The pairs are appended directly, so url must already end with "?" or "&": "a?" with {x="1
     * 2"} gives "a?x=1+2". Keys are not encoded, and a null or empty map returns "" instead of the
     * url.
     */
    public static String prepareGetParams(Map<String, String> getParams, String url) {
        if (getParams == null || getParams.size() == 0) return "";

        StringBuilder encodedParams = new StringBuilder();
        encodedParams.append(url);

        int paramsCount = getParams.size();
        int index = 0;
        for (Map.Entry<String, String> entry : getParams.entrySet()) {
            String paramKey = entry.getKey();
            String paramValue = entry.getValue();
            encodedParams.append(paramKey);
            encodedParams.append("=");
            encodedParams.append(NetworkUtils.encodeValue(paramValue));
            // Puts "&" between pairs but not after the last one; the map's iteration order decides
            // the pair order.
            if (paramsCount - index != 1) {
                encodedParams.append("&");
            }
            index++;
        }
        return encodedParams.toString();
    }

    public static String encodeValue(String value) {
        try {
            // A null value becomes an empty string, so its pair reads "key=".
            return value != null ? URLEncoder.encode(value, "utf-8") : "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }
}
