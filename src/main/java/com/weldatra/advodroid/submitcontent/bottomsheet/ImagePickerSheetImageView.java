/*
 * Image view for the image picker sheet, inflatable from XML through its two-argument constructor,
 * whose onMeasure hands the parent the width spec for both axes, so any height from the layout is
 * ignored.
 */
package com.weldatra.advodroid.submitcontent.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImagePickerSheetImageView extends AppCompatImageView {

    public ImagePickerSheetImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    // Keeps the view square: the height follows the width.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
