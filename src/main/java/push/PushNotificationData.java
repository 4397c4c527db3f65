package push;

/**
 * One push message: its type (1 alert, 2 link, 3 highlights counter, 4 notifications counter), the
 * link to open, the program it belongs to, the alert text and the picture shown with it.
 */
public class PushNotificationData {
    public int type;
    public String url;
    public String programId;
    public String alert;
    public String imageUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /** The text shown for the message. */
    public String getMessage() {
        return alert;
    }
}
