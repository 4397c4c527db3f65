/*
 * Encodes and decodes URL strings as UTF-8, logging failures under a caller-supplied tag instead
 * of throwing, and checks whether a URL answers. decodeUrl first escapes stray percent and plus
 * signs with the two patterns compiled in the static block, so URLDecoder neither rejects them nor
 * turns plus into a space.
 */
package app.web;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import logging.Logger;

public final class UrlCodec {
    public static final UrlCodec INSTANCE;
    public static final Pattern PERCENT_PATTERN;
    public static final Pattern PLUS_PATTERN;
    public static final int $stable = 8;

    private UrlCodec() {
    }

    /**
     * Example: "50%off+more%20x" becomes "50%25off%2Bmore%20x", which decodes to "50%off+more x".
     * If decoding fails, the escaped but undecoded string is returned.
     */
    public static final String decodeUrl(String source, String logTag) {
        if (source == null || StringsKt.isBlank(source)) {
            return "";
        }
        String result = source;
        try {
            result = PERCENT_PATTERN.matcher(result).replaceAll("%25");

            result = PLUS_PATTERN.matcher(result).replaceAll("%2B");

            result = URLDecoder.decode(result, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.INSTANCE.withTag(logTag).warn("Url decode failed");
        } catch (IllegalArgumentException iae) {
            Logger.INSTANCE.withTag(logTag).warn("Url illegal argument failed");
        }
        return result;
    }

    public static final String encodeUrl(String url, String logTag) {
        String result = "";
        if (url == null || StringsKt.isBlank(url)) {
            return result;
        }
        try {
            // URLEncoder encodes a space as "+", so "a b/c" becomes "a+b%2Fc"; on failure the
            // empty result is returned.
            result = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            Logger.INSTANCE.withTag(logTag).error(e, "Url encode failed: %s", url);
        }
        return result;
    }

    public static final boolean contains(String val, String substr) {
        if (val == null || StringsKt.isBlank(val)
                || substr == null || StringsKt.isBlank(substr)) {
            return false;
        }
        return StringsKt.startsWith(substr, val, false);
    }

    /**
     * Blocks on network I/O, so on Android it must run off the main thread; only a 200 response
     * counts as reachable.
     */
    public final boolean isUrlReachable(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            return connection != null && connection.getResponseCode() == 200;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static {
        INSTANCE = new UrlCodec();
        // Matches a percent sign not followed by two hex digits, so valid escapes like "%20" are
        // left intact.
        PERCENT_PATTERN = Pattern.compile("%(?![0-9a-fA-F]{2})");
        PLUS_PATTERN = Pattern.compile("\\+");
    }
}
