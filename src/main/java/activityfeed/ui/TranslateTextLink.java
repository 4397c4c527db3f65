/*
 * Draws one text label, which reads see_original when translated is true and see_translation
 * otherwise, in blue_full_value with the fontWeight from d0_2.b.f(). It passes the modifier and a
 * remembered wrapper around onClick along with the label. First it folds per-parameter change bits
 * into dirty and may skip the body. At the end it registers TranslateTextLinkContent so the method
 * can be run again with the same arguments.
 */
package activityfeed.ui;

import kotlin.Unit;

import androidx.compose.foundation.d_2;
import androidx.compose.ui.e_2;

import c3.b_2;
import c3.i_2;

import com.page.society.android.R;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import k3.d0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import q1.l_2;
import q1.n_2;
import q1.z1_2;

public abstract class TranslateTextLink {
    /**
     * changed packs three bits per parameter: translated under mask 14, modifier under 112 and
     * onClick under 896. Bits 1, 2 and 4 of defaults mark those three parameters as defaulted.
     */
    public static final void translateTextLink(boolean translated, e_2 modifier, Function0 onClick, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        String label;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        l_2 composerStarted = composer.i(1994751336);
        // Collect the change flags for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A defaulted translated sets both flag bits (6); otherwise, when the caller left its
            // slot empty, composerStarted.a(translated) picks 4 or 2.
            dirty = (composerStarted.a(translated) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= composerStarted.U(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStarted.H(onClick) ? 256 : 128;
        }
        // 731 covers bits 1, 2, 8, 16, 64, 128 and 512, so the result is 146 (2+16+128) only when
        // each slot's 2/16/128 bit is on and the others are off. For example, 146 and the
        // all-defaulted 438 (6|48|384) both mask to 146, while 148 (4|16|128) masks to 144 and
        // runs the body.
        if ((dirty & 731) == 146 && composerStarted.k()) {
            composerStarted.N();
        } else {
            if (modifierDefault != 0) {
                // e_2.a_5 is substituted only on this path, and restartModifier below captures
                // whatever currentModifier holds.
                currentModifier = e_2.a_5;
            }
            if (n_2.D()) {
                n_2.P(1994751336, dirty, -1, "com.weldatra.advodroid.activityfeed.ui.TranslateTextLink (TranslateTextLink.kt:13)");
            }
            if (translated) {
                composerStarted.D(-1969922616);
                label = i_2.a(R.string.see_original, composerStarted, 6);
            } else {
                composerStarted.D(-1969922568);
                label = i_2.a(R.string.see_translation, composerStarted, 6);
            }
            composerStarted.T();
            composerStarted.D(-1969922483);
            // Only the exact value 256 counts as changed; 128, or 384 from a defaulted onClick,
            // keeps the stored handler.
            boolean onClickChanged = (dirty & 896) == 256;
            Object rememberedValue = composerStarted.F();
            // A new wrapper is built and stored with u only when onClick changed or F returned the
            // l_2.a.a() value; otherwise the earlier instance is reused.
            if (onClickChanged || rememberedValue == l_2.a.a()) {
                final class TranslateTextLinkClick extends Lambda implements Function0 {
                    public TranslateTextLinkClick() {
                        super(0);
                    }

                    public final void performClick() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new TranslateTextLinkClick();
                composerStarted.u(rememberedValue);
            }
            Function0 clickHandler = (Function0) rememberedValue;
            composerStarted.T();
            e_2 clickable = d_2.e(currentModifier, false, null, null, clickHandler, 7, null);
            g0_2 textStyle = n1_2.a.c(composerStarted, n1_2.b).d();
            d0_2 fontWeight = d0_2.b.f();
            long color = b_2.a(R.color.blue_full_value, composerStarted, 6);
            x2_2.b(label, clickable, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerStarted, 196608, 0, 65496);
            if (n_2.D()) {
                n_2.O();
            }
        }
        i2_2 endRestartGroup = composerStarted.n();
        if (endRestartGroup != null) {
            e_2 restartModifier = currentModifier;
            final class TranslateTextLinkContent extends Lambda implements Function2 {
                public TranslateTextLinkContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 restartComposer, int changedFlags) {
                    // The rerun gets the first call's translated, onClick and defaults,
                    // restartModifier in place of modifier, and a value built from the caller's
                    // changed rather than dirty.
                    TranslateTextLink.translateTextLink(translated, restartModifier, onClick, restartComposer, z1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new TranslateTextLinkContent());
        }
    }
}
