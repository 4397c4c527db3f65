/*
 * Shows a popup placed relative to an anchor view, using numeric codes for horizontal and vertical
 * placement. showAnchored measures the content view against the visible display frame, using specs
 * from the static helpers. It then shifts x and y by content and anchor sizes. With fitInScreen
 * the offsets stay relative to the anchor's bottom-left, are clamped vertically, and the popup is
 * shown as a drop-down; otherwise they become window coordinates for showAtLocation.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public RelativePopupWindow() {
    }

    /**
     * WRAP_CONTENT lets the content choose its size; MATCH_PARENT and fixed sizes both become
     * EXACTLY.
     */
    public static int toMeasureSpecMode(int layoutSpec) {
        switch (layoutSpec) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return View.MeasureSpec.UNSPECIFIED;
            default:
                return View.MeasureSpec.EXACTLY;
        }
    }

    /**
     * MATCH_PARENT takes the reference size, the visible frame's width or height. A fixed pixel
     * size passes through getSize unchanged.
     */
    public static int resolveSpecSize(int layoutSpec, int refSize) {
        switch (layoutSpec) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return refSize;
            default:
                return View.MeasureSpec.getSize(layoutSpec);
        }
    }

    public static int makeLayoutMeasureSpec(int layoutSpec, int refSize) {
        int size = resolveSpecSize(layoutSpec, refSize);
        int mode = toMeasureSpecMode(layoutSpec);
        return View.MeasureSpec.makeMeasureSpec(size, mode);
    }

    public void showAnchored(View anchor,
                             int verticalPosition,
                             int horizontalPosition,
                             int x,
                             int y,
                             boolean fitInScreen) {

        // Clipping is on only when the popup is meant to fit the screen.
        setClippingEnabled(fitInScreen);

        final View contentView = getContentView();

        Rect screenFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(screenFrame);

        int screenWidth = screenFrame.width();
        int screenHeight = screenFrame.height();

        // Measuring here gives the content's size before it is shown, which the offset math below
        // depends on.
        contentView.measure(makeLayoutMeasureSpec(getWidth(), screenWidth),
                makeLayoutMeasureSpec(getHeight(), screenHeight));

        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();

        int anchorLocation[] = {0, 0};
        anchor.getLocationInWindow(anchorLocation);

        int anchorBottom = anchorLocation[1] + anchor.getHeight();

        // Without fitting, offsets become window coordinates: x starts at the anchor's left edge
        // and y at its bottom edge.
        if (!fitInScreen) {
            x += anchorLocation[0];
            y += anchorBottom;
        }

        // 3 keeps the left edges aligned
        switch (horizontalPosition) {
            case 1: // left of the anchor
                x -= (contentWidth);
                break;
            case 2: // right of the anchor
                x += anchor.getWidth();
                break;
            case 0: // centered on the anchor
                // For example, with anchor width 100 and content width 60, x grows by 50 - 30 =
                // 20.
                x += anchor.getWidth() / 2 - contentWidth / 2;
                break;
            case 4: // right edges aligned
                x -= contentWidth - anchor.getWidth();
                break;
        }

        // 2 keeps the popup below the anchor
        switch (verticalPosition) {
            case 1: // above the anchor
                // Moves up past the content and the anchor, so the popup's bottom meets the
                // anchor's top; content 80 and anchor 40 give y -= 120.
                y -= contentHeight + anchor.getHeight();
                break;
            case 4: // bottom edges aligned
                y -= contentHeight;
                break;
            case 0: // centered on the anchor
                y -= contentHeight / 2 + anchor.getHeight() / 2;
                break;
            case 3: // top edges aligned
                y -= anchor.getHeight();
                break;
        }

        if (fitInScreen) {
            // Clamps the popup's top and bottom to the frame. For example, with anchorBottom 500,
            // content 300, screen 700 and y 0, the sum 800 exceeds 700, so y becomes -100.
            if ((y + anchorBottom) < 0) {
                y = -anchorBottom;
            } else if ((y + anchorBottom + contentHeight) > screenHeight) {
                y = screenHeight - anchorBottom - contentHeight;
            }

            // Here x and y are offsets from the anchor's bottom-left corner.
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }
}
