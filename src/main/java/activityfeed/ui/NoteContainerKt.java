/*
 * Draws a clickable note card as a composable function that reads its layout sizes from dimension
 * resources and places a notes icon inside a box. The body pads the modifier, passes it with code
 * to c_2.d, and attaches onCardClicked with content as its label. Before drawing, the three
 * parameters are folded into a dirty bitmask so an unchanged call can take the skip branch. At the
 * end a restart lambda is registered that replays the call with the same arguments.
 */
package activityfeed.ui;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import com.page.society.android.R;

import j1.h1_2;

import j2.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;

import app.compose.util.ComposeUtilsKt;

import y2.g_2;

public abstract class NoteContainerKt {
    /**
     * Note container
     *
     * @param code Background color of the card
     * @param content Accessibility label for the click action
     * @param onCardClicked Callback when card is clicked
     * @param composer The composer for the current scope.
     * @param changed bitmask of the changed parameters
     */
    public static final void NoteContainer(final long code, final String content, final Function0 onCardClicked, q1.l_2 composer, final int changed) {
        int dirty = changed;
        // restartComposer is the object returned by composer.i for this function's key, and every
        // later call in the body goes through it rather than through composer.
        q1.l_2 restartComposer = composer.i(-2097908461);
        // Each parameter owns three bits: code uses 0xe, content 0x70 and onCardClicked 0x380. A
        // group the caller already filled in changed is kept as is. Otherwise the boolean from e,
        // U or H picks the higher value (4, 32, 256) or the lower one (2, 16, 128).
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.e(code) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.U(content) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x380) == 0 ? dirty | (restartComposer.H(onCardClicked) ? 256 : 128) : dirty;
        // Skip when no parameter changed
        if ((dirtyFlags & 0x2db) == 146 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-2097908461, dirtyFlags, -1, "com.weldatra.advodroid.activityfeed.ui.NoteContainer (NoteContainer.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The same standard_padding value is read twice, once inline as the first float and
            // once as topPadding. 12 (4|8) marks the two trailing 0.0F values as defaulted, in
            // Kotlin's default-argument calling form.
            float topPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6);
            Modifier background = c_2.d(g2.f_2.a(f_2.m(companion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6), topPadding, 0.0F,
                    0.0F, 12, null), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.mini_padding, restartComposer, 6))), code, null, 2, null);
            restartComposer.D(-1749145772);
            // The click wrapper is rebuilt only when the onCardClicked bit group holds 256 or F()
            // returns q1.l_2.a.a(). Otherwise the stored object is reused, so an unchanged
            // callback keeps the same onClick instance.
            boolean invalid = (dirtyFlags & 0x380) == 256;
            Object remembered = restartComposer.F();
            if (invalid || remembered == q1.l_2.a.a()) {
                remembered = new Function0() {
                    @Override
                    public Object invoke() {
                        onCardClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.u(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.T();
            // content sits next to onClick as the click label, and 5 (1|4) leaves the false and
            // the first null to their defaults.
            Modifier clickable = androidx.compose.foundation.d_2.e(background, false, content, null, onClick, 5, null);
            restartComposer.D(733328855);
            d2.b_2.a_2 alignment = d2.b_2.a;
            w2.f0_2 measurePolicy = y0.e_2.h(alignment.m(), false, restartComposer, 0);
            restartComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.r();
            g_2.a_2 node = g_2.s;
            Function0 factory = node.a();
            Function3 materializer = w2.v_2.c(clickable);
            if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            restartComposer.K();
            if (restartComposer.f()) {
                restartComposer.q(factory);
            } else {
                restartComposer.s();
            }
            q1.l_2 updater = o3_2.a(restartComposer);
            o3_2.c(updater, measurePolicy, node.e());
            o3_2.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only when f() is true or the stored value differs from
            // compositeKeyHash, so an unchanged hash triggers no write.
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            h1_2.a(c3.e_2.d(R.drawable.round_notes_24, restartComposer, 6), null,
                    androidx.compose.foundation.layout.g_2.p(boxScope.e(companion, alignment.c()), s3.h_2.f(45)), u1_2.b.h(), restartComposer, 3128, 0);
            // These four closing calls mirror the D, D, K, D openings above in reverse order; keep
            // them paired when adding or removing a group.
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // When n() returns null, no restart is registered. Otherwise the lambda calls
        // NoteContainer again with the captured code, content and onCardClicked, and with changed
        // | 1 passed through z1_2.a.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    NoteContainer(code, content, onCardClicked, (q1.l_2) obj, z1_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
