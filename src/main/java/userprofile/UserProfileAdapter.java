/*
 * List adapter for a user profile screen that manages up to three card models in its inherited
 * item list: a recent-activity shortlist card, a following carousel card and a private-profile
 * card. Each card is created lazily, stored in a field and added through addItem. The set-items
 * methods create their card first if needed. They then either fill the card and mark it non-empty,
 * or mark it empty. resetCards takes the following and recent cards out of the list and shows the
 * private-profile card. The view type is the layout resource chosen by the item's class, and
 * binding passes the position and both handlers to each row.
 */
package userprofile;

import app.profile.ProfileRemoteDataSource;
import app.compose.util.ProfileHelper;
import app.feed.shortlist.ContactInfoCardModel;
import app.feed.shortlist.ShortListCardModel2;
import app.feed.shortlist.ShortListCarouselCard;

import android.app.Activity;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.UserProfileActionHandler;

import java.util.List;

import javax.inject.Inject;

import adapters.AdapterDelegate;
import recyclerbinding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import profilebase.BaseProfileSection;

public final class UserProfileAdapter extends AdapterDelegate {
   public final String userId;
   public final UserProfileActionHandler profileListener;
   public final BaseArticleCardClickHandler cardClickHandler;
   /**
    * Each card field starts null and is set once by its add method. resetCards removes a card from
    * the list but keeps the field, so the add methods will not put that card back afterwards.
    */
   public ShortListCardModel2 recentCard;
   public ShortListCarouselCard followingCard;
   public ShortListCardModel2 privateProfileCard;
   /**
    * Marked for injection and never assigned in this class; the static helpers in
    * UserProfileAdapter_MembersInjector write these fields.
    */
   @Inject
   public CacheManager cacheManager;
   @Inject
   public ProfileRemoteDataSource profileDataSource;

   /**
    * userId and buttonHandler must be non-null or the Intrinsics checks throw, while
    * profileListener may be null. Injection runs before the final fields are assigned.
    */
   public UserProfileAdapter(String userId, BaseArticleCardClickHandler buttonHandler, Activity activity, UserProfileActionHandler profileListener) {
      super();
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(buttonHandler, "buttonHandler");
      WeldaTraApplication.getAppComponent().injectUserProfileAdapter(this);
      this.userId = userId;
      this.cardClickHandler = buttonHandler;
      this.profileListener = profileListener;
   }

   public final void resetCards() {
      // When a following card exists, it is removed and the recent card's items are cleared as
      // well, whether or not the recent card is still in the list.
      ShortListCarouselCard following = this.followingCard;
      if (following != null) {
         this.removeItem(following);
         ShortListCardModel2 recent = this.recentCard;
         if (recent != null) {
            recent.setItems((List)null);
         }
      }

      ShortListCardModel2 card = this.recentCard;
      if (card != null) {
         this.removeItem(card);
         ShortListCardModel2 recent = this.recentCard;
         if (recent != null) {
            recent.setItems((List)null);
         }
      }

      // The first reset builds the private-profile card with no click handler or tag, adds it, and
      // marks it visible and empty. Later resets re-add the same card only if it is no longer in
      // the list.
      card = this.privateProfileCard;
      if (card == null) {
         this.privateProfileCard = new ShortListCardModel2(AppConstants.ContentListType.PRIVATE_PROFILE, (BaseArticleCardClickHandler)null, this.userId, (String)null);
         this.addItem(this.privateProfileCard);
         ShortListCardModel2 privateCard = this.privateProfileCard;
         if (privateCard != null) {
            privateCard.setVisible(true);
         }

         privateCard = this.privateProfileCard;
         if (privateCard != null) {
            privateCard.setEmpty(true);
         }
      } else {
         Intrinsics.checkNotNull(card);
         // This guard keeps the private-profile card from being added twice.
         if (!this.isInList((Object)card)) {
            this.addItem(this.privateProfileCard);
         }
      }

   }

   /**
    * Marks the recent card empty and drops its items but leaves the card in the list.
    */
   public final void hideRecentActivity() {
      BaseProfileSection section = (BaseProfileSection)this.recentCard;
      if (section != null) {
         section.setEmpty(true);
      }

      ShortListCardModel2 recent = this.recentCard;
      if (recent != null) {
         recent.setItems((List)null);
      }

   }

   @Override
   public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onBindViewHolder(holder, position, payloads);
      // After the base bind, this sets the position, profileListener and cardClickHandler on the
      // holder's binding under three fixed variable ids.
      holder.binding.c0(108, position);
      holder.binding.c0(111, this.profileListener);
      holder.binding.c0(21, this.cardClickHandler);
   }

   @Override
   public int getItemViewType(int position) {
      // Unknown item types fall through to 0. Example: a ContactInfoCardModel item returns the
      // group-info shortlist layout id.
      int layout = 0;
      Object item = this.getItem(position);
      if (item instanceof ShortListCardModel2) {
         layout = R.layout.user_profile_shortlist_card;
      } else if (item instanceof ShortListCarouselCard) {
         layout = R.layout.user_profile_carousel_card;
      } else if (item instanceof ContactInfoCardModel) {
         layout = R.layout.user_profile_group_info_shortlist_card;
      }

      return layout;
   }

   public final void addFollowingCard() {
      if (this.followingCard == null) {
         this.followingCard = new ShortListCarouselCard(AppConstants.ContentListType.FOLLOWING);
         // The card is flagged as the current user's only when userId matches the signed-in
         // profile, according to ProfileHelper.isCurrentUser.
         this.followingCard.setCurrentUser(ProfileHelper.isCurrentUser(this.userId));
         this.addItem(this.followingCard);
      }

   }

   public final void addRecentActivityCard() {
      if (this.recentCard == null) {
         AppConstants.ContentListType listType = AppConstants.ContentListType.RECENT;
         // The recent card gets its own click handler, which wraps cardClickHandler with the
         // RECENT list type and carries the tag "recent_activity".
         this.recentCard = new ShortListCardModel2(listType, new BaseArticleCardClickHandler(this.cardClickHandler, listType), this.userId, "recent_activity");
         this.recentCard.setCurrentUser(ProfileHelper.isCurrentUser(this.userId));
         this.addItem(this.recentCard);
      }

   }

   /**
    * Example: an empty list leads to hideRecentActivity, so the card ends up empty with null
    * items. A list of three items marks the card non-empty and hands it those three.
    */
   public final void setRecentActivityItems(List recentActivityItems) {
      Intrinsics.checkNotNullParameter(recentActivityItems, "recentActivityItems");
      if (this.recentCard == null) {
         this.addRecentActivityCard();
      }

      if (!recentActivityItems.isEmpty()) {
         BaseProfileSection section = (BaseProfileSection)this.recentCard;
         if (section != null) {
            section.setEmpty(false);
         }

         ShortListCardModel2 recent = this.recentCard;
         if (recent != null) {
            recent.setItems(recentActivityItems);
         }
      } else {
         this.hideRecentActivity();
      }

   }

   /**
    * On an empty list, only showFollowingLoader runs, which marks the card empty and leaves its
    * old items, visibility and label unchanged. A non-empty list makes the card non-empty and
    * visible and sets its items and label.
    */
   public final void setFollowingItems(List models, String label) {
      Intrinsics.checkNotNullParameter(models, "models");
      if (this.followingCard == null) {
         this.addFollowingCard();
      }

      if (!models.isEmpty()) {
         BaseProfileSection section = (BaseProfileSection)this.followingCard;
         if (section != null) {
            section.setEmpty(false);
         }

         section = (BaseProfileSection)this.followingCard;
         if (section != null) {
            section.setVisible(true);
         }

         ShortListCarouselCard following = this.followingCard;
         if (following != null) {
            following.setItems(models);
         }

         section = (BaseProfileSection)this.followingCard;
         if (section != null) {
            section.setLabel(label);
         }
      } else {
         this.showFollowingLoader();
      }

   }

   /**
    * Returns null both when no recent card exists and when resetCards has taken it out of the
    * list.
    */
   public final ShortListCardModel2 getRecentCardIfVisible() {
      ShortListCardModel2 recent = this.recentCard;
      if (recent != null) {
         Intrinsics.checkNotNull(recent);
         if (this.isInList((Object)recent)) {
            recent = this.recentCard;
         } else {
            recent = null;
         }
      } else {
         recent = null;
      }

      return recent;
   }

   public final boolean isInList(Object item) {
      boolean contained;
      List items;
      // items is the inherited list; when it is null, nothing counts as contained.
      if ((items = this.items) != null) {
         contained = items.contains(item);
      } else {
         contained = false;
      }

      return contained;
   }

   /**
    * Intrinsics.checkNotNull throws if there is no following card, so call addFollowingCard first,
    * as setFollowingItems does.
    */
   public final void showFollowingLoader() {
      BaseProfileSection section = (BaseProfileSection)this.followingCard;
      Intrinsics.checkNotNull(section);
      section.setEmpty(true);
   }
}
