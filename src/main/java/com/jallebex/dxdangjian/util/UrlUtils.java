package com.jallebex.dxdangjian.util;

import com.jallebex.dxdangjian.config.UrlConfig;

/**
 * Image addresses as the server stores them, made loadable: absolute http(s) URLs stay, paths
 * starting with "~" or "/" are relative to UrlConfig.host, and bare object keys are relative to
 * the bucket URL (UrlConfig.customUrl).
 */
public class UrlUtils {

    public static String toImageUrl(String url) {
        return resolve(url);
    }

    public static String resolveBucketUrl(String url) {
        return resolve(url);
    }

    // Glide scales the image to its view, so a thumbnail is the image itself.
    public static String toThumbnailUrl(String url) {
        return resolve(url);
    }

    private static String resolve(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("~")) {
            url = url.substring(1);
        }
        if (url.startsWith("/")) {
            // host ends in "/", e.g. "~/upload/a.jpg" becomes host + "upload/a.jpg".
            return UrlConfig.host + url.substring(1);
        }
        return UrlConfig.customUrl + "/" + url;
    }
}
