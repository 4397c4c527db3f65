/*
 * Defines the view state of the shortcut screen: the multistate view state and refreshing flag
 * from the explore contract, plus a shortcut data model. ShortcutStateValue is the concrete holder
 * defined here. ShortcutViewModelState.toShortcutState builds one from the view model's state, and
 * its equals, hashCode and toString all use the same three fields.
 */
package shortcut;

import com.weldatra.advodroid.explore.ExploreContract;

import kotlin.jvm.internal.Intrinsics;

import app.shortcuts.ShortcutDataModel;

import hk.ViewState;

public interface ShortcutState extends ExploreContract.ExploreViewStateBase, ViewState {

    ShortcutDataModel getDataModel();

    final public static class ShortcutStateValue implements ShortcutState {
        /**
         * The fields are public and mutable, and equals and hashCode read them on each call, so
         * changing one changes how the value compares and hashes.
         */
        public ShortcutDataModel dataModel;
        public ExploreContract.ExploreViewState multistateViewState;
        public boolean refreshState;

        public ShortcutStateValue(ExploreContract.ExploreViewState exploreViewState, boolean z, ShortcutDataModel shortcutDataModel) {
            // The view state must be non-null, which hashCode relies on when it calls the view
            // state's hashCode; the data model may be null.
            Intrinsics.checkNotNullParameter(exploreViewState, "multistateViewState");
            this.multistateViewState = exploreViewState;
            this.refreshState = z;
            this.dataModel = shortcutDataModel;
        }

        @Override
        public ExploreContract.ExploreViewState getMultistateViewState() {
            return this.multistateViewState;
        }

        @Override
        public boolean isRefreshing() {
            return this.refreshState;
        }

        @Override
        public ShortcutDataModel getDataModel() {
            return this.dataModel;
        }

        @Override
        public int hashCode() {
            // Computes (view state hash × 31 + Boolean.hashCode(refresh)) × 31 + the data model
            // hash, using 0 for a null model; Boolean.hashCode gives 1231 for true and 1237 for
            // false.
            int hashCode = ((this.multistateViewState.hashCode() * 31) + Boolean.hashCode(this.refreshState)) * 31;
            ShortcutDataModel shortcutDataModel = this.dataModel;
            return hashCode + (shortcutDataModel == null ? 0 : shortcutDataModel.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShortcutStateValue)) {
                return false;
            }
            ShortcutStateValue shortcutStateValue = (ShortcutStateValue) obj;
            // The view state is compared by reference, and the data model with a null-safe equals.
            if (this.multistateViewState != shortcutStateValue.multistateViewState) {
                return false;
            }
            if (this.refreshState != shortcutStateValue.refreshState) {
                return false;
            }
            return Intrinsics.areEqual(this.dataModel, shortcutStateValue.dataModel);
        }

        @Override
        public String toString() {
            ExploreContract.ExploreViewState exploreViewState = this.multistateViewState;
            boolean z = this.refreshState;
            ShortcutDataModel shortcutDataModel = this.dataModel;
            return "ShortcutState(multistateViewState=" + exploreViewState + ", refreshState=" + z + ", dataModel=" + shortcutDataModel + ")";
        }
    }
}
