/*
 * Stores the views of an action item layout in public final fields and declares the item model and
 * callback variables for a subclass to bind. Because the class is abstract over ViewDataBinding,
 * every binding pass is left to that subclass. Its constructor only forwards the binding
 * component, root and field count to the superclass and keeps each view it is given.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActionItemBinding: the views it binds, and the variables mItem, mCallback.
 */
public abstract class ActionItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout containerHint;
    @NonNull
    public final android.widget.TextView feedbackSection;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.ImageView btIcon;
    @NonNull
    public final android.widget.LinearLayout inlineAction;
    /**
     * The declared types, not the names, tell what these fields hold: linearLayout is a TextView,
     * reasonTextView2 is a ConstraintLayout, and title and userSection are ImageViews.
     */
    @NonNull
    public final android.widget.TextView linearLayout;
    @NonNull
    public final android.widget.TextView reasonTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reasonTextView2;
    @NonNull
    public final android.widget.ImageView title;
    @NonNull
    public final android.widget.ImageView userSection;
    @NonNull
    public final android.widget.TextView userSectionSubtitle;
    /**
     * These are protected so the subclass can assign and read them. Nothing here sets either one,
     * so both start as null.
     */
    protected com.weldatra.advodroid.assistantredux.models.ActionItemModel mItem;
    protected com.weldatra.advodroid.assistantredux.AssistantActionHandler mCallback;

    /**
     * Each view is stored unchanged in the field of the same name, so callers must keep this
     * argument order. localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public ActionItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerHint
        , android.widget.TextView feedbackSection
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.view.View bottomDivider
        , android.widget.ImageView btIcon
        , android.widget.LinearLayout inlineAction
        , android.widget.TextView linearLayout
        , android.widget.TextView reasonTextView
        , androidx.constraintlayout.widget.ConstraintLayout reasonTextView2
        , android.widget.ImageView title
        , android.widget.ImageView userSection
        , android.widget.TextView userSectionSubtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerHint = containerHint;
        this.feedbackSection = feedbackSection;
        this.bottomBarrier = bottomBarrier;
        this.bottomDivider = bottomDivider;
        this.btIcon = btIcon;
        this.inlineAction = inlineAction;
        this.linearLayout = linearLayout;
        this.reasonTextView = reasonTextView;
        this.reasonTextView2 = reasonTextView2;
        this.title = title;
        this.userSection = userSection;
        this.userSectionSubtitle = userSectionSubtitle;
    }

}
