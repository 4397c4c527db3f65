package api.client;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldatra.advodroid.WeldaTraApplication;

import app.network.RequestManager;
import app.web.JsonUtil;
import app.web.LinkUtil;
import f8.e_2;
import f8.k_2;
import f8.m_2;
import f8.p;
import f8.r_2;
import f8.u_2;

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
public class GsonRequest extends g8.i_2 {

	public final Gson gson;

	public final Class responseType;

	public final p.b_2 listener;

	public final String sessionId;

	public final String url;

	public final String tag;

	public GsonRequest(String url, String hashString, Class responseType, Gson gson, String sessionId, p.b_2 listener,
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
	public u_2 J(u_2 response) {
		if (response.a == null || response.a.b == null) {
			return response;
		}

		try {
			String json = null;
			String charset = null;

			// UTF-8 is the default handed to f, and the body is decoded with whatever charset it
			// returns.
			charset = g8.f_2.f(response.a.c, StandardCharsets.UTF_8.toString());
			json = new String(response.a.b, charset);

			ApiErrorResponse apiError = JsonUtil.fromJson(json, ApiErrorResponse.class);

			if (apiError == null) {
				return response;
			}

			apiError.statusCode = response.a.a;
			apiError.url = url;

			return apiError;

		} catch (Exception e) {
			return response;
		}
	}

	@Override
	public p K(k_2 response) {

		try {
			if (gson != null && responseType != null) {

				String json = new String(response.b, StandardCharsets.UTF_8);
				Object retrievedObject = null;

				// String responses are passed on unparsed
				if (responseType == String.class) {
					return p.c(json, g8.f_2.e(response));
				}

				retrievedObject = (gson.fromJson(json, responseType));

				if (retrievedObject instanceof Processable) {
					((Processable) retrievedObject).process();
				}

				return p.c(retrievedObject, g8.f_2.e(response));

			} else {
				// Without setResponseType, gson and responseType stay null and the listener
				// receives null.
				return p.c((Object) null, g8.f_2.e(response));
			}
		} catch (JsonSyntaxException e) {
			return p.a(new m_2(e));
		}
	}

	public void cancelByTag() {
		RequestManager requestManager = RequestManager.getInstance(WeldaTraApplication.getInstance());
		requestManager.cancelAll(tag);
	}

	public void send() {

		RequestManager requestManager = RequestManager.getInstance(WeldaTraApplication.getInstance());
		// When q(tag) is false, the tag is both the cancel key and the queue key, so sending again
		// with that tag cancels the pending request. Otherwise the url is the queue key.
		if (!org.apache.commons.lang3.StringUtils.isEmpty(tag)) {
			// Cancel earlier requests with the same tag.
			requestManager.cancelAll(tag);
		}
		requestManager.addRequest(this, org.apache.commons.lang3.StringUtils.isEmpty(tag) ? url : tag);
	}

	@Override
	public void h(Object response) {
		listener.a(response);
	}

	@Override
	public Map p() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/vnd.api+json");
		headers.put("Authorization", "ExampleAuth sessionId=\"" + sessionId + "\"");
		// Locale.toString() uses an underscore, for example "en_US". The same value goes into
		// Accept-Language.
		headers.put("X-SC-Locale", Locale.getDefault().toString());
		headers.put("X-SC-Unique-ID", WeldaTraApplication.currentProgramId);
		headers.put("Accept-Language", Locale.getDefault().toString());
		// A zone ID such as "Europe/Berlin", not an offset.
		headers.put("X-SC-Timezone", TimeZone.getDefault().getID());
		headers.put("X-Encode-I18n", "false");
		return headers;
	}

	public static class GsonRequestBuilder {

		public final int timeoutMs = 15 * 1000;

		public String path;

		public int method;

		public Class responseType;

		public Gson gson;

		public String sessionId;

		public String tag;

		/**
		 * Built from timeoutMs, 15 * 1000 = 15000, with 0 as the second argument. Setting it to
		 * null makes build() skip the P call.
		 */
		public r_2 retryPolicy = new e_2(timeoutMs, 0, 1.0F);

		public ApiErrorHandler errorListener;

		public p.b_2 listener;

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
			path = LinkUtil.appendQueryParams(path, params);
			GsonRequest request = createRequest();
			if (retryPolicy != null) {
				request.P(retryPolicy);
			}
			return request;
		}

		public GsonRequest execute() {
			// Caching is off unless executeWithCacheFlag(true) is used.
			return executeWithCacheFlag(false);
		}

		public GsonRequest executeWithCacheFlag(boolean shouldCache) {
			final GsonRequest gsonRequest = build();
			gsonRequest.R(shouldCache);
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

		public GsonRequestBuilder setListener(p.b_2 listener) {
			this.listener = listener;
			return this;
		}

		/** A plain response listener, seen as the request's p.b_2. */
		public GsonRequestBuilder setListener(f8.Response.Listener listener) {
			return setListener(listener == null ? null : (p.b_2) listener::onResponse);
		}

		public GsonRequestBuilder setResponseType(Class responseType) {
			this.responseType = responseType;
			// Also sets gson. Responses are parsed into a type only when this has been called.
			this.gson = JsonUtil.getGson();
			return this;
		}

		public GsonRequestBuilder setParams(Map params) {
			this.params = params;
			return this;
		}

		public GsonRequestBuilder setRetryPolicy(r_2 retryPolicy) {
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
