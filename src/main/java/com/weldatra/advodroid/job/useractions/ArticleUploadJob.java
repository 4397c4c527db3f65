/*
 * Uploads an article's images through the inherited image-upload flow, then announces the result
 * on the EventBus. The constructor registers the job as its own images listener, so the parent's
 * completion arrives in onImagesReady, which passes the first uploaded link and the file path to
 * postUploadedContent.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import app.submit.SubmitContentModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class ArticleUploadJob extends UploadImagesJob implements UploadImagesJob.ImagesSubmittedListener {

    public ArticleUploadJob(SubmitContentModel submitContentModel, String jobTag) {
        super(submitContentModel, jobTag, false, true);
        setImageUploadJobListener(this);
    }
    @Override
    public void onImagesReady(List uploadedLinks, String filePath) {
        // Only the first link in the list is used; an empty list makes get(0) throw.
        postUploadedContent((String)uploadedLinks.get(0), filePath);
    }

    public final void postUploadedContent(String url, String filePath) {
        EventBus.getDefault().post(new UploadingContentEvent(true, getJobTag(), SubmissionContentType.ARTICLE, url, filePath));
        cleanupAfterFailure();
    }

}
