/*
 * Emits a clickable edit entry: a container with the grey_5 color and mediumOverPadding holds the
 * ic_edit drawable followed by the common_edit string. The onClick argument is wrapped in a stored
 * lambda that the clickable modifier receives, so clicks reach the caller through that wrapper.
 * When composer.n() returns non-null, the function registers a lambda that calls itself again with
 * the same onClick.
 */
package overflowmenu.ui;

import app.compose.util.ComposeUtilsKt;

import kotlin.Unit;

import com.page.society.android.R;

import f3.g0_2;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import w2.f0_2;

import y0.h0_2;

public abstract class EditViewKt {
    public static final void EditView(kotlin.jvm.functions.Function0 onClick, l_2 parentComposer, int index) {
        int dirty = index;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        l_2 composer = parentComposer.i(-508266001);
        // When the caller leaves the onClick bits (mask 14) at zero, they are filled here: 4 if
        // composer.H(onClick) is true, otherwise 2.
        if ((index & 14) == 0) {
            dirty |= composer.H(onClick) ? 4 : 2;
        }
        // With mask 11, dirty 2 gives exactly 2, so composer.k() decides; dirty 4 gives 0 and any
        // value with bit 0 set gives something else, so those always emit.
        if ((dirty & 11) != 2 || !composer.k()) {
            if (n_2.D()) {
                n_2.P(-508266001, dirty, -1, "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.EditView (EditView.kt:23)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.g_2.h(companion, 0.0f, 1, null), c3.b_2.a(R.color.grey_5, composer, 6), f1.h_2.a(10.0f, 10.0f, 0.0f, 0.0f)), ComposeUtilsKt.mediumOverPadding(composer, 0));
            composer.D(1481372942);
            // A new wrapper is built only when the onClick bits read 4 or the stored value equals
            // l_2.a.a(); otherwise the earlier wrapper is reused with its identity.
            boolean changed = (dirty & 14) == 4;
            Object rememberedValue = composer.F();
            if (changed || rememberedValue == l_2.a.a()) {
                rememberedValue = new kotlin.jvm.functions.Function0() {
                    public final void invokeCallback() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }
                };
                composer.u(rememberedValue);
            }
            composer.T();
            // The handler is the stored wrapper, not onClick, so the modifier receives the same
            // object on runs that build no new one.
            androidx.compose.ui.e_2 clickableStyle = androidx.compose.foundation.d_2.e(clickableModifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 7, null);
            final y0.b_2.f_2 verticalArrangement = y0.b_2.a.m(ComposeUtilsKt.halfPadding(composer, 0));
            composer.D(693286680);
            f0_2 rowMeasurePolicy = h0_2.a(verticalArrangement, d2.b_2.a.j(), composer, 0);
            composer.D(-1323940314);
            int type = q1.i_2.a(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            kotlin.jvm.functions.Function0 factory = uiNode.a();
            kotlin.jvm.functions.Function3 materializerOf = w2.v_2.c(clickableStyle);
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(factory);
            } else {
                composer.s();
            }
            l_2 updater = o3_2.a(composer);
            o3_2.c(updater, rowMeasurePolicy, uiNode.e());
            o3_2.c(updater, compositionLocalMap, uiNode.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is stored and applied through setCompositeKeyHash only when updater.f()
            // is true or the stored value differs from type.
            if (updater.f() || !Intrinsics.areEqual(updater.F(), type)) {
                updater.u(type);
                updater.j(type, setCompositeKeyHash);
            }
            materializerOf.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            int newIndex = R.drawable.ic_edit;
            m2.d_2 painter = c3.e_2.d(newIndex, composer, 6);
            androidx.compose.ui.e_2 paddedStyle = androidx.compose.foundation.layout.f_2.m(companion, 0.0f, ComposeUtilsKt.miniPadding(composer, 0), 0.0f, ComposeUtilsKt.miniPadding(composer, 0), 5, null);
            int newIndex2 = R.string.common_edit;
            h1_2.a(painter, null, paddedStyle, 0L, composer, 56, 8);
            String newString = c3.i_2.a(newIndex2, composer, 6);
            g0_2 newStyle = n1_2.a.c(composer, n1_2.b).i();
            androidx.compose.ui.e_2 paddedTextStyle = androidx.compose.foundation.layout.f_2.m(companion, 0.0f, ComposeUtilsKt.miniPadding(composer, 0), 0.0f, ComposeUtilsKt.miniPadding(composer, 0), 5, null);
            x2_2.b(newString, paddedTextStyle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, newStyle, composer, 0, 0, 65532);
            // These calls balance, innermost first, the three D calls opened after the wrapper was
            // stored, with w between the first and second.
            composer.T();
            composer.w();
            composer.T();
            composer.T();
            if (n_2.D()) {
                n_2.O();
            }
        } else {
            // On the skip path only composer.N() runs, and no icon, label or modifier is built.
            composer.N();
        }
        // The registered lambda re-calls EditView with the same onClick and z1_2.a(index | 1).
        i2_2 end = composer.n();
        if (end != null) {
            end.a(new kotlin.jvm.functions.Function2() {
                public final void invoke(l_2 nextComposer, int ignoredFlags) {
                    EditViewKt.EditView(onClick, nextComposer, z1_2.a(index | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
