/*
 * Holds the items LinearLayout and NestedScrollView of an assistant list layout, together with a
 * view model and a LiveData source whose setters concrete subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.assistantredux.AssistantActionHandler;

public abstract class AssistantListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Raw LiveData with no element type, so the values it carries are not type-checked here.
     */
    public LiveData liveData;
    public AssistantActionHandler viewModel;

    public AssistantListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout itemsLayout
        , NestedScrollView scrollView
        ) {
        // localFieldCount goes to the base class as the number of observable slots a subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.itemsLayout = itemsLayout;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable AssistantActionHandler viewModel);

    public abstract void setLiveData(@Nullable LiveData liveData);

}
