/*
 * Binds a ChannelEmptyViewModel onto a fixed set of views found by id in the channel_empty layout.
 * A new view model or invalidateAll marks the binding dirty and requests a rebind. executeBindings
 * then clears the flags and pushes the background, the image, the four texts and the button's
 * click handler into the views. mDirtyFlags is read and written under the binding's own lock.
 */
package databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.feed.binding.ChannelEmptyViewModel;
import com.page.society.android.R;

/**
 * Binding of channel_empty: the empty state of a list with a background, an image, a title, a subtitle, a message and a
 * button, all from a ChannelEmptyViewModel. Texts that are missing hide their views.
 */
public class ChannelEmptyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
     * asked for seven slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.button, 6);
    }
    // views
    @NonNull
    public final View mboundView0;
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button button;
    // variables
    @Nullable
    public ChannelEmptyViewModel mViewModel;
    // dirty flag: 0x1 view model, 0x2 full pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ChannelEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChannelEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.background = (ImageView) bindings[1];
        this.image = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.subtitle = (TextView) bindings[4];
        this.message = (TextView) bindings[5];
        this.button = (Button) bindings[6];
        // Tags the root with this binding, then invalidates so that the first executeBindings runs
        // a full pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChannelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return new ChannelEmptyBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.channel_empty, null, false));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any earlier flag is replaced by the full-pass bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id that setViewModel also notifies is accepted; any other id returns
        // false and sets nothing.
        if (40 == variableId) {
            setViewModel((ChannelEmptyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChannelEmptyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    private static void bindText(TextView view, String text) {
        TextBindingAdapter.setText(view, text);
        // Null or empty text hides the view with GONE, so it also takes no space in the layout.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the view model is read, so a change made during binding
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        ChannelEmptyViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // Without a view model the views keep whatever they last showed.
            return;
        }
        ChannelEmptyViewModel.bindBackground(background, viewModel);
        // A resource of 0 leaves the image view as it was.
        if (viewModel.getDrawableRes() != 0) {
            image.setImageResource(viewModel.getDrawableRes());
        }
        bindText(title, viewModel.getTitle());
        bindText(subtitle, viewModel.getSubtitle());
        bindText(message, viewModel.getMessage());
        bindText(button, viewModel.getButtonText());
        // The listener is set again on each pass and hands the button and the captured view model
        // to the view model.
        button.setOnClickListener(view -> viewModel.handleButtonClick(button, viewModel));
    }
}
