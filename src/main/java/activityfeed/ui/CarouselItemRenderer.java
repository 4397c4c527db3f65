/*
 * Draws one entry of the carousel row: for a given index it reads the FollowerCardBinder at that
 * position of the captured list. It then calls CarouselCardView.CarouselItem with a
 * CarouselItemClickAction (handler, context, item) and a CarouselItemOpenAction (handler, item),
 * both built new on every call.
 */
package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import discoverbinding.FollowerCardBinder;

import java.util.List;

import z0.c_2;

public final class CarouselItemRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final boolean $isTopic;
    public final BaseArticleCardClickHandler $handler;
    public final Context $context;

    public CarouselItemRenderer(List list, boolean z, BaseArticleCardClickHandler baseArticleCardClickHandler, Context context) {
        super(4);
        this.$items = list;
        this.$isTopic = z;
        this.$handler = baseArticleCardClickHandler;
        this.$context = context;
    }

    public final void invoke(c_2 $noName_0, int index, q1.l_2 $composer, int $changed) {
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.U($noName_0) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index group is filled from d(index) with 32 or 16. As in the header, 146 means both
        // groups hold their 2 value, and only then can N() skip the item.
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }
        if (($dirty & 0x2db) == 146 && $composer.k()) {
            $composer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-1091073711, $dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }
            // An index outside the list throws from get, and an element that is not a
            // FollowerCardBinder throws at the cast.
            FollowerCardBinder follower = (FollowerCardBinder) this.$items.get(index);
            CarouselCardView.CarouselItem(follower, this.$isTopic,
                    new CarouselItemClickAction(this.$handler, this.$context, follower),
                    new CarouselItemOpenAction(this.$handler, follower), $composer, 8);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((c_2) o, ((Number) o1).intValue(), (q1.l_2) o2, ((Number) o3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
