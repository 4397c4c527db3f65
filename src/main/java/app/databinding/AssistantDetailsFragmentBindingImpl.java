/*
 * Copies an observable refreshing flag into the swipe refresh layout and stores the services intro
 * model. The flag arrives through setVariable id 91 or setRefreshing, which registers it as
 * observed field 0. From then on each set() on the flag marks bit 0x1 through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then pushes the flag's value to the
 * swipe refresh when the flag bit or the full-pass bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Binds the refreshing flag (variable 91) to the swipe refresh; the services intro is only held.
 */
public class AssistantDetailsFragmentBindingImpl extends AssistantDetailsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.swipe_refresh, 2);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.content_list_multistate, 3);
        VIEWS_WITH_IDS.put(com.page.society.android.R.id.recycler_view, 4);
    }

    public ObservableBoolean mRefreshing;

    /**
     * Bits: 0x1 refreshing flag, 0x2 services intro, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    public AssistantDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five bound views: the motion layout root at index 0, the toolbar at 1, the swipe refresh
        // at 2, the multi-state view at 3 and the recycler view at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public AssistantDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: 0 is the refreshing flag.
        super(bindingComponent, root, 1
            , (SCMultiStateView) bindings[3]
            , (MotionLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the flags, the services intro bit included, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only the refreshing flag is reachable by id; the services intro has to go through its
        // setter.
        if (91 == variableId) {
            setRefreshing((ObservableBoolean) object);
            return true;
        }
        return false;
    }

    public void setRefreshing(ObservableBoolean refreshing) {
        // Registering first moves observation from any earlier flag to this one before the field
        // is replaced.
        updateRegistration(0, refreshing);
        this.mRefreshing = refreshing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setServicesIntro(ServicesIntroModel servicesIntro) {
        this.mServicesIntro = servicesIntro;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 is the whole-object change that an ObservableBoolean reports from set();
        // any other id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 0x5 is the flag bit plus the full pass. For example, flags of 0x2 from
        // setServicesIntro alone skip this step, and a null flag leaves the swipe refresh as it
        // was.
        if ((flags & 0x5L) != 0 && mRefreshing != null) {
            this.swipeRefresh.setRefreshing(mRefreshing.get());
        }
    }
}
