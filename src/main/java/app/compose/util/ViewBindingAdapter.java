package app.compose.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.TextBindingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weldatra.advodroid.assistantredux.models.FeedItemModel;
import glide.ext.Alignment;

/**
 * View setters that the data bindings call: visibility, state and image loading.
 */
public final class ViewBindingAdapter {

    /** Alpha of a view that is shown but not active. */
    static final float DIMMED_ALPHA = 0.5f;

    private ViewBindingAdapter() {
    }

    /** Shown when true, else gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setLoading(View view, boolean loading) {
        setVisible(view, loading);
    }

    /** Gone when the text it shows is missing. */
    public static void setTextVisibility(View view, boolean textMissing) {
        setVisible(view, !textMissing);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setDimmed(View view, boolean dimmed) {
        view.setAlpha(dimmed ? DIMMED_ALPHA : 1f);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }

    /** Shows at least the given number of lines and puts the cursor after the text. */
    public static void setEditTextWithLines(EditText view, int lines, String text) {
        view.setMinLines(lines);
        TextBindingAdapter.setText(view, text);
        view.setSelection(view.getText().length());
    }

    /** Loads the icon, or hides the view when there is none. */
    public static void setItemIcon(ImageView view, String url) {
        setVisible(view, !TextUtils.isEmpty(url));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view).load(url).into(view);
        }
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadRoundedImage(ImageView view, String url, float radius, Alignment alignment) {
        if (alignment == Alignment.LEFT) {
            Glide.with(view).load(url).transform(new GranularRoundedCorners(radius, 0f, 0f, radius)).into(view);
        } else {
            Glide.with(view).load(url).transform(new RoundedCorners(Math.round(radius))).into(view);
        }
    }

    /** A rounded icon that carries its label for accessibility; hidden when there is no image. */
    public static void bindIcon(ImageView view, String url, float radius, Alignment alignment, String label) {
        view.setContentDescription(label);
        setVisible(view, !TextUtils.isEmpty(url));
        if (!TextUtils.isEmpty(url)) {
            loadRoundedImage(view, url, radius, alignment);
        }
    }

    /** The feed's background image, or a hidden view for a model without a feed or an image. */
    public static void setFeedItem(ImageView view, FeedItemModel model) {
        setItemIcon(view, model == null || model.feed == null ? null : model.feed.getBackgroundImageUrl());
    }
}
