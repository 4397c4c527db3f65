package com.weldatra.advodroid.api.upload;

/**
 * The answer to a file upload: the upload request's network response, read by its status code.
 */
public class UploadResponse extends f8.NetworkResponse {

    public UploadResponse(com.android.volley.NetworkResponse response) {
        super(response);
    }

    @Override
    public String toString() {
        return "UploadResponse{statusCode=" + statusCode + "}";
    }
}
