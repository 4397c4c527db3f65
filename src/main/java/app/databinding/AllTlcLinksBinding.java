/*
 * Declares the three variables of the links screen as protected fields and leaves their setters
 * abstract. The concrete binding then decides how each variable marks itself dirty and rebinds.
 * The constructor passes the count of observed local fields up and binds no views itself.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.weldatra.advodroid.ui.common.ApiButtonListener;

/**
 * Base of the all_tlc_links_fragment_layout binding: the links, their listener and the view-all click.
 */
public abstract class AllTlcLinksBinding extends ViewDataBinding {

    @Nullable
    protected androidx.lifecycle.LiveData mTlcLiveData;
    @Nullable
    protected ApiButtonListener mButtonListener;
    @Nullable
    protected View.OnClickListener mViewAllClickListener;

    public AllTlcLinksBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTlcLiveData(@Nullable androidx.lifecycle.LiveData tlcLiveData);

    public abstract void setButtonListener(@Nullable ApiButtonListener buttonListener);

    public abstract void setViewAllClickListener(@Nullable View.OnClickListener viewAllClickListener);
}
