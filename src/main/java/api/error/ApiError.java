package api.error;

import f8.u_2;

/**
 * A failed API call as the error handlers see it; ApiErrorResponse carries the server's details.
 */
public class ApiError extends u_2 {

    public ApiError(String message) {
        super(message);
    }
}
