/*
 * Holds typed references to the thirteen views of a content submission screen: toolbar, media view
 * and icon, caption and counter texts, camera and send buttons, attachments list, bottom sheet,
 * footer, divider and overlay. No bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.bottomsheet.BottomSheetLayout;

public abstract class SubmissionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout attachmentsLayout;
    @NonNull
    public final BottomSheetLayout bottomSheet;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageButton cameraButton;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView mediaIcon;
    @NonNull
    public final SubmissionMediaView mediaView;
    @NonNull
    public final View overlay;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Two ConstraintLayout parameters (layout, footerLayout) and two View parameters (divider,
     * overlay) appear in this list. Swapping either pair compiles but binds the wrong view, so
     * callers must keep this exact order.
     */
    public SubmissionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView mediaIcon
        , ConstraintLayout layout
        , ConstraintLayout footerLayout
        , TextView captionText
        , View divider
        , BottomSheetLayout bottomSheet
        , Button sendButton
        , TextView counterText
        , ImageButton cameraButton
        , LinearLayout attachmentsLayout
        , SubmissionMediaView mediaView
        , Toolbar toolbar
        , View overlay
        ) {
        // localFieldCount goes to the base class as the number of observable slots a subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.mediaIcon = mediaIcon;
        this.layout = layout;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
        this.divider = divider;
        this.bottomSheet = bottomSheet;
        this.sendButton = sendButton;
        this.counterText = counterText;
        this.cameraButton = cameraButton;
        this.attachmentsLayout = attachmentsLayout;
        this.mediaView = mediaView;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }

}
