/*
 * Holds the state of a screen with a header, a description, an optional action button and a row of
 * selectable pills, and turns server button models into EventBus events. setCanvas feeds the
 * title, description and pill list. bindPills then either builds one PillItemViewModel and
 * LoginPillLayoutBinding per pill through buildPills, keeping the bindings in pills2, or, when the
 * row already has as many children as pills, only moves defaultSelected to selectedIndex. Images
 * are looked up in AssetFiles by imageUrl and fall back to a translucent primary-color fill.
 */
package auth.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.databinding.LoginPillLayoutBinding;

import style.ProfileSection;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import graphics.FieldName;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import text.StringUtils;

import logging.Logger;

public class PillFlowViewModel extends BaseObservable {

    // Data fields for the model
    public String imageUrl;
    public String title;
    public String description;
    public String buttonText;

    public ApiButtonModel primaryButton;
    public AuthenticationFlowResponse.Flow flow;

    /**
     * This is a raw list; buildPills casts its elements to AuthenticationFlowResponse.Pill, so it
     * must hold only pills.
     */
    public List pills;
    /**
     * pills2 holds the LoginPillLayoutBinding objects that buildPills made for this model, and is
     * cleared at the start of each build.
     */
    public List pills2 = new ArrayList<>();

    /**
     * Read only on the reuse path of bindPills, where the child at this index gets defaultSelected
     * true and every other child gets false.
     */
    public int selectedIndex;

    public void dispatchButton(ApiButtonModel button) {
        if (button != null) {
            // The button's type string picks the event. "navigation" posts its destination code,
            // "submission" posts the flow's stage with the button's endpoint and method, and
            // "external_navigation" posts its URL. Any other type posts nothing.
            if (button.getType().equals("navigation")) {
                EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode()));
            } else if (button.getType().equals("submission")) {
                // flow must be set before a submission button is dispatched, since its stage is
                // read here; the first two event arguments are empty strings.
                EventBus.getDefault().post(new SubmissionEvent("", "", flow.getStage(), button.getEndpoint(), button.getMethod()));
            } else if (button.getType().equals("external_navigation")) {
                EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
            }
        } else {
            // A null button only logs a warning; no event is posted.
            Logger.logWarning("Confusing case when not existing button pressed");
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(67);
    }

    /** Shows the canvas's header, description and pills; null clears them. */
    public void setCanvas(AuthenticationFlowResponse.Canvas canvas) {
        setTitle(canvas != null ? canvas.getHeader() : null);
        setDescription(canvas != null ? canvas.getDescription() : null);
        setPills(canvas != null ? canvas.getPills() : null);
    }

    public void setPills(List pills) {
        // Unlike setTitle and setDescription, this stores the list without a change notification.
        this.pills = pills;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(42);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(149);
    }

    public List getPills() {
        return pills;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public static void bindButton(Button button, PillFlowViewModel pillViewModel) {
        // The button is shown only for a non-null model with non-empty button text; otherwise it
        // is GONE and non-clickable.
        if (pillViewModel != null && StringUtils.isNotEmpty(pillViewModel.getButtonText())) {
            button.setVisibility(View.VISIBLE);
            button.setTextColor(AssetFiles.getPrimaryTextColor(button.getContext()));
            button.setText(pillViewModel.getButtonText());

            Drawable icon = ContextCompat.getDrawable(button.getContext(), R.drawable.ic_add_white_24dp);
            UIUtil.tint(icon, AssetFiles.getPrimaryTextColor(button.getContext()));

            button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            button.setClickable(true);
        } else {
            button.setVisibility(View.GONE);
            button.setClickable(false);
        }
    }

    public static void bindPills(LinearLayout view, PillFlowViewModel pillViewModel) {
        // A null model or a null pill list clears and hides the row. A list with zero or one pill
        // leaves the row as it was, neither rebuilt nor hidden.
        if (pillViewModel != null && pillViewModel.getPills() != null) {
            if (pillViewModel.getPills().size() > 1) {
                // A rebuild happens only when the child count differs from the pill count.
                // Otherwise the bindings of the row's own pill views are reused.
                if (view.getChildCount() != pillViewModel.getPills().size()) {
                    // buildPills starts counting at 0, so the returned weight equals the pill
                    // count, and that count becomes the row's weight sum.
                    float weight = buildPills(view, pillViewModel, 0, pillViewModel.getPills().size());
                    view.setWeightSum(weight);
                } else {
                    // already created pills. Only selection needs to be set
                    for (int i = 0; i < view.getChildCount(); i++) {
                        // Each child is expected to be the root of a LoginPillLayoutBinding
                        // created in buildPills; otherwise getBinding has no binding to return.
                        LoginPillLayoutBinding pillItemBinding = DataBindingUtil.getBinding(view.getChildAt(i));
                        if (i != pillViewModel.getSelectedIndex()) {
                            pillItemBinding.getViewModel().setDefaultSelected(false);
                        } else {
                            pillItemBinding.getViewModel().setDefaultSelected(true);
                        }
                    }
                }

                // The row's tinted background is reapplied on both the build path and the reuse
                // path.
                bindPillBackground(view);
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view.removeAllViews();
            view.setVisibility(View.GONE);
        }
    }

    public static void bindLabelColor(TextView textView, PillFlowViewModel pillViewModel) {
        textView.setTextColor(AssetFiles.getPrimaryTextColor(textView.getContext()));
    }

    public static void bindIcon(ImageView imageView, PillFlowViewModel pillViewModel) {
        if (pillViewModel != null) {
            // bindIcon and bindImage use the same lookup. When AssetFiles returns no drawable, the
            // view gets the primary text color at 0.3 alpha instead; a null model leaves the view
            // untouched.
            Drawable drawable = AssetFiles.getLoginLandingDrawable(imageView.getContext(), pillViewModel.imageUrl);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setBackgroundColor(ProfileSection.withAlpha(AssetFiles.getPrimaryTextColor(imageView.getContext()), 0.3f));
            }
        }
    }

    public static void bindImage(View view, PillFlowViewModel pillViewModel) {
        if (pillViewModel != null) {
            Drawable drawable = AssetFiles.getLoginLandingDrawable(view.getContext(), pillViewModel.imageUrl);
            if (drawable != null) {
                UIUtil.applyBackground(view, drawable, null, null);
            } else {
                view.setBackgroundColor(ProfileSection.withAlpha(AssetFiles.getPrimaryTextColor(view.getContext()), 0.3f));
            }
        }
    }

    public static float buildPills(final LinearLayout layout, PillFlowViewModel pillViewModel, float weight, int size) {
        // Both pills2 and the layout are cleared first so they stay in step: afterwards pills2
        // holds exactly the bindings of the children added in this call.
        pillViewModel.pills2.clear();
        layout.removeAllViews();
        for (AuthenticationFlowResponse.Pill pill : (List<AuthenticationFlowResponse.Pill>) pillViewModel.getPills()) {
            LoginPillLayoutBinding binding = LoginPillLayoutBinding.inflate(LayoutInflater.from(layout.getContext()));
            View pillView = binding.getRoot();
            pillView.setBackgroundColor(Color.TRANSPARENT);

            // Each pill's container gets MATCH_PARENT in both directions with weight 1.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            binding.container.setLayoutParams(layoutParams);

            PillItemViewModel pillItemViewModel = new PillItemViewModel();
            pillItemViewModel.setPill(pill);
            pillItemViewModel.setText(pill.getButtonText());
            // weight doubles as the running index: before the increment it is this pill's index,
            // and after it, the count of pills built so far. Example with weight 0 and size 3: the
            // pills get indexes 0, 1 and 2, and the third makes weight 3 == size, so only the last
            // pill is marked selected.
            pillItemViewModel.setIndex((int) weight);
            weight++;

            if (weight == size) {
                pillItemViewModel.setSelected(true);
            }

            // defaultSelected is copied from the server pill independently of selected, and
            // nothing here limits it to one pill.
            if (pill.getDefaultSelected()) {
                pillItemViewModel.setDefaultSelected(true);
            }

            binding.setViewModel(pillItemViewModel);

            pillViewModel.pills2.add(binding);
            layout.addView(pillView);
        }

        // Returns the starting weight plus the number of pills built.
        return weight;
    }

    public static void bindPillBackground(LinearLayout layout) {
        Drawable background = ContextCompat.getDrawable(layout.getContext(), R.drawable.transparent_button);
        UIUtil.tint(background.mutate(), FieldName.withAlpha(AssetFiles.getPrimaryTextColor(layout.getContext()), 76));
        layout.setBackground(background);
    }
}
