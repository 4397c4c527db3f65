/*
 * Composable body that draws the search icon with a localized description. When its inputs are
 * unchanged and the composer allows skipping, it does nothing. Otherwise it loads the drawable and
 * string resources, builds a modifier from the padding and size values, and passes all three to
 * the shared icon composable. While a trace is in progress, trace events are placed around the
 * work.
 */
package app.channelselection;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.icons.IconComposable;

import com.page.society.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchIconContent extends Lambda implements Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    public SearchIconContent() {
        super(2);
    }

    /**
     * Generic entry point that unboxes the change flags and always returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the change bits masked with 0xb equal 2 and the composer permits it, this group is
        // skipped and its earlier output is reused.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start event is recorded only while tracing; the matching end at the bottom uses
            // the same check, so the two stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1222506037,
                        changed,
                        -1,
                        "com.weldatra.advodroid.submitcontent.channelselection.ComposableSingletons$ChannelSelectionLayoutKt.lambda-1.<anonymous> (ChannelSelectionLayout.kt:91)");
            }
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_assistant_search, composer, 6);
            String contentDescription = StringResources_androidKt.stringResource(R.string.search, composer, 6);
            Modifier.Companion modifier = Modifier.Companion;
            // sizes in dp
            float startPadding = 6;
            // The same 24 goes into both modifier calls, so changing it changes both.
            float iconSize = 24;
            IconComposable.icon(
                    icon,
                    contentDescription,
                    g_2.p(f_2.m(modifier, startPadding, 0.0F, iconSize, 0.0F, 10, null), iconSize),
                    0L,
                    composer,
                    392,
                    8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
