/*
 * Holds the views of the assistant details screen: a toolbar, a swipe refresh layout, a
 * multi-state view, a recycler view and a motion layout. It keeps one variable, the services intro
 * model, in a public field that getServicesIntro reads back. The setter is abstract, so the
 * concrete binding decides how storing a new model marks it dirty.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Base of the assistant_details_fragment binding: a toolbar and a refreshable list in a multi-state
 * view, inside a motion layout.
 */
public abstract class AssistantDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SCMultiStateView contentListMultistate;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Public and non-final, so code can write it directly; a direct write skips whatever dirty
     * marking the setter does.
     */
    public ServicesIntroModel mServicesIntro;

    public AssistantDetailsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , SCMultiStateView contentListMultistate
        , MotionLayout motionLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentListMultistate = contentListMultistate;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setServicesIntro(ServicesIntroModel servicesIntro);

    /**
     * Returns the stored model as it is; null until something sets it.
     */
    public ServicesIntroModel getServicesIntro() {
        return mServicesIntro;
    }
}
