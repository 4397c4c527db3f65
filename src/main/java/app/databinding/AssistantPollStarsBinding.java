/*
 * Binds a star-rating poll card from a PollModel. The header, subtitle, footer, icons and rating
 * bar come from its plain fields, and the title and options text from its observable fields. The
 * submit button's enabled state and color come from the selection count and the expanded flag.
 * Setters and observable callbacks only OR bits into mDirtyFlags, whose bits are listed at the end
 * of the class, and request a rebind. executeBindings copies the bits, rereads each expression
 * whose mask overlaps them, re-registers the observables it reads and writes the views. Clicking
 * submit passes the view and the current item to the view model's submitPoll.
 */
package app.databinding;

import android.view.View;

import app.assistant.ui.AssistantBindings;
import ui.listeners.ClickListener;
import adapters.TextBindingAdapter;
import text.StringUtils;
import app.compose.util.ViewBindingAdapter;

public class AssistantPollStarsBinding extends AssistantActionsBinding implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list container has an id but no binding expression; it fills slot 10 only so it can
        // be passed to the superclass.
        sViewsWithIds.put(com.page.society.android.R.id.dataList, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatRatingBar mboundView8;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AssistantPollStarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AssistantPollStarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local field ids, 0 to 4, which matches the cases of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.footer.setTag(null);
        this.header.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.title.setTag(null);
        // The root and the rating bar are kept here because the superclass call names no field for
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[8];
        this.mboundView8.setTag(null);
        this.optionsText.setTag(null);
        this.submit.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask of executeBindings, so this one bit rewrites every view;
                // it is also the only bit that attaches the submit listener.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.weldatra.advodroid.assistantredux.AssistantActionHandler) variable);
        }
        else if (40 == variableId) {
            setItem((com.weldatra.advodroid.assistantredux.models.PollModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.weldatra.advodroid.assistantredux.AssistantActionHandler viewModel) {
        // Bit 0x40 lies in no mask of executeBindings, so a new view model rewrites no view; it
        // matters only when submit is clicked.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(com.weldatra.advodroid.assistantredux.models.PollModel Item) {
        // The model itself is not registered for changes, so its plain fields (prompt, summary,
        // footer, id, locked) reach the views only through this setter or invalidateAll.
        this.mModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 text, 1 expanded, 2
        // summary text, 3 selected count, 4 selection.
        switch (localFieldId) {
            case 0 :
                return onChangeItemText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemSelectionSummaryText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeItemSelectionSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemSelection((com.weldatra.advodroid.assistantredux.models.PollSelectionState) object, fieldId);
        }
        return false;
    }
    /**
     * Each single observable reacts only to field id 0, meaning its value changed; its bit selects
     * which expressions are reread.
     */
    private boolean onChangeItemText(androidx.databinding.ObservableField ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExpanded(androidx.databinding.ObservableBoolean ItemExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectionSummaryText(androidx.databinding.ObservableField ItemSelectionSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectionSelectedCount(androidx.databinding.ObservableInt ItemSelectionSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelection(com.weldatra.advodroid.assistantredux.models.PollSelectionState ItemSelection, int fieldId) {
        // The selection object reports its own properties by id: 37 is handled like the summary
        // text changing and 39 like the selected count changing, so only those views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so changes that arrive during the pass set new bits and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistantredux.models.PollModel item = mModel;
        java.lang.String itemTextGet = null;
        java.lang.String itemFooter = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;
        java.lang.String itemIdString = null;
        java.lang.String itemSelectionSummaryTextGet = null;
        int itemLockedVisibility = 0;
        boolean itemSummaryHasText = false;
        boolean itemSelectionSelectedCountGreaterThan0 = false;

        // 0xbf covers every bit except the view model's, so any data change enters here.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.databinding.ObservableField itemText = null;

                if (item != null) {
                    // read item.text
                    itemText = item.text;
                }
                // Re-registering on each pass moves observation to whatever ObservableField the
                // current item holds; passing null clears local id 0.
                updateRegistration(0, itemText);

                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = (java.lang.String) itemText.get();
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                boolean itemLocked = false;

                if (item != null) {
                    // read item.footer
                    itemFooter = item.footer;
                    // read item.id
                    itemIdString = item.id;
                    // read item.summary
                    itemSummary = item.summary;
                    // read item.prompt
                    itemTitle = item.prompt;
                    // read item.locked
                    itemLocked = item.locked;
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(itemLocked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // The left icon follows whether the summary has text, and a locked poll hides
                // submit with 8 (View.GONE), otherwise 0 (View.VISIBLE).
                itemSummaryHasText = StringUtils.hasText(itemSummary);
                // read item.locked ? 8 : 0
                itemLockedVisibility = itemLocked ? 8 : 0;
            }
            // Entered for the item, the selection or any of its observables, and also for the
            // expanded bit, so the submit state below is recomputed.
            if ((dirtyFlags & 0xbeL) != 0) {
                com.weldatra.advodroid.assistantredux.models.PollSelectionState itemSelection = null;

                if (item != null) {
                    // read item.selection
                    itemSelection = item.selection;
                }
                updateRegistration(4, itemSelection);

                if ((dirtyFlags & 0xb4L) != 0) {
                    androidx.databinding.ObservableField itemSelectionSummaryText = null;

                    if (itemSelection != null) {
                        // read item.selection.summaryText
                        itemSelectionSummaryText = itemSelection.summaryText;
                    }
                    updateRegistration(2, itemSelectionSummaryText);

                    if (itemSelectionSummaryText != null) {
                        // read item.selection.summaryText.get()
                        itemSelectionSummaryTextGet = (java.lang.String) itemSelectionSummaryText.get();
                    }
                }
                if ((dirtyFlags & 0xbaL) != 0) {
                    androidx.databinding.ObservableInt itemSelectionSelectedCount = null;

                    if (itemSelection != null) {
                        // read item.selection.selectedCount
                        itemSelectionSelectedCount = itemSelection.selectedCount;
                    }
                    updateRegistration(3, itemSelectionSelectedCount);

                    // read item.selection.selectedCount.get() > 0
                    itemSelectionSelectedCountGreaterThan0 = itemSelectionSelectedCount != null && itemSelectionSelectedCount.get() > 0;
                    // Bit 0x2000 marks a positive count for the expanded check below; a null count
                    // is treated as zero.
                    if((dirtyFlags & 0xbaL) != 0) {
                        if(itemSelectionSelectedCountGreaterThan0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
        }
        boolean submitEnabled = false;

        // Expanded is read and registered only when something is selected; with nothing selected,
        // submit is disabled whatever its value, and a null expanded counts as not expanded.
        if ((dirtyFlags & 0x2000L) != 0) {
                androidx.databinding.ObservableBoolean itemExpanded = null;

                if (item != null) {
                    // read item.expanded
                    itemExpanded = item.expanded;
                }
                updateRegistration(1, itemExpanded);

                // read !item.expanded.get()
                submitEnabled = !(itemExpanded != null ? itemExpanded.get() : false);
        }
        int submitTextColor = 0;

        // Example: the count goes from 0 to 2 while expanded is false.
        // onChangeItemSelectionSelectedCount sets 0x8, and 0x8 & 0xba is nonzero. 0x2000 is then
        // set, submitEnabled becomes true and the button turns assistant_blue_color and enabled.
        // With expanded true it stays disabled in black_30_fade.
        if ((dirtyFlags & 0xbaL) != 0) {
            if (!itemSelectionSelectedCountGreaterThan0) {
                submitEnabled = false;
            }
            if((dirtyFlags & 0xbaL) != 0) {
                if(submitEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // getColorFromResource resolves the color through the submit button's context.
            submitTextColor = getColorFromResource(this.submit, submitEnabled ? com.page.society.android.R.color.assistant_blue_color : com.page.society.android.R.color.black_30_fade);
        }
        else {
            submitEnabled = false;
        }

        // Views fed only by the item's plain fields are rewritten only for a new item or a full
        // pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.footer, itemIdString);
            TextBindingAdapter.setText(this.header, itemSummary);
            ViewBindingAdapter.setVisibleOrGone(this.leftIcon, itemSummaryHasText);
            ViewBindingAdapter.setItemIcon(this.rightIcon, itemFooter);
            // The rating bar receives the whole item, which is null if setItem was given null.
            AssistantBindings.bindRatingBar(this.mboundView8, item);
            ViewBindingAdapter.setVisibility(this.submit, itemLockedVisibility);
            TextBindingAdapter.setText(this.subtitle, itemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapter.setText(this.title, itemTextGet);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            TextBindingAdapter.setText(this.optionsText, itemSelectionSummaryTextGet);
        }
        // Color and enabled state are written under the same mask, so they are always updated
        // together.
        if ((dirtyFlags & 0xbaL) != 0) {
            this.submit.setTextColor(submitTextColor);
            this.submit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.submit.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.weldatra.advodroid.assistantredux.AssistantActionHandler viewModel = mViewModel;
        // item
        com.weldatra.advodroid.assistantredux.models.PollModel item = mModel;

        // Model and view model are read at click time. With no view model the click is dropped,
        // while a null item is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitPoll(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.text
        flag 1 (0x2L): item.expanded
        flag 2 (0x4L): item.selection.summaryText
        flag 3 (0x8L): item.selection.selectedCount
        flag 4 (0x10L): item.selection
        flag 5 (0x20L): item
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !item.locked
        flag 9 (0x200L): item.locked
        flag 10 (0x400L): submit disabled
        flag 11 (0x800L): submit enabled
        flag 12 (0x1000L): !(item.selection.selectedCount.get() > 0)
        flag 13 (0x2000L): item.selection.selectedCount.get() > 0
    flag mapping end*/
}
