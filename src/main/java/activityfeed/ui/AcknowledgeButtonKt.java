/*
 * Draws a button whose label is the given text in upper case and whose click runs the supplied
 * callback. It follows the Composer restart protocol. It builds change flags for the three
 * arguments and skips the body when none changed. It reuses a remembered click wrapper across
 * recompositions and passes the label as a composable lambda to ButtonKt.Button. At the end it
 * registers a restart block, so an invalidated scope calls AcknowledgeButton again with the
 * captured arguments.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import j1.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import j2.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import k3.FontWeight;
import androidx.compose.ui.unit.DpKt;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class AcknowledgeButtonKt {
    /**
     * The low bits of i carry three flag bits per argument (large, acknowledgeText,
     * onAcknowledgementClicked) saying whether the caller already knows the value changed; a zero
     * slot means the composer must compare the value itself.
     */
    public static final void AcknowledgeButton(boolean large, String acknowledgeText, Function0 onAcknowledgementClicked, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(acknowledgeText, "acknowledgeText");
        Intrinsics.checkNotNullParameter(onAcknowledgementClicked, "onAcknowledgementClicked");
        Composer startRestartGroup = composer.startRestartGroup(1522659248);
        // Slot one uses mask 14 and encodes changed as 4 and unchanged as 2; slots two and three
        // repeat this shifted by 3 and 6 bits, giving 32/16 and 256/128.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(large) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(acknowledgeText) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changedInstance(onAcknowledgementClicked) ? 256 : 128;
        }
        // Mask 731 keeps the changed/unchanged bits of all three slots, and 146 is 2 + 16 + 128,
        // every argument unchanged; only then, and only if the composer allows skipping, is the
        // body skipped.
        if ((i2 & 731) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1522659248, i2, -1, "com.weldatra.advodroid.activityfeed.ui.AcknowledgeButton (AcknowledgeButton.kt:24)");
            }
            f1.g_2 RoundedCornerShape = f1.h_2.d(DpKt.getDp(4));
            // The background comes from AssetFiles.getTertiaryColor for the current Context and
            // the content colour from the theme's primary; the final 12 covers the third and
            // fourth parameters, so the two 0L colours count as omitted and take the library
            // defaults.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(ColorKt.Color(AssetFiles.getTertiaryColor(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()))), MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getPrimary(), 0L, 0L, startRestartGroup, ButtonDefaults.$stable << 12, 12);
            // The last value in this modifier chain is the feed_card_button_height dimension, read
            // through ComposeUtilsKt.getDimen.
            Modifier modifier = g_2.i(g_2.h(Modifier.Companion, 0.0f, 1, null), ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, startRestartGroup, 6));
            // This replaceable group gives the remembered click wrapper a stable slot and is
            // closed before Button is called.
            startRestartGroup.startReplaceableGroup(1158535113);
            // The click handler is recreated only when the callback changed
            boolean z = (i2 & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never filled, so the first
            // composition always stores a wrapper even when the callback bits read unchanged.
            if (z || rememberedValue == Composer.Companion.getEmpty()) {

                final class ClickHandler extends Lambda implements Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    public final void onClick() {
                        // The callback is read at click time; because a new wrapper is stored
                        // whenever the callback changes, a click reaches the current one.
                        onAcknowledgementClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new ClickHandler();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            startRestartGroup.endReplaceableGroup();

            final class ButtonContent extends Lambda implements Function3 {
                public ButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope Button, Composer composer, int i) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    if ((i & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1208688192, i, -1, "com.weldatra.advodroid.activityfeed.ui.AcknowledgeButton.<anonymous> (AcknowledgeButton.kt:38)");
                    }
                    // Locale.ROOT keeps the upper-casing the same on every device; under a Turkish
                    // locale, for example, i would map to a dotted capital I.
                    String upperCase = acknowledgeText.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // The text colour switches on large between two Color.Companion values, and
                    // the fourth argument is taken from j1.MaterialTheme.
                    TextKt.b(upperCase, null, large ? Color.Companion.h() : Color.Companion.a(), j1.MaterialTheme.INSTANCE.c(composer, j1.MaterialTheme.$stable).c().l(), null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // large is forwarded as Button's third argument, so its flag bits are shifted 6 places
            // into that slot: changed 4 becomes 256 and unchanged 2 becomes 128. The constant
            // supplies the flags for the other arguments, and 328 is the default mask for the
            // omitted ones.
            ButtonKt.Button(onClick, modifier, large, null, null, RoundedCornerShape, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1208688192, true, new ButtonContent()), startRestartGroup, ((i2 << 6) & 896) | 805330944, 328);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means no restart scope is kept, and then no restart block is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {

            // Recomposes with the same arguments when invalidated
            final class UpdateBlock extends Lambda implements Function2 {
                public UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // i | 1 sets the lowest flag bit before updateChangedFlags; otherwise the
                    // argument bits from the original call are reused.
                    AcknowledgeButtonKt.AcknowledgeButton(large, acknowledgeText, onAcknowledgementClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new UpdateBlock());
        }
    }
}
