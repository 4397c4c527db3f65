package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.page.society.android.R;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;

import app.submit.SubmitDraft;

/**
 * Binding of view_submission: the submission form's scroll view with its title, description,
 * article editor, media preview and note colours, and the loading view. The handler and the draft
 * are held for the form; the layout's expressions are not known, so none is bound.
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
    public final View mediaPreview;
    @NonNull
    public final RecyclerView colorPalette;
    @NonNull
    public final View loadingView;
    @Nullable
    public BaseSubmissionHandler mHandler;
    @Nullable
    public SubmitDraft mModel;

    public ViewSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[1];
        this.contentView = (View) bindings[2];
        this.focusHolder = (View) bindings[3];
        this.title = (EditText) bindings[4];
        this.description = (EditText) bindings[5];
        this.richTextView = (RichEditorView) bindings[6];
        this.mediaPreview = (View) bindings[7];
        this.colorPalette = (RecyclerView) bindings[8];
        this.loadingView = (View) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHandler(@Nullable BaseSubmissionHandler handler) {
        this.mHandler = handler;
    }

    public void setModel(@Nullable SubmitDraft model) {
        this.mModel = model;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
