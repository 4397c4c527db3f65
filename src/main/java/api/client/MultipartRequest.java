/*
 * Uploads an optional image file together with text form fields as one multipart/form-data POST
 * through Volley. send() starts the timer and the analytics trace, sets a 60 second policy with
 * one retry and queues the request. Volley then calls getHeaders, getBodyContentType and getBody.
 * getBody writes each non-empty param as a text part, then the file part, then the closing
 * delimiter, all framed by the instance's random boundary. Replies are parsed as a Feed; failures
 * are timed, tracked and, when a body exists, parsed into ApiErrorResponse.
 */
package api.client;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;

import app.analytics.EventTracker;
import app.compose.util.MediaUtils;
import app.network.RequestManager;
import app.web.JsonUtil;
import app.web.UrlCodec;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Handles multipart requests by sending files to the server as parameter.
 */
public class MultipartRequest extends Request<Object> {

	/**
	 * Holds 64 characters, and each boundary character is drawn from them with equal chance.
	 */
	public static final char[] BOUNDARY_CHARS = new char[]{'-', '_', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'a', 'b', 'c', 'd', 'e', 'f', 'g',
			'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
			'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

	/**
	 * Fixed per instance. The Content-Type from getBodyContentType() and every delimiter in getBody() must use this same
	 * value.
	 */
	public final String boundary = generateBoundary();

	public Response.ErrorListener errorListener;

	public Response.Listener listener;

	public String sessionId;

	public String fileName;

	public String fieldName;

	public File file;

	public long startTime;

	public String baseUrl;

	/**
	 * Set in send(); parseNetworkError adds the elapsed time to it and tracks the failure event.
	 */
	public EventTracker.Builder trace;

	public Map params;

	public String tag;

	public String url;

	public MultipartRequest(String path, String baseUrl, int method, String fileName, String fieldName, String sessionId, String tag, File file, Map params, Response.Listener listener,
	                        Response.ErrorListener errorListener) {
		super(method, path, errorListener);
		this.url = path;
		this.tag = tag;
		this.baseUrl = baseUrl;
		this.sessionId = sessionId;
		this.fileName = fileName;
		this.fieldName = fieldName;
		this.file = file;
		this.listener = listener;
		this.errorListener = errorListener;
		this.params = params;
	}

	@Override
	public VolleyError parseNetworkError(VolleyError response) {

		// Elapsed time in fractional seconds, for example 2350 ms gives 2.35.
		double elapsedtime = (System.currentTimeMillis() - startTime) / 1000.0;

		trace.put("elapsed", elapsedtime);

		trace.build().track("ADV:APIRequest:fail");

		// Tracking happens before this check, so a failure with no body, such as a timeout, is
		// still recorded before the original error is returned.
		if (response.networkResponse == null || response.networkResponse.data == null) {
			return response;
		}

		try {
			String json = null;
			String charset = null;

			charset = com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.networkResponse.headers, StandardCharsets.UTF_8.toString());
			json = new String(response.networkResponse.data, charset);

			ApiErrorResponse apiError = JsonUtil.fromJson(json, ApiErrorResponse.class);
			apiError.statusCode = response.networkResponse.statusCode;
			apiError.url = url;

			return apiError;

		} catch (Exception e) {
			// Any exception while decoding, parsing, or filling in the status and url leads here,
			// and the original Volley error is returned.
			return response;
		}
	}

	@Override
	public Response<Object> parseNetworkResponse(NetworkResponse response) {

		try {
			String jsonCompositeForm = null;

			jsonCompositeForm = new String(response.data, StandardCharsets.UTF_8);

			try {
				// The body is URL-decoded before parsing; if decoding throws, the error is logged
				// and the undecoded text is parsed instead.
				jsonCompositeForm = UrlCodec.decodeUrl(jsonCompositeForm, GsonRequest.class.getSimpleName());
			} catch (Exception ex) {
				Logger.logError("Json encoding error : " + ex);
			}
			// Every success body is parsed as a Feed, whatever the endpoint, and a Processable
			// result gets process() before it is delivered.
			Feed feed = JsonUtil.getGson().fromJson(jsonCompositeForm, Feed.class);

			if (feed instanceof Processable) {
				((Processable) feed).process();
			}

			return Response.success(feed, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));

		} catch (Exception e) {
			// Unlike GsonRequest, any exception here, not only malformed JSON, becomes a
			// ParseError.
			return Response.error(new ParseError(e));
		}
	}

	public final void writeFilePart(DataOutputStream request, FilePart part, String key) throws IOException {

		// Each part starts with two dashes and the boundary, then its headers, a blank line and
		// the content. The Content-Type line is left out when the part's type is null or blank.
		request.writeBytes("--" + boundary + "\r\n");
		request.writeBytes("Content-Disposition: form-data; " + "name=\"" + key + "\"" + "; filename=\"" + part.getFileName() + "\"" + "\r\n");

		if (part.getContentType() != null && !part.getContentType().trim().isEmpty()) {
			request.writeBytes("Content-Type: " + part.getContentType() + "\r\n");
		}

		request.writeBytes("\r\n");

		// We are writing read bytes in chunk for big files.
		int chunk_size = 1024 * 1024;

		ByteArrayInputStream baif = new ByteArrayInputStream(part.getContent());
		int bytesAvailable = baif.available();
		int bufferSize = Math.min(bytesAvailable, chunk_size);
		byte[] buffer = new byte[bufferSize];
		int bytesRead = baif.read(buffer, 0, bufferSize);

		// Copies the content in chunks of at most 1 MiB. For example, 2.5 MiB is written as 1 MiB,
		// 1 MiB and 0.5 MiB. After that available() is 0, read asks for 0 bytes and returns 0, and
		// the loop stops. Empty content writes nothing between the headers and the closing CRLF.
		while (bytesRead > 0) {
			request.write(buffer, 0, bufferSize);
			bytesAvailable = baif.available();
			bufferSize = Math.min(bytesAvailable, chunk_size);
			bytesRead = baif.read(buffer, 0, bufferSize);
		}

		request.writeBytes("\r\n");
	}

	public final void writeTextPart(DataOutputStream request, String key, String value) throws IOException {

		request.writeBytes("--" + boundary + "\r\n");
		request.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + "\r\n");
		request.writeBytes("Content-Type: text/plain; charset=UTF-8" + "\r\n");
		request.writeBytes("\r\n");
		// The value bytes follow the blank line, and the CRLF after them ends the part before the
		// next delimiter.
		request.write(value.getBytes());
		request.writeBytes("\r\n");
	}

	public final void writeFileParts(DataOutputStream request, Map<String, FilePart> fileParts) throws IOException {
		for (Map.Entry<String, FilePart> entry : fileParts.entrySet()) {
			writeFilePart(request, entry.getValue(), entry.getKey());
		}
	}

	public void send() {

		// Both values must be set before queuing, because parseNetworkError reads them.
		startTime = System.currentTimeMillis();

		trace = buildTrace("POST", url);

		RequestManager requestManager = RequestManager.getInstance(WeldaTraApplication.getInstance());

		if (!org.apache.commons.lang3.StringUtils.isEmpty(tag)) {
			// Cancel earlier requests with the same tag.
			requestManager.cancelAll(tag);
		}

		// timeout and retry
		this.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

		requestManager.addRequest(this, org.apache.commons.lang3.StringUtils.isEmpty(tag) ? url : tag);

	}

	/**
	 * Called once per instance, from the boundary field initializer.
	 */
	public final String generateBoundary() {
		StringBuffer buffer = new StringBuffer();
		Random rand = new Random();
		int count = rand.nextInt(11) + 30; // a random size from 30 to 40
		for (int i = 0; i < count; i++) {
			buffer.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
		}
		return buffer.toString();
	}

	public final EventTracker.Builder buildTrace(String method, String url) {
		EventTracker.Builder builder = EventTracker.createBuilder();
		builder.put("method", method);

		String path = url.substring(baseUrl.length(), url.length());
		String shortPath = path;
		if (url.contains("?")) {
			shortPath = path.substring(0, path.indexOf("?"));
		}

		// Numeric path segments are replaced, so calls to the same endpoint with different ids
		// share one short_path value.
		shortPath = shortPath.replaceAll("/\\d+", "/:number");
		builder.put("short_path", shortPath);
		builder.put("path", path);
		return builder;
	}

	public final Map buildFileParts() {
		Map<String, FilePart> fileParts = new HashMap<>();

		// Gives at most one file part, under fieldName, labelled with the jpg MIME type. A null or
		// nonexistent file gives an empty map, and the body then holds only the text fields and
		// the closing delimiter.
		if (file != null && file.exists()) {
			fileParts.put(fieldName, new FilePart(fileName, MediaUtils.fileToBytes(file), AppConstants.MediaType.jpg.getMimeType()));
		}
		return fileParts;
	}

	public final void writeFormFields(DataOutputStream request, Map<String, String> params, String paramsEncoding) throws IOException {

		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Null or empty values are skipped and send no part at all.
				if (org.apache.commons.lang3.StringUtils.isNotEmpty(entry.getValue())) {
					writeTextPart(request, entry.getKey(), entry.getValue());
				}
			}

		} catch (UnsupportedEncodingException uee) {
			// paramsEncoding appears only in this message.
			throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		// Hands the error straight to the listener given to the constructor.
		errorListener.onErrorResponse(error);
	}

	@Override
	public void deliverResponse(Object response) {
		listener.onResponse(response);
	}

	@Override
	public byte[] getBody() {

		// The whole body, file included, is built in memory on each call.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream request = new DataOutputStream(bos);

		try {

            /*
			 * write form fields
             */
			Map params = getParams();
			if (params != null && params.size() > 0) {
				writeFormFields(request, params, getParamsEncoding());
			}

            /*
			 * write files
             */
			Map<String, FilePart> files = buildFileParts();
			if (files != null && files.size() > 0) {
				writeFileParts(request, files);
			}
            /*
			 * Follow close of the request with the boundary
             */
			request.writeBytes("--" + boundary + "--" + "\r\n");

			return bos.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Reached only when writing failed; the stack trace is printed and null is returned as the
		// body.
		return null;

	}

	@Override
	public String getBodyContentType() {
		return "multipart/form-data;boundary=" + boundary;
	}

	@Override
	public Map getHeaders() {
		// No Content-Type here, because getBodyContentType() supplies it with the boundary.
		Map<String, String> map = new HashMap<String, String>();
		map.put("Authorization", "ExampleAuth sessionId=\"" + sessionId + "\"");
		map.put("X-SC-Locale", Locale.getDefault().toString());
		map.put("X-SC-Unique-ID", WeldaTraApplication.currentProgramId);
		return map;
	}

	@Override
	public Map getParams() {
		// Returns the map given to the constructor; getBody turns its non-empty entries into text
		// parts.
		return params;
	}

	/**
	 * One in-memory file, with the name and MIME type that are written into its part headers.
	 */
	public class FilePart {

		public String fileName;

		public byte[] content;

		public String contentType;

		public FilePart(String fileName, byte[] content, String contentType) {
			super();
			this.fileName = fileName;
			this.content = content;
			this.contentType = contentType;
		}

		public byte[] getContent() {
			return content;
		}

		public String getFileName() {
			return fileName;
		}

		public String getContentType() {
			return contentType;
		}
	}
}
