/*
 * Observable title for data binding, with a static helper that reveals a TextView once a title is
 * set.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.page.society.android.R;

import graphics.ColorUtils;

import text.StringUtils;

public class TitleState extends BaseObservable {

    public String title;

    public TitleState(String title) {
        setTitle(title);
    }

    // Shows the view with a translucent primary color once a title is present.
    public static void bindTitleVisibility(TextView view, TitleState titleState) {
        // With a null state or an empty title nothing is changed, so the view keeps its current
        // visibility and color.
        if (null != titleState && StringUtils.isNotEmpty(
            titleState.getTitle())) {
            view.setVisibility(View.VISIBLE);
            view.setTextColor(ColorUtils.adjustAlpha(
                ContextCompat.getColor(view.getContext(), R.color.color_login_primary),
                0.35f));
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(149);
    }
}
