package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

/**
 * A feed item's acknowledgement as the server sends it: the action that acknowledges, the button's
 * labels before and after, and when it was acknowledged (empty while pending).
 */
public class Acknowledgement implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("action")
    private Action action;
    @SerializedName("label")
    private String label;
    @SerializedName("acked_label")
    private String ackedLabel;
    @SerializedName("acknowledged_at")
    private String acknowledgedAt;

    public Action getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getAckedLabel() {
        return ackedLabel;
    }

    public String getAcknowledgedAt() {
        return acknowledgedAt;
    }

    public void setAcknowledgedAt(String acknowledgedAt) {
        this.acknowledgedAt = acknowledgedAt;
    }
}
