/*
 * Holds the image and text views bound from the discover-more layout plus a protected
 * DiscoverNavigator slot. The concrete subclass hands the views up through the constructor and
 * handles dirty flags and binding passes itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import discoverbinding.DiscoverNavigator;

/**
 * Base of DiscoverMoreBinding: the views it binds, and the variables handler.
 */
public abstract class DiscoverMoreBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView discoverMoreText;
    protected DiscoverNavigator handler;

    public DiscoverMoreBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView errorImage
        , TextView discoverMoreText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.errorImage = errorImage;
        this.discoverMoreText = discoverMoreText;
    }

}
