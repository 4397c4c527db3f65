// Stand-in for androidx.compose.ui.layout.Placeable (shortened name): only its PlacementScope a_2 is named, which carries the runtime's placement scope.
package w2;

import androidx.compose.ui.layout.Placeable;

public final class u0_2 {
    private u0_2() {
    }

    public static final class a_2 {
        /** The runtime's placement scope, through which children are placed. */
        public final Placeable.PlacementScope scope;

        public a_2(Placeable.PlacementScope scope) {
            this.scope = scope;
        }
    }
}
