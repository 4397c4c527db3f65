/*
 * Image view that, after the normal measure pass, can replace one measured side with a value
 * derived from the other and a ratio. initAttributes fills the ratio and mode from layout
 * attributes at construction, setAspectRatio changes the ratio later, and onMeasure applies
 * whichever mode is set.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.page.society.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AspectRatioImageView extends AppCompatImageView {
    public static final int DEFAULT_LIMIT = 8;
    /**
     * Both fields use -1 for unset; onMeasure keeps super's size unless each holds another value.
     */
    public float aspectRatio = -1.0f;
    public int aspectMode = -1;

    public static final Companion Companion = new Companion(null);

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void setAspectRatio(float aspectRatio) {
        // Only a changed ratio triggers requestLayout, so setting the same value again costs no
        // measure pass.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
            aspectRatio = a.getFloat(1, -1.0f);
            aspectMode = a.getInt(0, -1);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectMode != -1) {
            if (Float.compare(aspectRatio, -1) != 0) {
                int measuredHeight = getMeasuredHeight();
                int measuredWidth = getMeasuredWidth();
                // Mode 0 keeps the height and derives the width, e.g. height 200 with ratio 1.5
                // gives width 300; mode 1 keeps the width and derives the height. A zero source
                // side or any other mode leaves super's result.
                if (aspectMode == 0 && measuredHeight != 0) {
                    setMeasuredDimension((int) (measuredHeight * aspectRatio), measuredHeight);
                } else if (aspectMode == 1 && measuredWidth != 0) {
                    setMeasuredDimension(measuredWidth, (int) (measuredWidth * aspectRatio));
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
