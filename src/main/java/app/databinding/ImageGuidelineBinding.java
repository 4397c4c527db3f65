/*
 * Holds an image, a title text and a ConstraintLayout Guideline, plus one bound AssistantViewModel
 * item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.assistant2.AssistantViewModel;

public abstract class ImageGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guideline;
    public AssistantViewModel item;

    /**
     * imageView and titleText have different types, so a swap fails to compile; the Guideline is
     * passed last.
     */
    public ImageGuidelineBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView titleText
        , Guideline guideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.guideline = guideline;
    }

}
