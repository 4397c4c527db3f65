/*
 * Abstract binding base that keeps the PhotoView a subclass constructor passes in, and a protected
 * photo field for subclasses. The superclass constructor runs first, then the view is stored.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.binding2.AppDataBinding;

/**
 * Base of ScImageViewBinding: the views it binds, and the variables mPhoto.
 */
public abstract class PhotoDataBinding extends ViewDataBinding {

    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView imageView;
    /**
     * Nothing in this class reads or assigns this field; only a subclass can set it.
     */
    protected AppDataBinding mPhoto;

    public PhotoDataBinding(Object bindingComponent, View root, int localFieldCount
        , com.github.chrisbanes.photoview.PhotoView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
