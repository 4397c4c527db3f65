/*
 * Supplies a button's content lambda. In a RowScope it loads the dismiss string and the
 * card_save_button_color color. It passes them, with a font size read from the MaterialTheme chain
 * and the FontWeight.Companion.f() weight, to TextKt.b. BaseQuestionInputCardViewSingletons wraps
 * the INSTANCE under key -1146603621, the same key this class traces with.
 */
package activityfeed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import k3.FontWeight;
import j1.MaterialTheme;
import j1.TextKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.RowScope;

import com.page.society.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissButtonContent extends Lambda implements Function3
{
    public static final DismissButtonContent INSTANCE = new DismissButtonContent();
    public DismissButtonContent() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Bit 0 of changed is in the 81 mask but not in 16, so a forced call always runs the body.
        // Otherwise the body is skipped only when the composer is skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1146603621, changed, -1,
                        "com.weldatra.advodroid.activityfeed.ui.ComposableSingletons$BaseQuestionInputCardViewKt.lambda-2.<anonymous> (BaseQuestionInputCardView.kt:104)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.dismiss, composer, 6);
            // The font size is read on each run of the body, through the composer, so it follows
            // the current theme.
            long fontSize = MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).d().l();
            FontWeight fontWeight = FontWeight.Companion.f();
            // Only the text, color, font size and weight are given; the remaining arguments are
            // nulls, zeros and false, followed by the flags 196608, 0 and 131026.
            TextKt.b(stringResource, null,
                    ColorResources_androidKt.colorResource(R.color.card_save_button_color, composer, 6), fontSize, null,
                    fontWeight, null, 0, null, null,
                    0, 0, false, 0, 0, (Function1) null,
                    null, composer, 196608, 0, 131026);

            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2)
    {
        // The receiver and composer are cast, and the flags are unboxed from a Number; wrong types
        // raise ClassCastException.
        this.Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
