/*
 * Holds a zoomable PhotoView and a ProgressBar for one photo, plus the bound Feed, an item index
 * and a BooleanConsumer view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.network.BooleanConsumer;
import com.github.chrisbanes.photoview.PhotoView;
import com.weldatra.advodroid.api.model.feed.Feed;

public abstract class PhotoBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ProgressBar progressBar;
    public Feed feed;
    /**
     * Boxed Integer, so the index may be null when none has been assigned.
     */
    public Integer itemIndex;
    public BooleanConsumer photoViewModel;

    /**
     * The views have different types, so a swapped argument fails to compile.
     */
    public PhotoBinding(Object bindingComponent, View root, int localFieldCount
        , PhotoView photoView
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

}
