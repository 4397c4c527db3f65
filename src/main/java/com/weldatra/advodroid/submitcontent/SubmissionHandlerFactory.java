/*
 * Maps a submit-screen intent to the handler for its content type in two steps: typeOf reads the
 * type, then create builds the matching handler from the activity and binding. Both return null
 * when no usable type is found. All calls go through the static Companion instance, because the
 * private constructor keeps the outer class from being built.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Intent;

import com.weldatra.advodroid.submitcontent.handler.ArticleSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.ImageSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.LinkSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.NoteSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.VideoSubmissionHandler;

import app.databinding.SubmissionBinding;

/**
 * Picks the submit screen's handler from its intent: the content type it names, or for a share
 * the type of what is shared. Null when neither gives a type the screen handles.
 */
public final class SubmissionHandlerFactory {
    public static final Companion Companion = new Companion();

    private SubmissionHandlerFactory() {
    }

    public static final class Companion {
        public BaseSubmissionHandler create(SubmitContentActivity activity, SubmissionBinding binding, Intent intent) {
            SubmissionContentType type = typeOf(intent);
            if (type == null) {
                return null;
            }
            // IMAGE and MULTIIMAGE share the image handler. Any other constant falls to default
            // and returns null.
            switch (type) {
                case IMAGE:
                case MULTIIMAGE:
                    return new ImageSubmissionHandler(activity, binding);
                case VIDEO:
                    return new VideoSubmissionHandler(activity, binding);
                case LINK:
                    return new LinkSubmissionHandler(activity, binding);
                case NOTE:
                    return new NoteSubmissionHandler(activity, binding);
                case ARTICLE:
                    return new ArticleSubmissionHandler(activity, binding);
                default:
                    return null;
            }
        }

        public SubmissionContentType typeOf(Intent intent) {
            if (intent == null) {
                return null;
            }
            // An explicit type extra wins over the action and MIME type, so a share intent that
            // also carries the extra uses that type.
            Object type = intent.getSerializableExtra("submit_content_type");
            if (type instanceof SubmissionContentType) {
                return (SubmissionContentType) type;
            }
            String mimeType = intent.getType();
            // Without the extra, only ACTION_SEND with a MIME type is read. ACTION_SEND_MULTIPLE,
            // for example, returns null here.
            if (!Intent.ACTION_SEND.equals(intent.getAction()) || mimeType == null) {
                return null;
            }
            if (mimeType.startsWith("image/")) {
                return SubmissionContentType.IMAGE;
            }
            if (mimeType.startsWith("video/")) {
                return SubmissionContentType.VIDEO;
            }
            // Matches on the MIME type's prefix: image/png gives IMAGE, video/mp4 gives VIDEO,
            // text/plain gives LINK, and application/pdf gives null. This path never yields
            // MULTIIMAGE.
            return mimeType.startsWith("text/") ? SubmissionContentType.LINK : null;
        }
    }
}
