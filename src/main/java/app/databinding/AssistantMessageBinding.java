/*
 * Binds a PollModel and an AssistantActionHandler to a poll card. The card has a prompt, a summary
 * with an icon, a footer image, an options container, a title label, a selection summary, a submit
 * button and an id text. The setters and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. Six observable slots follow fields inside the model and its selection: expanded, summary
 * text, maxItems, text, selected count and the selection object. executeBindings snapshots the
 * bits and derives extra branch bits from locked, hasSelection and submitEnabled. It then rewrites
 * each view group only when its mask matches. A submit click is forwarded to the handler together
 * with the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.assistant.ui.AssistantBindings;
import app.compose.util.ViewBindingAdapter;
import ui.listeners.ClickListener;
import text.StringUtils;
import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.models.PollModel;
import com.weldatra.advodroid.assistantredux.models.PollSelectionState;

public class AssistantMessageBinding extends AssistantMessageBindingBase implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings stores views that have ids but no bindings in slots 10 and 11, after the bound
     * views in slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.poll_left_lt, 11);
    }

    public AssistantMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots in total: slot 0 is the root, slots 1 to 9 are bound views and slots 10 and
        // 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AssistantMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[7]
                , (Button) bindings[9]
                , (TextView) bindings[3]
        );
        this.promptView.setTag(null);
        this.summaryView.setTag(null);
        this.summaryIconView.setTag(null);
        this.footerImageView.setTag(null);
        this.optionsContainer.setTag(null);
        this.labelTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectionTextView.setTag(null);
        this.submitButton.setTag(null);
        this.idTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-invalidate bit. Every mask used in executeBindings contains it, so
            // the next pass rewrites every view and also attaches the click listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 sets the poll model and id 1 sets the handler. Any other id returns false.
        if (40 == variableId) {
            setViewState((PollModel) variable);
        } else if (1 == variableId) {
            setHandler((AssistantActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(PollModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setHandler(AssistantActionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // A new handler only affects the options container, because the mask 0x1c4 is the only
            // view mask that includes 0x80.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooleanObservable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCountObservable((ObservableInt) object, fieldId);
            case 3:
                return onChangeStateObservable((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeBadgeCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeItemModel((PollSelectionState) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBooleanObservable(ObservableBoolean BooleanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountObservable(ObservableInt CountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateObservable(ObservableField<String> StateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBadgeCount(ObservableInt BadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The selection object can report a whole change (0x20) or a change in one property. Field ids
     * 37 and 39 set the same bits as the summary text (0x2) and the selected count (0x10), so only
     * the views that depend on those are rebound.
     */
    public final boolean onChangeItemModel(PollSelectionState itemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        AssistantActionHandler handler = this.handler;
        // viewState
        PollModel viewState = this.viewState;

        // A click with no handler set does nothing.
        if (handler != null) {
            handler.submitPoll(callbackArg_0, viewState);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollModel viewState = this.viewState;
        AssistantActionHandler handler = this.handler;
        boolean viewStateComplete;
        boolean hasSelection;
        boolean notLocked;
        String viewStatePrompt;
        String viewStateSummary;
        String viewStateId;
        String viewStateFooter;
        int viewStateOptionCountInt0;
        boolean uSummary;
        int submitVisibility;
        String summaryText;
        String title;

        // 0x1ff covers every directly set bit, from 0x1 up to the full-invalidate bit 0x100. The
        // nested blocks read only the model fields that their own masks need.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                boolean viewStateLocked;
                if (viewState != null) {
                    viewStateFooter = viewState.footer;
                    viewStateId = viewState.id;
                    viewStateSummary = viewState.summary;
                    viewStatePrompt = viewState.prompt;
                    viewStateLocked = viewState.locked;
                } else {
                    viewStateFooter = null;
                    viewStateId = null;
                    viewStateSummary = null;
                    viewStatePrompt = null;
                    viewStateLocked = false;
                }

                // These branch bits record the locked outcome for this pass.
                if ((dirtyFlags & 0x140L) != 0) {
                    if (viewStateLocked) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // The summary icon is shown only when StringUtils.isNotEmpty accepts the summary.
                // The submit button is gone whenever the poll is locked.
                uSummary = StringUtils.isNotEmpty(viewStateSummary);
                submitVisibility = viewStateLocked ? View.GONE : View.VISIBLE;
                notLocked = !viewStateLocked;

                // 0x400 (not locked) is set here and is read below to decide whether the question
                // type must be looked up.
                if ((dirtyFlags & 0x140L) != 0) {
                    if (notLocked) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                uSummary = false;
                viewStateFooter = null;
                viewStateId = null;
                viewStateSummary = null;
                viewStatePrompt = null;
                notLocked = false;
                submitVisibility = 0;
            }
            // maxItems, the model, the handler or a full invalidation rebuilds the options. Slot 2
            // is moved to the current maxItems field so that a later count change sets 0x4. A
            // missing field counts as 0.
            if ((dirtyFlags & 0x1c4L) != 0) {
                ObservableInt viewStateOptionCount;
                if (viewState != null) {
                    viewStateOptionCount = viewState.maxItems;
                    viewStateComplete = viewState.complete;
                } else {
                    viewStateOptionCount = null;
                    viewStateComplete = false;
                }

                updateRegistration(2, viewStateOptionCount);

                if (viewStateOptionCount != null) {
                    viewStateOptionCountInt0 = viewStateOptionCount.get();
                } else {
                    viewStateOptionCountInt0 = 0;
                }
            } else {
                viewStateOptionCountInt0 = 0;
                viewStateComplete = false;
            }
            // The title label follows the model's text field through slot 3. It is refreshed when
            // that text changes, when the model changes or after a full invalidation.
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<String> stateObservable;
                if (viewState != null) {
                    stateObservable = viewState.text;
                } else {
                    stateObservable = null;
                }

                updateRegistration(3, stateObservable);

                if (stateObservable != null) {
                    title = stateObservable.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Slot 5 follows the selection object, so whole or partial selection changes reach
            // onChangeItemModel. The summary text and the selected count are then read only if
            // their own masks match.
            if ((dirtyFlags & 0x173L) != 0) {
                PollSelectionState viewStateSelection;
                if (viewState != null) {
                    viewStateSelection = viewState.selection;
                } else {
                    viewStateSelection = null;
                }

                updateRegistration(5, viewStateSelection);

                if ((dirtyFlags & 0x162L) != 0) {
                    ObservableField<String> titleObservable;
                    if (viewStateSelection != null) {
                        titleObservable = viewStateSelection.summaryText;
                    } else {
                        titleObservable = null;
                    }

                    updateRegistration(1, titleObservable);

                    if (titleObservable != null) {
                        summaryText = titleObservable.get();
                    } else {
                        summaryText = null;
                    }
                } else {
                    summaryText = null;
                }
                if ((dirtyFlags & 0x171L) != 0) {
                    ObservableInt badgeCount;
                    if (viewStateSelection != null) {
                        badgeCount = viewStateSelection.selectedCount;
                    } else {
                        badgeCount = null;
                    }

                    updateRegistration(4, badgeCount);

                    // A selection exists only when the count field is present and above 0. The
                    // hasSelection branch bit 0x10000 set below gates the expanded lookup.
                    hasSelection = badgeCount != null && badgeCount.get() > 0;

                    if ((dirtyFlags & 0x171L) != 0) {
                        if (hasSelection) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    hasSelection = false;
                }
            } else {
                hasSelection = false;
                summaryText = null;
            }
        } else {
            hasSelection = false;
            title = null;
            submitVisibility = 0;
            uSummary = false;
            viewStateOptionCountInt0 = 0;
            viewStateFooter = null;
            viewStateId = null;
            viewStateSummary = null;
            viewStatePrompt = null;
            notLocked = false;
            viewStateComplete = false;
            summaryText = null;
        }

        boolean notTextQuestion;
        if ((dirtyFlags & 0x400L) != 0) {
            String viewStateQuestion;
            if (viewState != null) {
                viewStateQuestion = viewState.question;
            } else {
                viewStateQuestion = null;
            }
            // The question lookup runs only when 0x400 shows the poll is not locked. Example: an
            // unlocked poll whose question equals "text" gives notTextQuestion false, which hides
            // the selection text below.
            notTextQuestion = !StringUtils.areEqual(viewStateQuestion, "text");
        } else {
            notTextQuestion = false;
        }
        boolean submitEnabled = false;
        boolean notExpanded;
        // The expanded field is read and registered in slot 0 only when hasSelection set 0x10000.
        // With no selection, notExpanded stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableBoolean booleanObservable;
            if (viewState != null) {
                booleanObservable = viewState.expanded;
            } else {
                booleanObservable = null;
            }

            updateRegistration(0, booleanObservable);

            notExpanded = !(booleanObservable != null ? booleanObservable.get() : false);
        } else {
            notExpanded = false;
        }
        // The selection text is visible only after a model-level rebind and only when the poll is
        // unlocked and its question is not "text"; in every other case it is gone.
        boolean selectionVisible = (dirtyFlags & 0x140L) != 0 ? (notLocked ? notTextQuestion : false) : false;
        int colorFromResource;
        if ((dirtyFlags & 0x171L) != 0) {
            if (hasSelection) {
                // Submit is enabled only with a selection that is not expanded. Example:
                // selectedCount 2 and expanded false give submitEnabled true and the blue colour.
                // A count of 0 leaves it false and picks the faded colour.
                submitEnabled = notExpanded;
            }

            if ((dirtyFlags & 0x171L) != 0) {
                if (submitEnabled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            colorFromResource = getColorFromResource(submitButton,
                    submitEnabled ? R.color.assistant_blue_color : R.color.black_30_fade);
        } else {
            colorFromResource = 0;
        }

        // Model-level views are rewritten only when the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.promptView, viewStatePrompt);
            TextViewBindingAdapter.setText(this.summaryView, viewStateSummary);
            ViewBindingAdapter.setVisibleOrGone(this.summaryIconView, uSummary);
            ViewBindingAdapter.loadImage(this.footerImageView, viewStateFooter);
            ViewBindingAdapter.setVisibleOrGone(this.selectionTextView, selectionVisible);
            ViewBindingAdapter.setVisibility(this.submitButton, submitVisibility);
            TextViewBindingAdapter.setText(this.idTextView, viewStateId);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            AssistantBindings.bindItemsWithOrientation(this.optionsContainer, viewState, viewStateOptionCountInt0, handler, viewStateComplete);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, title);
        }
        if ((dirtyFlags & 0x162L) != 0) {
            // This runs after the 0x140 block, so the text is set on a view whose visibility was
            // just updated.
            TextViewBindingAdapter.setText(this.selectionTextView, summaryText);
        }
        if ((dirtyFlags & 0x171L) != 0) {
            this.submitButton.setTextColor(colorFromResource);
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
