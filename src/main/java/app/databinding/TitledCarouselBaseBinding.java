/*
 * Abstract base for a titled carousel binding. It stores the views the layout supplies: left and
 * right guidelines, a linear layout for the data, a multi-state view, a horizontal scroll view,
 * the title, and the see-all text and icon. It also holds a handler variable for a subclass to
 * fill. Nothing here binds values; the constructor hands the component, root and observed-field
 * count to ViewDataBinding and assigns each view once.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitledCarouselBinding: the views it binds, and the variables handler.
 */
public abstract class TitledCarouselBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintRight;
    @NonNull
    public final android.widget.LinearLayout tlcData;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView tlcMultistate;
    @NonNull
    public final android.widget.HorizontalScrollView tlcScrollContainer;
    @NonNull
    public final android.widget.TextView tlcSeeall;
    @NonNull
    public final android.widget.ImageView tlcSeeallIcon;
    @NonNull
    public final android.widget.TextView tlcTitle;
    /**
     * Typed as SctlcDataModel and null until a subclass assigns it.
     */
    protected com.weldatra.advodroid.ui.common.SctlcDataModel handler;

    public TitledCarouselBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline constraintLeft
        , androidx.constraintlayout.widget.Guideline constraintRight
        , android.widget.LinearLayout tlcData
        , com.weldatra.advodroid.customviews.SCMultiStateView tlcMultistate
        , android.widget.HorizontalScrollView tlcScrollContainer
        , android.widget.TextView tlcSeeall
        , android.widget.ImageView tlcSeeallIcon
        , android.widget.TextView tlcTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.tlcData = tlcData;
        this.tlcMultistate = tlcMultistate;
        this.tlcScrollContainer = tlcScrollContainer;
        this.tlcSeeall = tlcSeeall;
        this.tlcSeeallIcon = tlcSeeallIcon;
        this.tlcTitle = tlcTitle;
    }

}
