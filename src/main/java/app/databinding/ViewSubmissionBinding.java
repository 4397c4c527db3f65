package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.page.society.android.R;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;

import app.compose.util.ViewBindingAdapter;
import app.submit.SubmitDraft;
import text.StringUtils;

/**
 * Binding of view_submission: the submission form's scroll view with its title, description,
 * article editor, media preview and note colours, and the loading view. The draft gives the
 * fields' hints, the picture with its name and size, and a note's colours; the handler is held for
 * the form.
 */
public class ViewSubmissionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.focus_holder, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.rich_text_view, 6);
        sViewsWithIds.put(R.id.media_preview, 7);
        sViewsWithIds.put(R.id.color_palette, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.media_progress, 10);
        sViewsWithIds.put(R.id.media_details, 11);
    }

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View focusHolder;
    @NonNull
    public final EditText title;
    @NonNull
    public final EditText description;
    @NonNull
    public final RichEditorView richTextView;
    @NonNull
    public final ImageView mediaPreview;
    @NonNull
    public final ProgressBar mediaProgress;
    @NonNull
    public final TextView mediaDetails;
    @NonNull
    public final RecyclerView colorPalette;
    @NonNull
    public final View loadingView;
    @Nullable
    public BaseSubmissionHandler mHandler;
    @Nullable
    public SubmitDraft mModel;
    // dirty flag: 0x1 handler, 0x2 model, 0x4 full pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ViewSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[1];
        this.contentView = (View) bindings[2];
        this.focusHolder = (View) bindings[3];
        this.title = (EditText) bindings[4];
        this.description = (EditText) bindings[5];
        this.richTextView = (RichEditorView) bindings[6];
        this.mediaPreview = (ImageView) bindings[7];
        this.colorPalette = (RecyclerView) bindings[8];
        this.loadingView = (View) bindings[9];
        this.mediaProgress = (ProgressBar) bindings[10];
        this.mediaDetails = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHandler(@Nullable BaseSubmissionHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /** Each call binds the draft again, as the handlers hand on the same draft once it changed. */
    public void setModel(@Nullable SubmitDraft model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitDraft model = this.mModel;
        // Until the handler hands on a draft, the layout's own hints stand and the picture stays hidden.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            String imagePath = model.getImagePath();
            String details = (model.getDisplayName() + "  " + model.getDisplaySize()).trim();
            this.title.setHint(model.caption);
            this.description.setHint(model.subtitle);
            ViewBindingAdapter.setVisibleOrGone(this.richTextView, model.isArticle());
            ViewBindingAdapter.setVisibleOrGone(this.mediaPreview, StringUtils.isNotEmpty(imagePath));
            SubmissionMediaView.loadImage(this.mediaPreview, this.mediaProgress, imagePath, model.getPlaceholderRes());
            this.mediaDetails.setText(details);
            ViewBindingAdapter.setVisibleOrGone(this.mediaDetails, StringUtils.isNotEmpty(details));
            SubmissionMediaView.setupColorPalette(this.colorPalette, model);
        }
    }
}
