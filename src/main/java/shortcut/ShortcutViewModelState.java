/*
 * Immutable state held by the shortcut view model: the multistate view state, a refreshing flag
 * and an optional data model. New states come from copy or copy$default, which keep unchanged
 * values from an existing state. toShortcutState turns a state into a ShortcutStateValue that
 * carries the same three values. equals, hashCode and toString follow the same fields and formula
 * as ShortcutStateValue.
 */
package shortcut;

import com.weldatra.advodroid.explore.ExploreContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.shortcuts.ShortcutDataModel;

public final class ShortcutViewModelState {
    public final ShortcutDataModel dataModel;
    public final ExploreContract.ExploreViewState multistateViewState;
    public final boolean refreshState;

    public ShortcutViewModelState() {
        // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: VIEW_STATE_LOADING,
        // not refreshing, and no data model.
        this((ExploreContract.ExploreViewState) null, false, (ShortcutDataModel) null, 7, (DefaultConstructorMarker) null);
    }

    // Bit i of the mask keeps this instance's value for the i-th argument.
    public static ShortcutViewModelState copy$default(ShortcutViewModelState shortcutViewModelState, ExploreContract.ExploreViewState exploreViewState, boolean z, ShortcutDataModel shortcutDataModel, int i, Object obj) {
        if ((i & 1) != 0) {
            exploreViewState = shortcutViewModelState.multistateViewState;
        }
        if ((i & 2) != 0) {
            z = shortcutViewModelState.refreshState;
        }
        if ((i & 4) != 0) {
            shortcutDataModel = shortcutViewModelState.dataModel;
        }
        // Example: mask 5 (bits 1 and 4) with z set to true keeps this state's view state and data
        // model and takes true as the new refresh flag.
        return shortcutViewModelState.copy(exploreViewState, z, shortcutDataModel);
    }

    public final ShortcutViewModelState copy(ExploreContract.ExploreViewState exploreViewState, boolean z, ShortcutDataModel shortcutDataModel) {
        // Always returns a new instance; a null view state is rejected.
        Intrinsics.checkNotNullParameter(exploreViewState, "multistateViewState");
        return new ShortcutViewModelState(exploreViewState, z, shortcutDataModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutViewModelState)) {
            return false;
        }
        ShortcutViewModelState shortcutViewModelState = (ShortcutViewModelState) obj;
        // View states are compared by reference, and data models with a null-safe equals.
        if (this.multistateViewState != shortcutViewModelState.multistateViewState) {
            return false;
        }
        if (this.refreshState != shortcutViewModelState.refreshState) {
            return false;
        }
        return Intrinsics.areEqual(this.dataModel, shortcutViewModelState.dataModel);
    }

    @Override
    public int hashCode() {
        // Example: a view state hash h, refreshing false and no data model give (h × 31 + 1237) ×
        // 31.
        int hashCode = ((this.multistateViewState.hashCode() * 31) + Boolean.hashCode(this.refreshState)) * 31;
        ShortcutDataModel shortcutDataModel = this.dataModel;
        return hashCode + (shortcutDataModel == null ? 0 : shortcutDataModel.hashCode());
    }

    @Override
    public String toString() {
        ExploreContract.ExploreViewState exploreViewState = this.multistateViewState;
        boolean z = this.refreshState;
        ShortcutDataModel shortcutDataModel = this.dataModel;
        return "ShortcutViewModelState(multistateViewState=" + exploreViewState + ", refreshState=" + z + ", dataModel=" + shortcutDataModel + ")";
    }

    public ShortcutViewModelState(ExploreContract.ExploreViewState exploreViewState, boolean z, ShortcutDataModel shortcutDataModel) {
        Intrinsics.checkNotNullParameter(exploreViewState, "multistateViewState");
        this.multistateViewState = exploreViewState;
        this.refreshState = z;
        this.dataModel = shortcutDataModel;
    }

    public ShortcutViewModelState(ExploreContract.ExploreViewState exploreViewState, boolean z, ShortcutDataModel shortcutDataModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with its default, whatever value was
        // passed.
        this((i & 1) != 0 ? ExploreContract.ExploreViewState.VIEW_STATE_LOADING : exploreViewState, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : shortcutDataModel);
    }

    public final ShortcutState toShortcutState() {
        // Copies the three values into a new ShortcutStateValue; that object's mutable fields can
        // later change without affecting this state.
        return new ShortcutState.ShortcutStateValue(this.multistateViewState, this.refreshState, this.dataModel);
    }
}
