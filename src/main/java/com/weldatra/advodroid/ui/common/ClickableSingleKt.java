/*
 * Builds a click modifier whose callback goes through a Throttler, so taps arriving too soon after
 * the previous one are dropped. clickableSingle wraps the caller's modifier with a
 * composition-time factory. Inside that factory, a Throttler and an interaction source are created
 * only when the composer hands back the companion's marker value; otherwise the earlier objects
 * are reused. The click lambda passes onClick to throttler.throttle. clickableSingle$default fills
 * in missing arguments from a bit mask.
 */
package com.weldatra.advodroid.ui.common;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u0.c0_2;

public abstract class ClickableSingleKt {
    /**
     * Only modifier and onClick are null-checked; onClickLabel, role and indication may be null
     * and are passed straight through to the inner modifier call.
     */
    public static final Modifier clickableSingle(Modifier modifier, final boolean enabled, final String onClickLabel, final d3.g_2 role, final c0_2 indication, final Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(modifier, "$this$clickableSingle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Inspector info is built only when debug inspector info is enabled; otherwise
        // getNoInspectorInfo is passed.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.isDebugInspectorInfoEnabled() ? new Function1<InspectorInfo, Unit>() {
            @Override
            public Unit invoke(InspectorInfo info) {
                describe(info);
                return Unit.INSTANCE;
            }

            // Reports the modifier's parameters to the layout inspector.
            public final void describe(InspectorInfo info) {
                info.setName("clickable");
                info.getProperties().set("enabled", Boolean.valueOf(enabled));
                info.getProperties().set("onClickLabel", onClickLabel);
                info.getProperties().set("role", role);
                info.getProperties().set("onClick", onClick);
            }
        } : InspectableValueKt.getNoInspectorInfo(), new Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier>() {
            public final Modifier composed(Modifier composed, q1.l_2 composer, int changed) {
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                composer.D(-1441183858);
                if (q1.n_2.D()) {
                    q1.n_2.P(-1441183858, changed, -1, "com.weldatra.advodroid.ui.common.clickableSingle.<anonymous> (ClickableSingle.kt:26)");
                }
                composer.D(453019696);
                // Reusing one object matters because ThrottlerImpl keeps lastEventTime in an
                // instance field, and a fresh throttler would forget the previous click. A new one
                // is made through createThrottler only when the marker value comes back, and it is
                // then handed to the composer.
                Object rememberedThrottler = composer.F();
                q1.l_2.a_2 composerCompanion = q1.l_2.a;
                if (rememberedThrottler == composerCompanion.a()) {
                    rememberedThrottler = ThrottlerKt.createThrottler(Throttler.Companion);
                    composer.u(rememberedThrottler);
                }
                final Throttler throttler = (Throttler) rememberedThrottler;
                composer.T();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                composer.D(453019977);
                // Same create-or-reuse step, this time for the interaction source passed to the
                // click modifier below.
                Object rememberedSource = composer.F();
                if (rememberedSource == composerCompanion.a()) {
                    rememberedSource = x0.l_2.a();
                    composer.u(rememberedSource);
                }
                x0.m_2 interactionSource = (x0.m_2) rememberedSource;
                composer.T();

                // Starts from the empty Modifier.Companion, since composed() already places this
                // result after the caller's modifier chain. The interaction source, indication,
                // enabled flag, label, role and throttled click lambda are passed in.
                Modifier result = androidx.compose.foundation.d_2.b(modifierCompanion, interactionSource, indication, enabled, onClickLabel, role, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    // Passes the click through the throttler so rapid repeats are dropped.
                    public final void handleClick() {
                        // onClick runs only if the throttler lets the event through. ThrottlerImpl
                        // stamps the time on every call, so a steady stream of taps closer
                        // together than the interval is dropped after the first.
                        throttler.throttle(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                onClick.invoke();
                                return Unit.INSTANCE;
                            }
                        });
                    }
                });
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
                composer.T();
                return result;
            }

            @Override
            public Modifier invoke(Modifier modifier, androidx.compose.runtime.Composer composer, Integer changed) {
                return composed(modifier, q1.l_2.wrap(composer), changed.intValue());
            }
        });
    }

    /**
     * Default-argument entry point. Mask bit 1 makes enabled true, bit 2 makes onClickLabel null,
     * bit 4 makes role null and bit 8 makes indication null; onClick has no default. For example,
     * mask 9 keeps the given label and role but uses enabled=true and no indication.
     */
    public static Modifier clickableSingle$default(Modifier modifier, boolean enabled, String onClickLabel, d3.g_2 role, c0_2 indication, Function0 onClick, int mask, Object marker) {
        return clickableSingle(modifier, (mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? null : onClickLabel, (mask & 4) != 0 ? null : role, (mask & 8) != 0 ? null : indication, onClick);
    }
}
