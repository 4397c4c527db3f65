package com.weldatra.advodroid.submitcontent.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The submit screen's container that shows a sheet (the media picker) over its content, docked to
 * the bottom, until it is hidden.
 */
public class BottomSheetLayout extends FrameLayout {
    public View sheetView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheet) {
        hide();
        sheetView = sheet;
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void hide() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
        }
    }
}
