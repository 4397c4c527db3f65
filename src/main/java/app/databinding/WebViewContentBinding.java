/*
 * Binds a web content screen. It has a coordinator root and an app bar holding an included
 * toolbar, and it also holds a progress bar, content and empty-state containers, two web views, a
 * bottom bar and a ComposeView action bar. It binds no variables of its own; its work is keeping
 * the included toolbar binding in step. invalidateAll, hasPendingBindings and executeBindings each
 * forward to mToolbarBinding, so the toolbar is invalidated, reported and rebound together with
 * this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WebViewContentBinding extends WebViewDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Eleven slots in all. The include inside parent slot 1, the app bar, places the toolbar
        // layout's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"toolbar"}
            , new int[] {2}
            , new int[] {com.page.society.android.R.layout.toolbar});
        // Slots 3 to 10 are matched by view id. Slots 0 and 1 are found by tag, so only the
        // coordinator and the app bar have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.page.society.android.R.id.progressBar, 3);
        sViewsWithIds.put(com.page.society.android.R.id.contentView, 4);
        sViewsWithIds.put(com.page.society.android.R.id.webview, 5);
        sViewsWithIds.put(com.page.society.android.R.id.empty_state, 6);
        sViewsWithIds.put(com.page.society.android.R.id.specialWebView, 7);
        sViewsWithIds.put(com.page.society.android.R.id.web_bottom_extra, 8);
        sViewsWithIds.put(com.page.society.android.R.id.sc_bottom_bar, 9);
        sViewsWithIds.put(com.page.society.android.R.id.bottomActionBar, 10);
    }
    public final ToolbarBinding mToolbarBinding;

    public WebViewContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WebViewContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.webkit.WebView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.weldatra.advodroid.customviews.NestedWebView) bindings[5]
            );
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mToolbarBinding = (app.databinding.ToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(mToolbarBinding);
        setRootTag(root);
        // Must come after mToolbarBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending even when this binding's own flag is clear.
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
}
