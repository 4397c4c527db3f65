/*
 * Builds carousel button color sets: each method resolves four colors, fills any whose bit is set
 * in defaults with a computed value, and wraps all four in a DefaultCarouselColors returned as
 * ButtonColors. The two methods differ only in the source of the default background: colors reads
 * it through n1_2, defColors from the light_grey resource. The steps must run in this order,
 * because later defaults are derived from colors resolved earlier.
 */
package activityfeed.ui;

import com.page.society.android.R;

import j1.n1_2;

import j2.u1_2;
import j2.v4_2;

public final class CarouselDefaults {
    public static final CarouselDefaults INSTANCE = new CarouselDefaults();

    private CarouselDefaults() {
    }

    public final ButtonColors colors(long backgroundColor, long secondaryBackgroundColor, long contentColor, long secondaryContentColor, q1.l_2 composer, int changed, int defaults) {
        composer.D(-1850843880);
        long background = (defaults & 1) != 0 ? n1_2.a.a(composer, n1_2.b).l() : backgroundColor;
        // Bit 2 copies the already-resolved background, so with defaults = 3 both backgrounds come
        // from the default source, not from the passed backgroundColor.
        long secondaryBackground = (defaults & 2) != 0 ? background : secondaryBackgroundColor;
        if ((defaults & 4) != 0) {
            // Bit 4 derives the content color from the resolved background, passing only the first
            // parameter's bits (changed & 14), and applies 0.25f through u1_2.q; bit 8 then copies
            // this result to secondaryContent.
            contentColor = u1_2.q(j1.x_2.b(background, composer, changed & 14), 0.25f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        long secondaryContent = (defaults & 8) != 0 ? contentColor : secondaryContentColor;
        if (q1.n_2.D()) {
            q1.n_2.P(-1850843880, changed, -1, "com.weldatra.advodroid.activityfeed.ui.CarouselDefaults.colors (CarouselIndicator.kt:318)");
        }
        DefaultCarouselColors defaultCarouselColors = new DefaultCarouselColors(new v4_2(background, null), new v4_2(secondaryBackground, null), new v4_2(contentColor, null), new v4_2(secondaryContent, null));
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        composer.T();
        return defaultCarouselColors;
    }

    public final ButtonColors defColors(long backgroundColor, long secondaryBackgroundColor, long contentColor, long secondaryContentColor, q1.l_2 composer, int changed, int defaults) {
        composer.D(327375727);
        // The bit rules are the same as in colors; only the bit-1 background differs, read from
        // R.color.light_grey.
        long background = (defaults & 1) != 0 ? c3.b_2.a(R.color.light_grey, composer, 6) : backgroundColor;
        long secondaryBackground = (defaults & 2) != 0 ? background : secondaryBackgroundColor;
        if ((defaults & 4) != 0) {
            contentColor = u1_2.q(j1.x_2.b(background, composer, changed & 14), 0.25f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        long secondaryContent = (defaults & 8) != 0 ? contentColor : secondaryContentColor;
        if (q1.n_2.D()) {
            q1.n_2.P(327375727, changed, -1, "com.weldatra.advodroid.activityfeed.ui.CarouselDefaults.defColors (CarouselIndicator.kt:331)");
        }
        DefaultCarouselColors defaultCarouselColors = new DefaultCarouselColors(new v4_2(background, null), new v4_2(secondaryBackground, null), new v4_2(contentColor, null), new v4_2(secondaryContent, null));
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        composer.T();
        return defaultCarouselColors;
    }
}
