/*
 * Sends JSON API calls through Volley and turns the replies into model objects. GsonRequestBuilder
 * gathers the path, params, type, listeners and tag. Its build() appends the params as a query and
 * applies the retry policy, and send() queues the request with RequestManager after cancelling any
 * earlier request with the same tag. Success bodies are parsed with Gson into responseType and
 * handed to the listener. Error bodies are parsed into ApiErrorResponse, so ApiErrorHandler
 * receives the status code, url and error list.
 */
package api.client;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldatra.advodroid.WeldaTraApplication;

import app.network.RequestManager;
import app.web.JsonUtil;
import app.web.LinkUtil;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 
 * GsonRequest helps to parse Json response into Model objects. It is
 * built with GsonRequestBuilder, for example:
 * new GsonRequest.GsonRequestBuilder(path, method)
 * .setTag("tag")
 * .setResponseType((Class) type)
 * .setListener(Listener)
 * .setErrorListener(errorHandler)
 * .setParams(params)
 * .execute()
 */
public class GsonRequest extends com.android.volley.toolbox.JsonRequest<Object> {

	/**
	 * Null unless setResponseType was called on the builder; while it is null,
	 * parseNetworkResponse delivers null.
	 */
	public final Gson gson;

	public final Class responseType;

	public final Response.Listener listener;

	public final String sessionId;

	public final String url;

	public final String tag;

	public GsonRequest(String url, String hashString, Class responseType, Gson gson, String sessionId, Response.Listener listener,
	                    ApiErrorHandler errorListener, int method, String tag) {
		super(method, url, hashString, listener, errorListener);

		this.gson = gson;
		this.responseType = responseType;
		this.listener = listener;
		this.sessionId = sessionId;
		this.url = url;
		this.tag = tag;
	}

	@Override
	public VolleyError parseNetworkError(VolleyError response) {
		// With no body there is nothing to parse, as with a timeout or connection failure.
		// Volley's own error goes on unchanged, so the handler can still match NetworkError or
		// TimeoutError.
		if (response.networkResponse == null || response.networkResponse.data == null) {
			return response;
		}

		try {
			String json = null;
			String charset = null;

			// UTF-8 is the default handed to parseCharset, and the body is decoded with whatever charset it
			// returns.
			charset = com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.networkResponse.headers, StandardCharsets.UTF_8.toString());
			json = new String(response.networkResponse.data, charset);

			ApiErrorResponse apiError = JsonUtil.fromJson(json, ApiErrorResponse.class);

			if (apiError == null) {
				return response;
			}

			// The HTTP status and request url are not in the JSON body, so they are copied here;
			// onError logs both and checks the status for 401 and 403.
			apiError.statusCode = response.networkResponse.statusCode;
			apiError.url = url;

			return apiError;

		} catch (Exception e) {
			// If decoding or parsing fails in any way, the original Volley error is returned.
			return response;
		}
	}

	@Override
	public Response<Object> parseNetworkResponse(NetworkResponse response) {

		try {
			// Without a type or a Gson the call still succeeds and delivers null, which suits
			// calls whose body is not needed.
			if (gson != null && responseType != null) {

				String json = new String(response.data, StandardCharsets.UTF_8);
				Object retrievedObject = null;

				// String responses are passed on unparsed
				if (responseType == String.class) {
					return Response.success(json, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
				}

				// A parsed object that is Processable gets process() called on it before it is
				// delivered.
				retrievedObject = (gson.fromJson(json, responseType));

				if (retrievedObject instanceof Processable) {
					((Processable) retrievedObject).process();
				}

				return Response.success(retrievedObject, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));

			} else {
				return Response.success((Object) null, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
			}
		} catch (JsonSyntaxException e) {
			// Only malformed JSON becomes a ParseError, which then reaches the error listener.
			return Response.error(new ParseError(e));
		}
	}

	public void cancelByTag() {
		RequestManager requestManager = RequestManager.getInstance(WeldaTraApplication.getInstance());
		requestManager.cancelAll(tag);
	}

	public void send() {

		RequestManager requestManager = RequestManager.getInstance(WeldaTraApplication.getInstance());
		if (!org.apache.commons.lang3.StringUtils.isEmpty(tag)) {
			// Cancel earlier requests with the same tag.
			requestManager.cancelAll(tag);
		}
		// The request is registered under its tag, or under the url when the tag is null or empty.
		requestManager.addRequest(this, org.apache.commons.lang3.StringUtils.isEmpty(tag) ? url : tag);
	}

	@Override
	public void deliverResponse(Object response) {
		listener.onResponse(response);
	}

	@Override
	public Map getHeaders() {
		// A fresh map is built on each call. The Authorization value embeds sessionId, and the
		// locale, program id and time zone are read at the moment Volley asks for the headers.
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/vnd.api+json");
		headers.put("Authorization", "ExampleAuth sessionId=\"" + sessionId + "\"");
		headers.put("X-SC-Locale", Locale.getDefault().toString());
		headers.put("X-SC-Unique-ID", WeldaTraApplication.currentProgramId);
		headers.put("Accept-Language", Locale.getDefault().toString());
		headers.put("X-SC-Timezone", TimeZone.getDefault().getID());
		headers.put("X-Encode-I18n", "false");
		return headers;
	}

	public static class GsonRequestBuilder {

		/**
		 * 15 seconds, used only to build the default retryPolicy.
		 */
		public final int timeoutMs = 15 * 1000;

		public String path;

		public int method;

		public Class responseType;

		public Gson gson;

		public String sessionId;

		public String tag;

		/**
		 * Built from timeoutMs, 15 * 1000 = 15000, with 0 as the second argument. Setting it to
		 * null makes build() skip the setRetryPolicy call.
		 */
		public RetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMs, 0, 1.0F);

		public ApiErrorHandler errorListener;

		public Response.Listener listener;

		public Map params;

		public String url;

		public GsonRequestBuilder(String path, int method) {
			this.path = path;
			this.method = method;
		}

		public final GsonRequest createRequest() {
			return new GsonRequest(path, tag, responseType, gson, url, listener, errorListener, method, sessionId);
		}

		public GsonRequest build() {
			// path is replaced by its query-appended form before the request is created, so the
			// request url carries the params.
			path = LinkUtil.appendQueryParams(path, params);
			GsonRequest request = createRequest();
			if (retryPolicy != null) {
				request.setRetryPolicy(retryPolicy);
			}
			return request;
		}

		public GsonRequest execute() {
			return executeWithCacheFlag(false);
		}

		/**
		 * execute() passes false, so responses are cached only when this is called with true. The
		 * built request is returned so that a caller can cancel it later.
		 */
		public GsonRequest executeWithCacheFlag(boolean shouldCache) {
			final GsonRequest gsonRequest = build();
			gsonRequest.setShouldCache(shouldCache);
			gsonRequest.send();
			return gsonRequest;
		}

		public GsonRequestBuilder setTag(String tag) {
			this.tag = tag;
			return this;
		}

		public GsonRequestBuilder setErrorListener(ApiErrorHandler errorListener) {
			this.errorListener = errorListener;
			return this;
		}

		public GsonRequestBuilder setListener(Response.Listener listener) {
			this.listener = listener;
			return this;
		}

		public GsonRequestBuilder setResponseType(Class responseType) {
			this.responseType = responseType;
			// Setting the type also picks the shared Gson from JsonUtil; without this call, gson
			// stays null.
			this.gson = JsonUtil.getGson();
			return this;
		}

		public GsonRequestBuilder setParams(Map params) {
			this.params = params;
			return this;
		}

		public GsonRequestBuilder setRetryPolicy(RetryPolicy retryPolicy) {
			this.retryPolicy = retryPolicy;
			return this;
		}

		public GsonRequestBuilder setUrl(String url) {
			this.url = url;
			return this;
		}

		public GsonRequestBuilder setSessionId(String sessionId) {
			this.sessionId = sessionId;
			return this;
		}
	}
}
