/*
 * Provides a card with a query field, send button and explore button, and shows an example popup
 * next to it while the soft keyboard is up. Text changes animate the send button in or out and
 * switch the field's IME option so the editor action submits only while text is present. Send, the
 * editor action and explore all go through the QueryListener, after which the field is cleared.
 * Popup visibility is reported to the hosting activity through VisibilityListener so it can show
 * or hide a background view.
 */
package com.weldatra.advodroid.assistant;

import app.compose.util.NetworkUtils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.page.society.android.R;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.ui.common.RelativePopupWindow;
import com.weldatra.advodroid.util.text.KeyboardObserver;

import g.ActivityFeedHost;

public class AssistantSearchView extends CardView {

    /**
     * The running send-button animation, cancelled before a new one starts so two animations never
     * scale the button at once.
     */
    public ObjectAnimator animator;
    public View exampleView;
    public InputMethodManager inputMethodManager;
    public KeyboardObserver keyboardObserver;
    public ImageView exploreView;
    public AutoCompleteTextView queryView;
    public QueryListener listener;
    public CardView searchRootView;
    public ImageView searchContextIcon;
    public ImageView sendView;
    /**
     * Built in showPopup only when an example view is set; while it is null, dismissPopup does
     * nothing.
     */
    public RelativePopupWindow popupWindow;
    public VisibilityListener visibilityListener;

    public interface QueryListener {
        void onClear();

        void onSubmit(String query);
    }

    public interface VisibilityListener {
        void setBackgroundVisible(boolean visible);
    }

    public AssistantSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_assistant_search, this);
        this.sendView = (ImageView) findViewById(R.id.assistant_send);
        this.queryView = (AutoCompleteTextView) findViewById(R.id.assistant_query);
        this.exploreView = (ImageView) findViewById(R.id.explore_all_commands);
        this.searchContextIcon = (ImageView) findViewById(R.id.search_context);
        this.searchRootView = (CardView) findViewById(R.id.search_root_view);
        // The view must sit in an activity that is an ActivityFeedHost, since the cast fails
        // otherwise; if that activity also implements VisibilityListener it receives the popup
        // background changes.
        ActivityFeedHost activity = (ActivityFeedHost) NetworkUtils.findActivity(this);
        View contentView = activity.findViewById(16908290);
        if (activity instanceof VisibilityListener) {
            this.visibilityListener = (VisibilityListener) activity;
        }
        this.inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        // Without the content view no KeyboardObserver is made, and the popup then never opens
        // from keyboard changes.
        if (contentView != null) {
            this.keyboardObserver = new KeyboardObserver(contentView, contentView.getViewTreeObserver(), activity);
            this.keyboardObserver.startListening();
            this.keyboardObserver.setListener(event -> {
                onKeyboardVisibilityChanged(event);
            });
        }
        // The watcher's flag is true while the field holds text: the send button shows then, and
        // hides while the field is empty.
        this.queryView.addTextChangedListener(new NonEmptyTextWatcher(hasText -> {
            animateSendButton(!hasText);
        }));
        this.queryView.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });
        this.sendView.setOnClickListener(v -> {
            onSendClick(v);
        });
        this.exploreView.setOnClickListener(v -> {
            onExploreClick(v);
        });
    }

    public final void animateSendButton(boolean hide) {
        ObjectAnimator objectAnimator = this.animator;
        boolean shouldHide = true;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        dismissPopup();
        AutoCompleteTextView autoCompleteTextView = this.queryView;
        if (!hide) {
            shouldHide = false;
        }
        // While text is present the option becomes 4, the only action id onEditorAction submits
        // on; while the field is empty it is 6. restartInput makes an open keyboard pick up the
        // change.
        autoCompleteTextView.setImeOptions(shouldHide ? 6 : 4);
        this.inputMethodManager.restartInput(this.queryView);
        // Hiding scales from 1 to 0 and showing from 0 to 1 on both axes; the button is made
        // visible first so the grow animation can be seen.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", new float[]{shouldHide ? 1.0f : 0.0f, shouldHide ? 0.0f : 1.0f});
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", new float[]{shouldHide ? 1.0f : 0.0f, shouldHide ? 0.0f : 1.0f});
        this.sendView.setVisibility(View.VISIBLE);
        this.animator = ObjectAnimator.ofPropertyValuesHolder(this.sendView, new PropertyValuesHolder[]{scaleX, scaleY});
        this.animator.setDuration(250);
        // Over 250 ms the hide anticipates and the show overshoots; VisibilityAnimatorListener
        // receives the button and the hide flag.
        this.animator.setInterpolator(shouldHide ? new AnticipateInterpolator() : new OvershootInterpolator());
        this.animator.addListener(new VisibilityAnimatorListener(this.sendView, shouldHide));
        this.animator.start();
    }

    public final void onKeyboardVisibilityChanged(KeyboardVisibilityEvent keyboardVisibilityEvent) {
        if (keyboardVisibilityEvent.getVisible()) {
            showPopup();
        } else {
            dismissPopup();
        }
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action id returns false and is left to the default handling.
        if (actionId != 4) {
            return false;
        }
        submitQuery();
        return true;
    }

    public final void onSendClick(View view) {
        submitQuery();
    }

    public final void onExploreClick(View view) {
        // Explore clears the query through the listener rather than submitting it.
        clearQuery();
    }

    public final void clearQuery() {
        // With no listener set, the text stays and nothing is reported.
        if (this.listener != null) {
            this.listener.onClear();
            this.queryView.setText("");
        }
    }

    public ImageView getExploreView() {
        return this.exploreView;
    }

    public AutoCompleteTextView getQueryView() {
        return this.queryView;
    }

    public ImageView getSearchContextIcon() {
        return this.searchContextIcon;
    }

    public CardView getSearchRootView() {
        return this.searchRootView;
    }

    public ImageView getSendView() {
        return this.sendView;
    }

    public final void submitQuery() {
        // The query text is handed over before the field is cleared, and with no listener the text
        // stays. Clearing empties the field, so the watcher then hides the send button.
        if (this.listener != null) {
            this.listener.onSubmit(this.queryView.getText().toString());
            this.queryView.setText("");
        }
    }

    public void dismissPopup() {
        // The background is hidden whenever a popup exists, even one already dismissed.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
            if (this.visibilityListener != null) {
                this.visibilityListener.setBackgroundVisible(false);
            }
        }
    }

    public void setExampleView(View view) {
        // A shown popup is dismissed so the next showPopup builds a fresh window around the new
        // view.
        if (this.popupWindow != null) {
            dismissPopup();
        }
        this.exampleView = view;
    }

    public void setOnSendListener(QueryListener queryListener) {
        this.listener = queryListener;
    }

    public void setOnTextClickListener(OnClickListener onClickListener) {
        this.queryView.setOnClickListener(onClickListener);
    }

    public void showPopup() {
        this.queryView.setCursorVisible(this.queryView.isFocused());
        // A new window is built each time no popup is showing, sized to this view's current width
        // and anchored to it; a popup that is already showing is left as it is.
        if (this.popupWindow == null || !this.popupWindow.isShowing()) {
            if (this.exampleView != null) {
                this.popupWindow = new RelativePopupWindow(getContext());
                this.popupWindow.setAnimationStyle(16973826);
                this.popupWindow.setWidth(getWidth());
                this.popupWindow.setBackgroundDrawable(null);
                this.popupWindow.setContentView(this.exampleView);
                this.popupWindow.showAnchored((View) this, 1, 0, 0, 0, false);
                if (this.visibilityListener != null) {
                    this.visibilityListener.setBackgroundVisible(true);
                }
            }
        }
    }
}
