/*
 * Abstract view holder for a card with a title, icon and description laid out against four
 * guidelines. The constructor stores the located views in final fields after calling
 * ViewDataBinding's constructor. The presenter and view model fields are left for a subclass or
 * caller to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.assistant2.AssistantViewModel;
import com.weldatra.advodroid.assistantredux.search.SearchActionListener;

public abstract class GuidelineCardBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineBottom;
    // variables
    public AssistantViewModel presenter;
    public SearchActionListener viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable registration
     * slots a subclass can use.
     */
    public GuidelineCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView titleView, android.widget.ImageView iconView, android.widget.TextView descriptionView, androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineBottom) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
    }
}
