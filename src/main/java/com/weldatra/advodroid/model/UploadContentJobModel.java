/*
 * Plain holder for a queued upload: the draft model, link and content URIs kept as strings, a tag
 * and a job type. All fields are public and can be changed. The empty constructor leaves them all
 * null.
 */
package com.weldatra.advodroid.model;

/**
 * A queued upload, stored so that it can be retried.
 */
public class UploadContentJobModel {
    public app.submit.SubmitContentModel submitContentModel;
    public String linkUri;
    public String contentUri;
    public String tag;
    public String jobType;

    public UploadContentJobModel() {
    }

    public UploadContentJobModel(app.submit.SubmitContentModel submitContentModel, String linkUri, String contentUri, String tag, String jobType) {
        this.submitContentModel = submitContentModel;
        this.linkUri = linkUri;
        this.contentUri = contentUri;
        this.tag = tag;
        this.jobType = jobType;
    }
}
