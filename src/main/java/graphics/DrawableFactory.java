package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.StateManager;

import io.reactivex.Single;

/**
 * Loads the current program's background from the program's asset files.
 */
public class DrawableFactory {

    /**
     * Reads the program's landing background when subscribed; fails with
     * IllegalStateException when no background file is stored for the program.
     */
    public Single<Drawable> loadBackground(Context context) {
        return Single.fromCallable(() -> {
            Drawable drawable = AssetFiles.getProgramLandingDrawable(context, StateManager.getAppStateProgramKey());
            if (drawable == null) {
                throw new IllegalStateException("No program background stored");
            }
            return drawable;
        });
    }
}
