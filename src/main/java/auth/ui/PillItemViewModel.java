/*
 * Holds one pill's index, text, selection flags and source pill for a data-bound pill view, and
 * posts a PillNavigationEvent when asked. The text and both flags notify bound views when set; the
 * pill and the index are set without notification.
 */
package auth.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.PillNavigationEvent;

import style.ProfileSection;

import graphics.FieldName;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.BaseObservable;

public class PillItemViewModel extends BaseObservable {

    // Data fields for the model
    public int index;
    public boolean selected;
    public boolean defaultSelected;
    public String text;

    public AuthenticationFlowResponse.Pill pill;

    public void setPill(AuthenticationFlowResponse.Pill pill) {
        this.pill = pill;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getDefaultSelected() {
        return defaultSelected;
    }

    public void postNavigation(PillItemViewModel pillViewModel) {
        // Reads the pill, index and defaultSelected of the argument, not of this instance, so the
        // caller decides which model is reported.
        EventBus.getDefault().post(new PillNavigationEvent(pillViewModel.pill, pillViewModel.index, pillViewModel.defaultSelected));
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(22);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(50);
    }

    public void setDefaultSelected(boolean selected) {
        this.defaultSelected = selected;
        notifyPropertyChanged(86);
    }

    public static void bindPillState(Button buttonView, boolean selected, View bar) {
        buttonView.setTextColor(AssetFiles.getPrimaryTextColor(buttonView.getContext()));

        // selected changes only the background, to a primary fill at 0.15 opacity or to
        // transparent; the text and bar colors are the same in both states.
        if (selected) {
            buttonView.setBackgroundColor(ProfileSection.withOpacity(AssetFiles.getPrimaryTextColor(buttonView.getContext()), 0.15f));
        } else {
            buttonView.setBackgroundColor(Color.TRANSPARENT);
        }

        bar.setBackgroundColor(FieldName.withAlpha(AssetFiles.getPrimaryTextColor(buttonView.getContext()), 76));
    }
}
