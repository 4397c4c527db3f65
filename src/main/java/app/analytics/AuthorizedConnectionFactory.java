/*
 * Sends the analytics library's HTTP traffic to a base URL chosen at run time instead of the URL
 * the library passes in, and adds an Authorization header to each connection. openConnection keeps
 * only the path of the incoming URL and puts the provider's base URL in front of it. upload reuses
 * openConnection to set up a gzip, chunked-streaming request body.
 */
package app.analytics;

import android.net.Uri;

import api.client.BaseUrlProvider;

import text.StringUtils;

import com.segment.analytics.ConnectionFactory;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Customizing the url to the env and adding Auth to the header
 */
public class AuthorizedConnectionFactory extends ConnectionFactory {

    /**
     * Sent as given as the Authorization header value on every connection this factory opens.
     */
    public String authKey;
    public BaseUrlProvider baseUrlProvider;

    public AuthorizedConnectionFactory(String authKey, BaseUrlProvider baseUrlProvider) {
        this.authKey = authKey;
        this.baseUrlProvider = baseUrlProvider;
    }

    // /v1/import here is the path and everything after hostname
    // "https://api.segment.io/v1/import"
    @Override
    public HttpURLConnection openConnection(String url) throws IOException {
        String host = Uri.parse(url).getPath();
        String baseUrl = baseUrlProvider.getBaseUrl(null);
        // Without a base URL there is no destination, so the request fails as an IOException
        // before any connection is opened.
        if (StringUtils.isEmpty(baseUrl)) {
            throw new IOException();
        }
        url = baseUrl + host;
        HttpURLConnection connection = super.openConnection(url);
        connection.setRequestProperty("Authorization", authKey);
        return connection;
    }

    @Override
    public HttpURLConnection upload(String apiHost, String writeKey) throws IOException {
        // Only the path of this fixed URL survives openConnection, so uploads go to "/v1/import"
        // under the provider's base URL with the Authorization header already set.
        HttpURLConnection connection = openConnection("https://api.segment.io/v1/import");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setDoOutput(true);
        // A length of 0 lets HttpURLConnection choose its default chunk size, so the gzip body
        // streams without a known Content-Length.
        connection.setChunkedStreamingMode(0);
        return connection;
    }
}
