/*
 * Supplies a button's content lambda. In a RowScope it loads the save string and the white color
 * resource. It passes them, with a font size from the MaterialTheme chain and the
 * FontWeight.Companion.f() weight, to TextKt.b. BaseQuestionInputCardViewSingletons wraps the
 * INSTANCE under key -1997157930, the same key this class traces with.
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

public final class SaveButtonContent extends Lambda implements Function3
{
    public static final SaveButtonContent INSTANCE = new SaveButtonContent();
    public SaveButtonContent() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Bit 0 of changed is covered by the 81 mask but absent from 16, so a forced call always
        // runs the body. Otherwise the body is skipped only while the composer is skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1997157930, changed, -1,
                        "com.weldatra.advodroid.activityfeed.ui.ComposableSingletons$BaseQuestionInputCardViewKt.lambda-1.<anonymous> (BaseQuestionInputCardView.kt:78)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.save, composer, 6);
            // The font size is looked up through the composer each time the body runs.
            long fontSize = MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).d().l();
            FontWeight fontWeight = FontWeight.Companion.f();
            // The arguments mirror those in DismissButtonContent; only the string and color
            // resources differ.
            TextKt.b(stringResource, null, ColorResources_androidKt.colorResource(R.color.white, composer, 6),
                    fontSize, null,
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
        // The flags argument must be a Number, and the receiver must be a RowScope; otherwise
        // ClassCastException is raised.
        this.Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
