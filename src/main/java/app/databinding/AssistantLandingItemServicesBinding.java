/*
 * Binds one service row: a ServiceModel's body and caption fill the title and subtitle views, and
 * a tap on the container calls the handler's onLinkClick with the model and the "services" source.
 * The views and the mModel and mHandler fields live in ImageRowBaseBinding; this class fills them
 * through its constructor and setters, and executeBindings reads them in one pass. The two icon
 * views are passed to the base, but no expression here sets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.ServiceModel;

/**
 * Binding of assistant_landing_item_services: one service of the landing: its text and caption, opened through the handler when tapped.
 */
public class AssistantLandingItemServicesBinding extends ImageRowBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are positions in the six-slot bindings array; slot 0 is the root, which has no id
        // entry.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon_start, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.icon_end, 5);
    }
    // dirty flags: one bit a variable, then the full-pass bit
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AssistantLandingItemServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AssistantLandingItemServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base in its parameter order, not slot order: title (3), start icon
        // (2), end icon (5), container (1), subtitle (4).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The model is bit 0, the handler bit 1 and the full pass bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (40 == variableId) {
            setModel((ServiceModel) variable);
            return true;
        }
        if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
            return true;
        }
        return false;
    }

    /**
     * This writes the base's mModel; the views change only on the next executeBindings, not here.
     */
    public void setModel(@Nullable ServiceModel value) {
        this.mModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(@Nullable AssistantActionHandler value) {
        this.mHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits rebinds all three expressions, and a null model clears both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            ServiceModel service = mModel;
            AssistantActionHandler actionHandler = mHandler;
            mTitle.setText(service != null ? service.body : null);
            mSubtitle.setText(service != null ? service.caption : null);
            // A tap does something only when both model and handler are set; otherwise the
            // listener is set to null, replacing any earlier one.
            mContainer.setOnClickListener(service != null && actionHandler != null ? v -> actionHandler.onLinkClick(service, "services") : null);
        }
    }
}
