/*
 * Profile section showing one horizontal carousel of short list items for a list type such as
 * FOLLOWING or CONNECTIONS. The card starts out loading. setItems stores the list, clears the flag
 * and notifies binding. The static binding adapters then delegate to ShortListCarouselBindings to
 * fill the title row, the carousel and the empty state.
 */
package app.feed.shortlist;

import app.analytics.EventTracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants.ContentListType;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.CarouselCardAdapter;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.ui.UIUtil;

import androidx.core.content.ContextCompat;

import databinding.ItemCardBinding;

import app.compose.util.ProfileHelper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import profilebase.BaseProfileSection;

public final class ShortListCarouselCard extends BaseProfileSection {
    public static final ShortListCarouselBindings Companion = new ShortListCarouselBindings(null);
    public static final int $stable = 8;

    /**
     * Holds the list most recently passed to setItems; it is null until then.
     */
    public List items;
    /**
     * The empty-state card, built once by bindMultiState.
     */
    public ItemCardBinding carouselState;
    /**
     * True until the first list arrives through setItems.
     */
    public boolean loading = true;

    public ShortListCarouselCard(ContentListType shortListType) {
        super();
        Intrinsics.checkNotNullParameter(shortListType, "shortListType");
        // listType is held by BaseProfileSection and read back through getListType by every
        // binding below.
        listType = shortListType;
    }

    public static final ItemCardBinding getCarouselState(ShortListCarouselCard shortListCarouselCard) {
        return shortListCarouselCard.carouselState;
    }

    public static final boolean isLoading(ShortListCarouselCard shortListCarouselCard) {
        return shortListCarouselCard.loading;
    }

    public static final void setCarouselState(ShortListCarouselCard shortListCarouselCard, ItemCardBinding carouselState) {
        shortListCarouselCard.carouselState = carouselState;
    }

    public static final void bindTitle(TextView titleText, ImageView titleImage, ShortListCarouselCard cardModel) {
        Companion.bindTitleRow(titleText, titleImage, cardModel);
    }

    public static final void bindMultiState(SCMultiStateView multiState, boolean canBind, ShortListCarouselCard cardModel) {
        Companion.bindMultiState(multiState, canBind, cardModel);
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * True for every list type except FOLLOWING, including a null list type.
     */
    public final boolean isNotFollowing() {
        return getListType() != ContentListType.FOLLOWING;
    }

    public static final void bindCarousel(RecyclerView recyclerView, List list, ContentListType contentListType, String parentLocation, BaseArticleCardClickHandler baseArticleCardClickHandler) {
        Companion.bindCarousel(recyclerView, list, contentListType, parentLocation, baseArticleCardClickHandler);
    }

    public final void setItems(List list) {
        this.items = list;
        this.loading = false;
        // Notifies one bound property, so bindings that depend on it re-run with the new list and
        // the cleared loading flag.
        notifyPropertyChanged(25);
    }

    public static final class ShortListCarouselBindings {
        public ShortListCarouselBindings(DefaultConstructorMarker marker) {
            this();
        }

        private ShortListCarouselBindings() {
        }

        public final void bindTitleRow(TextView titleText, ImageView titleImage, ShortListCarouselCard cardModel) {
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            Intrinsics.checkNotNullParameter(titleImage, "titleImage");
            Intrinsics.checkNotNullParameter(cardModel, "cardModel");
            // While loading, the title and icon are left untouched; they are filled on the first
            // bind after setItems.
            if (ShortListCarouselCard.isLoading(cardModel)) {
                return;
            }
            Context context = titleImage.getContext();
            // The value -1 means no icon. Only the two mapped list types set a resource, so any
            // other type keeps whatever drawable the image view already shows.
            int iconRes = -1;
            ContentListType listType = cardModel.getListType();
            if (listType != null) {
                // WhenMappings turns the enum ordinal into case 1 for FOLLOWING and case 2 for
                // CONNECTIONS. Every other type maps to 0 and matches neither branch.
                int mapping = WhenMappings.$EnumSwitchMapping$0[listType.ordinal()];
                if (mapping == 1) {
                    // The topics feature flag is read from the cache on each bind and picks
                    // between the following-topics string and the joined-channels string.
                    titleText.setText(CacheManager.Companion.getInstance().getFeatureFlagCache().isTopicsEnabled() ? R.string.following_topics : R.string.joined_channels);
                    iconRes = 2131231096;
                } else if (mapping == 2) {
                    titleText.setText(R.string.connections);
                    iconRes = R.drawable.ic_connection;
                }
            }
            if (iconRes > 0) {
                titleImage.setImageDrawable(UIUtil.tintDrawable(ContextCompat.getDrawable(context, iconRes), ContextCompat.getColor(context, R.color.shortlist_title_color)));
            }
            // The icon's content description copies the title text, so both carry the same label.
            // For unmapped types, this is whatever text the view already held.
            titleImage.setContentDescription(titleText.getText());
        }

        public final void bindMultiState(SCMultiStateView multiState, boolean canBind, ShortListCarouselCard cardModel) {
            Intrinsics.checkNotNullParameter(multiState, "multiState");
            Intrinsics.checkNotNullParameter(cardModel, "cardModel");
            if (!canBind) {
                return;
            }
            // The empty-state card is built on the first allowed bind, registered as the view for
            // state 2 and shown. Later binds only switch to state 2, so the card and its strings
            // are not rebuilt, even if the topics flag changes.
            if (ShortListCarouselCard.getCarouselState(cardModel) == null) {
                if (cardModel.getListType() == ContentListType.CONNECTIONS) {
                    // Connections get a coming-soon card. Its last argument tells the helper
                    // whether the profile belongs to the current user.
                    ShortListCarouselCard.setCarouselState(cardModel,
                            ProfileHelper.createCard(multiState.getContext(), 2131230942, WeldaTraApplication.getInstance().getString(R.string.coming_soon), WeldaTraApplication.getInstance().getString(R.string.no_connections_secondary), cardModel.isCurrentUser()));
                } else if (cardModel.getListType() == ContentListType.FOLLOWING) {
                    Context context = WeldaTraApplication.getInstance();
                    Intrinsics.checkNotNullExpressionValue(context, "getInstance(...)");
                    ProfileHelper helper = ProfileHelper.instance;
                    Context viewContext = multiState.getContext();
                    int iconRes = 2131230903;
                    // Following uses topic wording when the topics flag is on and the generic
                    // wording otherwise, plus a promotion action text.
                    String title = CacheManager.Companion.getInstance().getFeatureFlagCache().isTopicsEnabled() ? context.getString(R.string.no_following_topics) : context.getString(R.string.no_following);
                    String subtitle = CacheManager.Companion.getInstance().getFeatureFlagCache().isTopicsEnabled() ? context.getString(R.string.no_following_secondary_topics) : context.getString(R.string.no_following_secondary);
                    String actionText = context.getString(R.string.no_following_promotion_action);
                    ShortListCarouselCard.setCarouselState(cardModel, helper.buildCard(viewContext, iconRes, title, subtitle, actionText, cardModel.isCurrentUser()));
                }
                multiState.setViewForState(ShortListCarouselCard.getCarouselState(cardModel).getRoot(), 2, true);
                return;
            }
            multiState.setViewState(2);
        }

        public final void bindCarousel(RecyclerView recyclerView, List list, ContentListType contentListType, String parentLocation, BaseArticleCardClickHandler onItemClicked) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // A null or empty list is ignored, leaving any earlier adapter contents on screen.
            if (!(list == null || list.isEmpty())) {
                Context ctx = recyclerView.getContext();
                CarouselCardAdapter carouselCardAdapter = (CarouselCardAdapter) recyclerView.getAdapter();
                // The adapter is created and attached once per RecyclerView. Later binds get it
                // back through getAdapter and only rebuild its items.
                if (carouselCardAdapter == null) {
                    carouselCardAdapter = new CarouselCardAdapter(parentLocation, null, true, true, contentListType, EventTracker.getProfileType(parentLocation), onItemClicked);
                    DividerItemDecoration itemDecoration = new DividerItemDecoration(ctx, 0);
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.item_divider);
                    if (drawable != null) {
                        // mutate gives this drawable its own state, so tinting it with the row
                        // background color does not change other users of the shared divider
                        // drawable.
                        UIUtil.tintDrawable(drawable.mutate(), ContextCompat.getColor(recyclerView.getContext(), R.color.list_row_background));
                        itemDecoration.setDrawable(drawable);
                        recyclerView.addItemDecoration(itemDecoration);
                        // Orientation 0 is horizontal for both the divider and the layout manager,
                        // so items scroll sideways.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, 0, false));
                        recyclerView.setAdapter(carouselCardAdapter);
                    }
                }
                carouselCardAdapter.buildItems(list);
            }
        }

        /**
         * Holds the case numbers for the switch in bindTitleRow. Each NoSuchFieldError catch keeps
         * the table usable if a constant is absent from ContentListType at run time, leaving that
         * slot at 0.
         */
        public abstract static class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                int[] mapping = new int[ContentListType.values().length];
                try {
                    mapping[ContentListType.FOLLOWING.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[ContentListType.CONNECTIONS.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }
}
