/*
 * Shows a discover-more label and forwards clicks on the container to a navigator. On a full
 * invalidation (bit 0x2), it reads a feature flag from the shared CacheManager and picks the
 * topics or channels string resource. The navigator is registered as observable local field 0, and
 * its changes set bit 0x1. No view update tests that bit, because the navigator is read at click
 * time. A flag change after binding therefore shows only after the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.cache.CacheManager;
import adapters.TextBindingAdapter;
import discoverbinding.DiscoverNavigator;
import app.assistant.FeatureFlagRepository;
import ui.listeners.ClickListener;

public class DiscoverMoreBinding extends DiscoverMoreBaseBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The error image is found by its id rather than by a tag, and it lands at index 2 of the
        // bindings array.
        VIEWS_WITH_IDS.put(R.id.error_image, 2);
    }
    // views
    public final LinearLayout container;
    // listeners
    public final View.OnClickListener clickListener;

    public DiscoverMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 views: the container at index 0, the label at index 1 and the error image at
        // index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public DiscoverMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.discoverMoreText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit that leads to view work in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((DiscoverNavigator) object, fieldId);
        }
        return false;
    }
    //returns true if the field has been changed. false otherwise
    public final boolean onHandlerChanged(DiscoverNavigator Navigator, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the navigator dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variables
        final long constantDirtyFlags = dirtyFlags & 0x2L;
        FeatureFlagRepository featureFlagCache = null;
        String discoverMoreLabel = null;

        // Derived values
        if (constantDirtyFlags != 0) {
            // If either CacheManager.instance or its feature-flag cache is null, the flag counts
            // as off and the channels string is used.
            final CacheManager cacheManager = CacheManager.instance;
            if (cacheManager != null) {
                featureFlagCache = cacheManager.getFeatureFlagCache();
            }
            boolean discoverUIFeatureFlag;
            if (featureFlagCache != null) {
                discoverUIFeatureFlag = featureFlagCache.isChannelsToTopicsEnabled();
            } else {
                discoverUIFeatureFlag = false;
            }
            if (constantDirtyFlags != 0) {
                if (discoverUIFeatureFlag) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
            // The string is looked up through the label view's own resources.
            discoverMoreLabel = discoverMoreText.getResources()
                    .getString(discoverUIFeatureFlag ? R.string.discover_more_topics
                    : R.string.discover_more_channels);
        }
        // Binding Adapter calls
        if ((dirtyFlags & 0x2) != 0) {
            // The listener and the label are both set only on a full invalidation.
            this.container.setOnClickListener(clickListener);
            TextBindingAdapter.setText(this.discoverMoreText, discoverMoreLabel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Variable id 40 is the only one accepted.
        if (40 == variableId) {
            setHandler((DiscoverNavigator) object);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setHandler(DiscoverNavigator handler) {
        // Registering the navigator routes its change notifications to onHandlerChanged as local
        // field 0.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 fails the 0x2 test, so a new navigator causes no view work. onItemClicked
            // reads it when a click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        // localize variables for thread safety
        DiscoverNavigator handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        // A click is ignored while no navigator is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onDiscoverClick(view);
        }
    }
}
