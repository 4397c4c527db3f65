/*
 * Bundles the email, password, code, endpoint and method for a submission; the one constructor
 * sets all five and the getters expose them.
 */
package com.weldatra.advodroid.events;

/**
 * Generic event for handling Submission Fragments
 *
 */
public final class SubmissionEvent {

    public String email;
    public String method;
    public String code;
    public String endPoint;
    public String password;

    /**
     * The parameter order differs from the field order: password comes second and method last, so
     * positional callers must follow this signature, since all five are Strings and a swap would
     * compile.
     */
    public SubmissionEvent(String email, String password, String code, String endPoint, String method) {
        this.email = email;
        this.password = password;
        this.code = code;
        this.endPoint = endPoint;
        this.method = method;
    }


    public final String getEmail() {
        return email;
    }

    public final String getMethod() {
        return method;
    }

    public final String getEndPoint() {
        return endPoint;
    }

    public final String getPassword() {
        return password;
    }

    public final String getCode() {
        return code;
    }
}
