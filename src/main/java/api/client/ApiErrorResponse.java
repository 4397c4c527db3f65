/*
 * An error object that Gson fills from a JSON error body: a list of error items, each with a
 * title, a code and details that pair an error text with a question id. The request classes set
 * statusCode and url after parsing, and ApiErrorHandler reads them to log the error and to
 * broadcast on 401 or 403.
 */
package api.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import api.error.ApiError;
import app.web.UrlCodec;

import java.util.ArrayList;
import java.util.List;

public class ApiErrorResponse extends ApiError {

	@Expose
	@SerializedName("errors")
	private List<ErrorItem> errors = new ArrayList<ErrorItem>();

	public String url;

	public int statusCode;

	public ApiErrorResponse(String string, int statusCode) {
		super(string);
		this.statusCode = statusCode;
	}

	public List<ErrorItem> getErrors() {
		return errors;
	}

	public boolean hasErrors() {
		// False both when Gson has set the list to null and when it is empty.
		return errors != null && errors.size() > 0;
	}

	public class ErrorItem {

		@Expose
		@SerializedName("title")
		private String title;

		@Expose
		@SerializedName("code")
		private String code;

		@Expose
		@SerializedName("detail")
		private List<ErrorDetail> details;

		public String getCode() {
			return code;
		}

		public List<ErrorDetail> getDetails() {
			return details;
		}

		/**
		 * The raw title goes through UrlCodec.decodeUrl, with this class's simple name as the
		 * second argument, before it is returned.
		 */
		public String getLocalizedTitle() {
			return UrlCodec.decodeUrl(title, ApiErrorResponse.class.getSimpleName());
		}
	}

	public class ErrorDetail {

		@Expose
		@SerializedName("error")
		private String error;

		@Expose
		@SerializedName("question_id")
		private String questionId;

		public String getLocalizedError() {
			return UrlCodec.decodeUrl(error, ApiErrorResponse.class.getSimpleName());
		}

		public String getQuestionId() {
			return questionId;
		}
	}
}
