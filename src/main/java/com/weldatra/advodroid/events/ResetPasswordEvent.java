/*
 * Mutable carrier for the email, password, endpoint and optional token of a password reset
 * request.
 */
package com.weldatra.advodroid.events;

public final class ResetPasswordEvent {

    public String email;
    public String password;
    public String endPoint;
    public String token;


    public ResetPasswordEvent(String email, String password,String token,String endPoint ) {
        this.email = email;
        this.password = password;
        this.token = token;
        this.endPoint = endPoint;
    }

    /**
     * Sets no token, so token stays null and readers of the event must allow for that.
     */
    public ResetPasswordEvent(String email, String password,String endPoint ) {
        this.email = email;
        this.password = password;
        this.endPoint = endPoint;
    }
}
