/*
 * Picks the media source for a content type: VIDEO gets a VideoSource, while IMAGE, ARTICLE and
 * MULTIIMAGE share an ImageSource that keeps the type. Any other type yields null, which callers
 * must check.
 */
package submit.media;

import android.content.Context;

import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;

import javax.inject.Inject;

public class MediaSourceFactory {

    @Inject
    public MediaSourceFactory() {}

    public MediaSource create(SubmissionContentType type, PickerCallback playerHost, Context ctx, ProcessListener messages) {
        switch (type) {
            case VIDEO:
                return new VideoSource(messages, playerHost, ctx);
            case IMAGE:
            case ARTICLE:
            case MULTIIMAGE:
                return new ImageSource(messages, playerHost, ctx, type);
            default:
                return null;
        }
    }
}
