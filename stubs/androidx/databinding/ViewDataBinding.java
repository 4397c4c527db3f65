// Stand-in for the data-binding runtime's androidx.databinding.ViewDataBinding (databinding-runtime is not served): maps a layout's
// views, watches the observables a binding registers, and runs the generated executeBindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * Roots are linked to their bindings in this weak map, unlike the library, which stores the
     * binding as a tag on the root view under R.id.dataBinding.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRootView;
    private final Registration[] registrations;
    private final List<OnRebindCallback> rebindCallbacks = new ArrayList<>();
    private final Runnable rebindRunnable = this::rebind;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;
    private boolean waitingForAttach;

    /**
     * Neither keeps the component nor checks the thread, unlike the library, which throws
     * IllegalStateException when a binding is made on a thread without a Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRootView = root;
        this.registrations = new Registration[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRootView;
    }

    /** setVariable, under its shortened name. */
    public boolean c0(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /** getRoot, under its shortened name. */
    public View K() {
        return getRoot();
    }

    /** The binding whose root is this view, if any. */
    static ViewDataBinding getBinding(View view) {
        synchronized (BINDINGS) {
            return view == null ? null : BINDINGS.get(view);
        }
    }

    protected void setRootTag(View view) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /**
     * Unlike the library, no observer is added to the owner's lifecycle, so a rebind that
     * requestRebind skipped while the owner was below STARTED is not run when the owner starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.setLifecycleOwner(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        rebindCallbacks.add(listener);
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        rebindCallbacks.remove(listener);
    }

    /** Schedules executePendingBindings on the main thread, once, while the owner (if any) is started. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posted to a main-thread Handler, unlike the library, which uses a Choreographer frame
        // callback where the platform has one.
        MAIN.post(rebindRunnable);
    }

    private void rebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!mRootView.isAttachedToWindow()) {
            if (!waitingForAttach) {
                waitingForAttach = true;
                mRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        view.removeOnAttachStateChangeListener(this);
                        waitingForAttach = false;
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });
            }
            return;
        }
        executePendingBindings();
    }

    /** Runs the pending binding work now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    @SuppressWarnings("unchecked")
    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        boolean halted = false;
        for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
            if (!callback.onPreBind(this)) {
                halted = true;
            }
        }
        if (halted) {
            for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
                callback.onCanceled(this);
            }
        } else {
            executeBindings();
            for (OnRebindCallback callback : new ArrayList<>(rebindCallbacks)) {
                callback.onBound(this);
            }
        }
        executing = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Drops every observable this binding watches. */
    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            unregisterFrom(i);
        }
    }

    protected boolean unregisterFrom(int localFieldId) {
        Registration registration = registrations[localFieldId];
        if (registration == null) {
            return false;
        }
        registration.unregister();
        registrations[localFieldId] = null;
        return true;
    }

    private boolean register(int localFieldId, Object target, Registration registration) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        Registration old = registrations[localFieldId];
        if (old != null && old.target == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        registrations[localFieldId] = registration;
        registration.target = target;
        registration.setLifecycleOwner(lifecycleOwner);
        registration.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, new Registration() {
            // This callback holds the binding strongly, unlike the library, whose listeners hold
            // the binding by weak reference, so here a watched observable keeps its binding
            // reachable until unregistered.
            final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };

            @Override
            void register() {
                ((Observable) target).addOnPropertyChangedCallback(callback);
            }

            @Override
            void unregister() {
                ((Observable) target).removeOnPropertyChangedCallback(callback);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable, new Registration() {
            final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int start, int count) {
                    onChanged(sender);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int start, int count) {
                    onChanged(sender);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                    onChanged(sender);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                    onChanged(sender);
                }
            };

            @Override
            void register() {
                ((ObservableList) target).addOnListChangedCallback(callback);
            }

            @Override
            void unregister() {
                ((ObservableList) target).removeOnListChangedCallback(callback);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData, new Registration() {
            final Observer observer = value -> handleFieldChange(localFieldId, target, 0);
            LifecycleOwner owner;

            @Override
            void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
                if (owner == lifecycleOwner) {
                    return;
                }
                if (owner != null && target != null) {
                    ((LiveData) target).removeObserver(observer);
                }
                owner = lifecycleOwner;
                if (owner != null && target != null) {
                    ((LiveData) target).observe(owner, observer);
                }
            }

            @Override
            void register() {
            }

            @Override
            void unregister() {
                ((LiveData) target).removeObserver(observer);
            }
        });
    }

    /** One watched observable of a binding. */
    private abstract static class Registration {
        Object target;

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        abstract void register();

        abstract void unregister();
    }

    /** The views of a layout, by binding index: the root (tag layout/…_0), tags binding_N and views with ids. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumber(tag, 8)) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            if (includes != null && index >= 0 && index < includes.layouts.length && includes.layouts[index] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                    String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    String[] names = includes.layouts[index];
                    for (int k = minInclude; k < names.length && include < 0; k++) {
                        if (name.equals(names[k])) {
                            include = k;
                        }
                    }
                }
            }
            if (include >= 0) {
                minInclude = include + 1;
                // Binds only this one child, unlike the library, which gathers the following
                // siblings that carry the same include tag (a merge root spread over several
                // views) and binds them together as one array.
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    /** The layouts included in a binding's layout: per binding index, their names, binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
