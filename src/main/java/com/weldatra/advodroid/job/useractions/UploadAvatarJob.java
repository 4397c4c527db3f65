/*
 * Uploads a new profile photo from a local file and applies the returned URL to the cached
 * profile. execute first checks that the file at filePath exists; if not, it posts
 * IMAGE_DELETED_ONDEVICE without injecting or uploading. Otherwise it injects its services and
 * uploads. On success it deletes the local file, reads avatar_url from the JSON body, writes it
 * into the cached profile state and shows a toast; errors and timeouts post a FAILURE
 * UploadAvatarEvent.
 */
package com.weldatra.advodroid.job.useractions;

import android.net.Uri;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.UploadAvatarEvent;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import jobs.BaseJob;
import jobs.JobPriority;

import logging.Logger;

import profile.model.ProfileState;

import api.network.program.ProgramApi2;

import queue.JobBuilder;

import ui.ToastUtils;

import app.compose.util.MediaUtils;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job Class to upload user profile's photo
 */
public class UploadAvatarJob extends BaseJob {

    /**
     * Transient services, assigned by injectUploadAvatarJob only once the file check passes.
     */
    @Inject
    transient CacheManager cacheManager;
    @Inject
    transient ProgramApi2 contentService;

    public String filePath;
    public String userId;
    public String token;
    /**
     * Sent in every UploadAvatarEvent this job posts, together with filePath.
     */
    public String localId;

    public UploadAvatarJob(String filePath, String userId, String token, String localId) {
        super(new JobBuilder(JobPriority.HIGH).persist().requireNetwork().addTag("submit_content_action"));
        this.filePath = filePath;
        this.userId = userId;
        this.token = token;
        this.localId = localId;
    }

    @Override
    public void execute() {

        // filePath is parsed as a URI string; a null path part or a missing file takes the else
        // branch.
        Uri uri = Uri.parse(filePath);
        if (uri.getPath() != null && new File(uri.getPath()).exists()) {
            // Injection happens only after the file check, and the else branch uses no injected
            // service.
            WeldaTraApplication.getAppComponent().injectUploadAvatarJob(this);
            contentService.uploadAvatar(token, localId, userId, uri,
                    result -> {
                                // The local file is deleted as soon as a success reply arrives,
                                // before the body is read, so it is gone even if parsing fails.
                                cleanUpLocalFile();
                                // An absent or empty body skips the profile update.
                                if (result.data != null && result.data.length > 0) {
                                    try {
                                        // The body bytes become a String in the platform default
                                        // charset and are parsed as a JSON object.
                                        JSONObject jsonObject = new JSONObject(new String(result.data));
                                        if (jsonObject.has("avatar_url")) {
                                            String serverUrl = jsonObject.getString("avatar_url");
                                            // Without a state or a profile, nothing is written and
                                            // no toast is shown.
                                            ProfileState state = cacheManager.getCurrentFeedItem();
                                            if (state != null && state.getProfile() != null){
                                                // Updates the existing avatar object when there is
                                                // one, otherwise attaches a new AvatarInfo holding
                                                // the URL.
                                                if (state.getProfile().getAvatar() != null ){
                                                    state.getProfile().getAvatar().setUrl(serverUrl);
                                                } else {
                                                    state.getProfile().setAvatar(new AvatarInfo(serverUrl));
                                                }
                                                cacheManager.updateProfile(state);
                                                ToastUtils.show(R.string.profile_saved);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        Logger.e(e);
                                        // A body that is not valid JSON is logged and clears the
                                        // cached feed.
                                        cacheManager.clearFeed();
                                    }
                                }
                            },
                    new ApiErrorHandler() {
                        @Override
                        public void onError(ApiErrorResponse error) {
                            super.onError(error);
                            EventBus.getDefault().post(new UploadAvatarEvent(
                                    getFilePath(),
                                    UploadAvatarEvent.Status.FAILURE,
                                    getLocalId()));
                        }

                        // Timeouts post the same FAILURE event as other errors but do not call the
                        // parent handler.
                        @Override
                        public void onTimeoutError(ApiErrorResponse serverTimeoutError) {
                            EventBus.getDefault().post(new UploadAvatarEvent(
                                    getFilePath(),
                                    UploadAvatarEvent.Status.FAILURE,
                                    getLocalId()));
                        }
                    }
            );
        } else {
            // No request is made; the event reports that the chosen image is no longer on the
            // device.
            EventBus.getDefault().post(new UploadAvatarEvent(
                    filePath,
                    UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE, localId));
        }
    }

    private String getFilePath() {
        return this.filePath;
    }
    private String getLocalId() {
        return this.localId;
    }

    private void cleanUpLocalFile(){
        deleteUploadedFile();
    }

    private void deleteUploadedFile(){
        // Parses filePath again and passes the URI to MediaUtils for deletion.
        Uri uri = Uri.parse(filePath);
        MediaUtils.deleteFile(uri);
    }

}
