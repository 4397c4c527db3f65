// Stand-in for androidx.compose.ui.node.ComposeUiNode (shortened package): its Companion, under the real names and the shortened ones of g_2.
package y2;

public final class ComposeUiNode {
    public static final Companion Companion = new Companion();

    private ComposeUiNode() {
    }

    public static final class Companion extends g_2.a_2 {
        Companion() {
        }

        public g_2.Node getConstructor() {
            return a();
        }

        public g_2.Set getSetCompositeKeyHash() {
            return b();
        }

        public g_2.Set getSetMeasurePolicy() {
            return e();
        }

        public g_2.Set getSetResolvedCompositionLocals() {
            return g();
        }
    }
}
