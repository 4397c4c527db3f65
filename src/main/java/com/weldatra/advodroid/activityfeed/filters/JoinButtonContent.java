package com.weldatra.advodroid.activityfeed.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.page.society.android.R;

import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import y0.i0_2;

/**
 * Composable body for the join button: it draws the join_now string in upper case, padded by
 * medium_padding, through x2_2.b. invoke adapts the three-argument function interface by casting
 * its arguments and returning Unit.
 */
public final class JoinButtonContent extends Lambda implements Function3 {
    public static final JoinButtonContent instance = new JoinButtonContent();

    public final void drawJoinButton(i0_2 this_Button, Composer $composer, int $changed) {
        // When this mask test passes and the composer is skipping, skipToGroupEnd is called and
        // nothing is drawn.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by isTraceInProgress, so they stay paired
            // around the drawing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-744662903, $changed, -1,
                        "com.weldatra.advodroid.activityfeed.filters.ComposableSingletons$FilteredFeedsFragmentKt.lambda-1.<anonymous> (FilteredFeedsFragment.kt:72)");
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale, for example
            // avoiding Turkish dotted-I rules.
            String textlabel = StringResources_androidKt.stringResource(R.string.join_now, $composer, 6).toUpperCase(Locale.ROOT);
            long textColor = u1_2.b.h();
            long fontSize = n1_2.a.c($composer, n1_2.b).i().l();
            x2_2.b(textlabel, androidx.compose.foundation.layout.f_2.i(Modifier.Companion,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.medium_padding, $composer, 6)),
                    textColor
                    , fontSize
                    , null, null, null, 0L,
                    null,
                    null,
                    0L, 0, false, 0, 0, null,
                    null, $composer, 384, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public JoinButtonContent() {
        // Arity 3 matches the three arguments invoke accepts.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of any other type make these casts throw ClassCastException.
        drawJoinButton((i0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
