package http;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import okio.Source;
import okio.Sink;

/**
 * Writes a single HTTP request and reads its response.
 */
public interface Exchange {
    /**
     * Creates an outgoing request body and returns it.
     */
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

    void flushRequest();

    void finishRequest();

    void writeRequestHeaders(Request request) throws IOException;

    /** Returns a source that reads the response body. */
    Source openResponseBody(Response response);

    /**
     * Returns a builder for the response headers with the given {@code expectContinue} flag.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportResponseLength(Response response);

    /**
     * Returns the trailers of the HTTP response.
     */
    Headers getTrailers();

    /**
     * Returns the listener for the connection that carries this exchange.
     */
    ExchangeListener getConnection();

    void cancel();

    /**
     * Receives the outcome of an exchange: onFinished, or onFailure with the I/O cause. It also
     * exposes the route in use and a way to cancel.
     */
    interface ExchangeListener {

        void onFinished();

        void onFailure(okhttp3.Call call, IOException cause);

        Route getRoute();

        void cancel();
    }
}
