package com.weldatra.advodroid.api.upload;

/**
 * The answer to a file upload: the upload request's network response, read by its status code.
 */
public class UploadResponse extends com.android.volley.NetworkResponse {

    public UploadResponse(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }

    @Override
    public String toString() {
        return "UploadResponse{statusCode=" + statusCode + "}";
    }
}
