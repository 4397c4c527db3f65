package api.error;

import com.android.volley.VolleyError;

/**
 * A failed API call as the error handlers see it; ApiErrorResponse carries the server's details.
 */
public class ApiError extends VolleyError {

    public ApiError(String message) {
        super(message);
    }
}
