// Stand-in for androidx.compose.ui.node.ComposeUiNode (shortened name): s is its Companion, whose a, b, e, g are Constructor, SetCompositeKeyHash, SetMeasurePolicy and SetResolvedCompositionLocals.
package y2;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    public static final a_2 s = new a_2();

    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class a_2 {
        private static final Node CONSTRUCTOR = new Node();
        private static final Set SET_COMPOSITE_KEY_HASH = new Set(ComposeUiNode.Companion.getSetCompositeKeyHash());
        private static final Set SET_MEASURE_POLICY = new Set(ComposeUiNode.Companion.getSetMeasurePolicy());
        private static final Set SET_RESOLVED_COMPOSITION_LOCALS = new Set(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

        a_2() {
        }

        public Node a() {
            return CONSTRUCTOR;
        }

        public Set b() {
            return SET_COMPOSITE_KEY_HASH;
        }

        public Set e() {
            return SET_MEASURE_POLICY;
        }

        public Set g() {
            return SET_RESOLVED_COMPOSITION_LOCALS;
        }
    }

    /** The runtime's node constructor under the function types that callers use. */
    @SuppressWarnings("rawtypes")
    public static final class Node implements kotlin.jvm.functions.Function0 {
        Node() {
        }

        @Override
        public Object invoke() {
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** One of the runtime's node setters under the function types that callers use. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Set implements kotlin.jvm.functions.Function2 {
        private final kotlin.jvm.functions.Function2 set;

        Set(kotlin.jvm.functions.Function2 set) {
            this.set = set;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return set.invoke(node, value);
        }
    }
}
