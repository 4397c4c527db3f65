/*
 * Binds a notification card model onto a layout made of a multi-state view, an items container, a
 * clear-all view and an included header binding, and passes clicks on the root and on the
 * clear-all view to an action handler. Setters and observable callbacks OR bits into dirtyFlags.
 * executeBindings takes a snapshot of them, re-reads the card's observable viewState, text,
 * maxItems and items, registers each in its local slot and then updates only the views whose masks
 * match. The header binding keeps its own pending state, so invalidateAll and hasPendingBindings
 * also reach into it, and every pass ends by executing it. The handler and the fetcher helper go
 * into the AssistantBindings calls, and the handler is read again at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.assistant.ui.AssistantBindings;
import ui.listeners.ClickListener;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import text.StringUtils;
import app.compose.util.ViewBindingAdapter;

public class AssistantNotificationBinding extends AssistantNotificationBindingBase implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener clickListener;
    public final android.view.View.OnClickListener clearAllListener;
    /**
     * Bit map: 0x1 viewState, 0x2 header, 0x4 text, 0x8 maxItems, 0x10 items, 0x20 notification,
     * 0x40 fetcher helper, 0x80 handler, 0x100 full invalidation. 0x200 and 0x400 are set only in
     * the local copy inside executeBindings, from the items check.
     */
    public long dirtyFlags = -1L;

    public AssistantNotificationBinding(DataBindingComponent androidxDatabindingAndroidxBindingDataBindingComponent, View view) {
        // Five views are mapped; index 4 is the included header binding rather than a plain view.
        this(androidxDatabindingAndroidxBindingDataBindingComponent, view, mapBindings(androidxDatabindingAndroidxBindingDataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public AssistantNotificationBinding(DataBindingComponent androidxDatabindingAndroidxBindingDataBindingComponent, View view, Object[] objects) {
        // Five observed slots: 0 viewState, 1 header, 2 text, 3 maxItems, 4 items.
        super(androidxDatabindingAndroidxBindingDataBindingComponent, view, 5
                , (TextView) objects[3]
                , (EmptyStateBinding) objects[4]
                , (LinearLayout) objects[2]
                , (SCMultiStateView) objects[1]
        );
        this.clearAllView.setTag(null);
        // Links the included header binding to this binding.
        this.setContainedBinding(this.header);
        this.itemsContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.multiStateView.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        this.clearAllListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every update mask in executeBindings includes 0x100, so this single bit refreshes
            // all views and also attaches both click listeners.
            this.dirtyFlags = 256L;
        }
        // The header binding has its own flags, so it is invalidated separately.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        return this.header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            this.setNotification((NotificationCardModel) variable);
        } else if (60 == variableId) {
            this.setFetcherHelper((AssistantDataFetcherHelper) variable);
        } else if (1 == variableId) {
            this.setHandler((AssistantActionHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(AssistantActionHandler Handler) {
        // The handler reaches bindItems and bindEmptyState, which is why 0x80 appears in masks
        // 0x1a8 and 0x1a0.
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setNotification(NotificationCardModel Notification) {
        // The notification object itself gets no slot. Its observable members are registered
        // during executeBindings, so changes inside them arrive through slots 0, 2, 3 and 4.
        this.notification = Notification;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setFetcherHelper(AssistantDataFetcherHelper FetcherHelper) {
        // The fetcher helper feeds only bindRetry, through mask 0x160.
        this.fetcherHelper = FetcherHelper;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings; slot 1 is the
        // header.
        switch (localFieldId) {
            case 0:
                return this.onChangeState((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeHeader((EmptyStateBinding) object, fieldId);
            case 2:
                return this.onChangeNotificationTitle((ObservableField) object, fieldId);
            case 3:
                return this.onChangeCount((ObservableInt) object, fieldId);
            case 4:
                return this.onChangeNotificationList((ObservableList) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeState(ObservableInt state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * No mask in executeBindings tests bit 0x2, so a header change only schedules a pass whose
     * visible work is the trailing executeBindingsOn(header).
     */
    public final boolean onChangeHeader(EmptyStateBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeNotificationTitle(ObservableField<String> NotificationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeNotificationList(ObservableList<?> NotificationList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking a snapshot and clearing under the lock keeps bits set during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationCardModel Notification = this.notification;
        AssistantDataFetcherHelper FetcherHelper = this.fetcherHelper;
        AssistantActionHandler Handler = this.handler;
        ObservableInt State = null;
        boolean TitleHasText;
        int CountGet;
        int NotificationListNotEmpty;
        NotificationCardModel HeaderNotification;
        int StateGet;

        // 0x1fd is every input bit except the header's 0x2. When none of them is set, every
        // derived value keeps the default from the else branch.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L) {
                if (Notification != null) {
                    State = Notification.viewState;
                } else {
                    State = null;
                }
                // Registering again on each pass moves slot 0 to the current viewState, or
                // unregisters it when the notification is null, so an ObservableInt that has been
                // swapped out stops triggering passes.
                this.updateRegistration(0, State);
                if (State != null) {
                    StateGet = State.get();
                } else {
                    StateGet = 0;
                }
            } else {
                StateGet = 0;
                State = null;
            }
            // The header receives the notification only when that branch's bits are set and a
            // notification exists; otherwise it receives null.
            if ((dirtyFlags & 0x120L) != 0L && Notification != null) {
                HeaderNotification = Notification;
            } else {
                HeaderNotification = null;
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                ObservableField<String> NotificationTitle;
                if (Notification != null) {
                    NotificationTitle = Notification.text;
                } else {
                    NotificationTitle = null;
                }
                this.updateRegistration(2, NotificationTitle);
                // The result decides whether the clear-all view is enabled further down.
                TitleHasText = StringUtils.hasText(NotificationTitle != null ? NotificationTitle.get() : null);
            } else {
                TitleHasText = false;
            }
            if ((dirtyFlags & 0x1a8L) != 0L) {
                ObservableInt Count;
                if (Notification != null) {
                    Count = Notification.maxItems;
                } else {
                    Count = null;
                }
                this.updateRegistration(3, Count);
                if (Count != null) {
                    CountGet = Count.get();
                } else {
                    CountGet = 0;
                }
            } else {
                CountGet = 0;
            }
            if ((dirtyFlags & 0x131L) != 0L) {
                ObservableList<?> NotificationList;
                if (Notification != null) {
                    NotificationList = Notification.items;
                } else {
                    NotificationList = null;
                }
                this.updateRegistration(4, NotificationList);
                // A null list counts as empty. A non-empty list sets the local bit 0x400, which
                // drives the viewState check below.
                if (NotificationList != null && NotificationList.size() > 0) {
                    NotificationListNotEmpty = 1;
                } else {
                    NotificationListNotEmpty = 0;
                }
                if ((dirtyFlags & 0x131L) != 0L) {
                    if (NotificationListNotEmpty != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                NotificationListNotEmpty = 0;
            }
        } else {
            HeaderNotification = null;
            TitleHasText = false;
            CountGet = 0;
            NotificationListNotEmpty = 0;
            StateGet = 0;
        }

        boolean ClearAllVisible;
        boolean StateIsZero;
        // Reached only when the items were checked and found non-empty. viewState is read again
        // and registered in slot 0, and StateIsZero is true when its value is 0.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (Notification != null) {
                State = Notification.viewState;
            }
            ClearAllVisible = false;
            this.updateRegistration(0, State);
            if (State != null) {
                StateGet = State.get();
            }
            StateIsZero = StateGet == 0;
        } else {
            ClearAllVisible = false;
            StateIsZero = false;
        }
        // the clear-all view is only shown when the list has items and the state is 0
        if ((dirtyFlags & 0x131L) != 0L && NotificationListNotEmpty != 0) {
            // Example: items has 3 entries and viewState is 0, so the view is shown. With
            // viewState 2, or with an empty items list, ClearAllVisible stays false and the view
            // is hidden.
            ClearAllVisible = StateIsZero;
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only under 0x100, that is, on the first pass and after invalidateAll.
            this.clearAllView.setOnClickListener(this.clearAllListener);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.clearAllView.setEnabled(TitleHasText);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            ViewBindingAdapter.setVisible(this.clearAllView, ClearAllVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.header.setNotification(HeaderNotification);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            // Runs when maxItems, the notification, the handler or the full-invalidation bit
            // changed. A change to items alone (0x10) is not in mask 0x1a8.
            AssistantBindings.bindItems(this.itemsContainer, Notification, CountGet, Handler);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The value is 0 when the notification or its viewState is null.
            this.multiStateView.setViewState(StateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            AssistantBindings.bindEmptyState(this.multiStateView, Notification, Handler);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Unlike bindEmptyState, this call takes the fetcher helper instead of the handler, so
            // it follows bit 0x40 rather than 0x80.
            AssistantBindings.bindRetry(this.multiStateView, Notification, FetcherHelper);
        }

        // Runs the header's own pending bindings after this binding's views, on every pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the root layout and source 2 is the clear-all view, matching the ids given
        // to the two ClickListeners in the constructor.
        switch (sourceId) {
            case 1: {
                boolean HandlerJavaLangObjectNull = false;

                AssistantActionHandler Handler = this.handler;

                NotificationCardModel Notification = this.notification;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    // Only the handler is checked here, so the notification passed in may be null.
                    Handler.onNotificationClicked(Notification);
                }
                break;
            }
            case 2: {
                AssistantActionHandler Handler = this.handler;
                NotificationCardModel Notification = this.notification;
                // Clear-all fires only when the handler, the notification and its text field are
                // all non-null; the current text value and a fixed label string are passed on.
                if (Handler != null && Notification != null) {
                    ObservableField<String> NotificationTitle = Notification.text;
                    if (NotificationTitle != null) {
                        Handler.onClearAll(NotificationTitle.get(), "ADV:NotificationCard:clearall");
                    }
                }
                break;
            }
        }
    }

    static {
        // The root, slot 0, holds one include: the header layout, whose binding is placed in
        // objects[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"assistant_landing_header"}, new int[]{4},
                new int[]{com.page.society.android.R.layout.assistant_landing_header});
        // No view is looked up by id; every one of them is found through its binding tag.
        sViewsWithIds = null;
    }
}
