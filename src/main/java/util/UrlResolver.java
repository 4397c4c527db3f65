package util;

import android.net.Uri;

/** Derives a site's home address from one of its pages. */
public final class UrlResolver {

    private UrlResolver() {
    }

    /** The scheme, host and port of the address followed by "/", or null for no usable address. */
    public static String resolve(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        String port = uri.getPort() == -1 ? "" : ":" + uri.getPort();
        return uri.getScheme() + "://" + uri.getHost() + port + "/";
    }
}
