/*
 * Abstract binding base for a layout that includes a short-list card. It stores the root
 * LinearLayout and the included card's own binding, and keeps protected handler and view-model
 * fields for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.feed.shortlist.ShortListCardModel2;
import com.weldatra.advodroid.ui.base.eventhandling.SeeAllEventHandler;

/**
 * Base of ShortListBinding: the views it binds, and the variables seeAllHandler, viewModel.
 */
public abstract class ShortListBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * This is a separate binding object for the included card, which has its own variables and
     * dirty flags.
     */
    @NonNull
    public final ShortListCardBinding shortListCard;
    protected SeeAllEventHandler seeAllHandler;
    protected ShortListCardModel2 viewModel;

    public ShortListBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ShortListCardBinding shortListCard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shortListCard = shortListCard;
    }

}
