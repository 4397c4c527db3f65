/*
 * Carries the invitation link in a public field mapped from invite_link.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The program's invitation link.
 */
public class InviteFriendsLinkModel {
    @SerializedName("invite_link")
    public String mInviteLink;
}
