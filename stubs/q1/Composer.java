// Stand-in for androidx.compose.runtime.Composer (shortened package): the real interface, with the shortened member names that callers use as aliases of the real ones.
package q1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer extends androidx.compose.runtime.Composer {
    @Override
    ScopeUpdateScope endRestartGroup();

    /** startRestartGroup, handing back the composer to go on with under this type. */
    default l_2 i(int key) {
        return l_2.wrap(startRestartGroup(key));
    }

    /** endRestartGroup */
    default ScopeUpdateScope n() {
        return endRestartGroup();
    }

    /** getSkipping */
    default boolean k() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    default void N() {
        skipToGroupEnd();
    }

    /** startReplaceableGroup */
    default void D(int key) {
        startReplaceableGroup(key);
    }

    /** endReplaceableGroup */
    default void T() {
        endReplaceableGroup();
    }

    /** getInserting */
    default boolean f() {
        return getInserting();
    }

    /** getApplier */
    default Applier m() {
        return getApplier();
    }

    /** getCurrentCompositionLocalMap */
    default CompositionLocalMap r() {
        return getCurrentCompositionLocalMap();
    }

    /** startReusableNode */
    default void K() {
        startReusableNode();
    }

    /** createNode */
    default void q(Function0<?> factory) {
        createNode(factory);
    }

    /** useNode */
    default void s() {
        useNode();
    }

    /** endNode */
    default void w() {
        endNode();
    }

    /** rememberedValue */
    default Object F() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    default void u(Object value) {
        updateRememberedValue(value);
    }

    /** apply */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void j(Object value, Function2 block) {
        apply(value, block);
    }

    /** changed(Object) */
    default boolean U(Object value) {
        return changed(value);
    }

    /** changedInstance */
    default boolean H(Object value) {
        return changedInstance(value);
    }

    /** changed(boolean) */
    default boolean a(boolean value) {
        return changed(value);
    }

    /** changed(float) */
    default boolean b(float value) {
        return changed(value);
    }

    /** changed(int) */
    default boolean d(int value) {
        return changed(value);
    }

    /** changed(long) */
    default boolean e(long value) {
        return changed(value);
    }

    /** consume; a Density comes back as the s3.d_2 that decompiled callers cast it to */
    @SuppressWarnings("unchecked")
    default <T> T E(androidx.compose.runtime.CompositionLocal<T> local) {
        return (T) s3.D_2Kt.density(consume(local));
    }
}
