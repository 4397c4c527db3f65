/*
 * Builds one row of the likes list for a given index. It decides whether the row can be skipped,
 * may ask for the next page, writes the row's position onto its model and then draws it with
 * LikesListItem. The list, last index, UI state and callbacks all come from LikesListLayout's
 * ListContent, which creates a new instance each time it runs.
 */
package com.weldatra.advodroid.contentlists;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import q1.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.weldatra.advodroid.api.model.ReactionsResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.feed.binding.ReactionLikeCardDataModel;

public final class LikeItemContent extends Lambda implements Function4 {
    public final List $items;
    public final int $count;
    public final State $state;
    public final Function1 $fetchLikes;
    public final Function1 $onUserClicked;

    public LikeItemContent(List list, int i2, State state, Function1 function1, Function1 function12) {
        super(4);
        this.$items = list;
        this.$count = i2;
        this.$state = state;
        this.$fetchLikes = function1;
        this.$onUserClicked = function12;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        itemContent((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(LazyItemScope itemScope, int i2, Composer composer, int i3) {
        int i4;
        // With i3 = 0 and both checks false, i4 = 2 | 16 = 18, and 18 & 731 = 18, not 146, so the
        // body runs. The skip also needs the caller to have set 128.
        if ((i3 & 14) == 0) {
            i4 = (composer.U(itemScope) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 112) == 0) {
            i4 |= composer.d(i2) ? 32 : 16;
        }
        if ((i4 & 731) == 146 && composer.k()) {
            composer.N();
            return;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(-1091073711, i4, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
        }
        final ReactionLikeCardDataModel item = (ReactionLikeCardDataModel) this.$items.get(i2);
        // Reaching the last item requests the next page unless pagination is exhausted
        if (this.$count == i2 && ((LikesListViewModel.UiState) this.$state.getValue()).getPaginationStatus() != LikesListViewModel.PaginationStatus.PAGINATION_EXHAUST) {
            // The value passed is the last item's reaction id, or null when that item has no
            // reaction.
            Function1 function1 = this.$fetchLikes;
            ReactionsResponse.Reaction reaction = item.getReaction();
            function1.invoke(reaction != null ? reaction.getId() : null);
        }
        // The position is the decimal index, for example "4" for i2 = 4, and it is written into
        // the list's model object before the row is drawn.
        item.setPosition(String.valueOf(i2));
        LikesScreenViewsKt.LikesListItem(item, this.$onUserClicked, composer, 8);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
    }
}
