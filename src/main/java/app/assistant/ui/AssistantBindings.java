/*
 * Binds assistant models into Android views through static helpers, which inflate data-binding
 * layouts for each model item, set the item and an action handler as binding variables, load
 * images through the GlideImages helpers, and attach click, swipe and rating listeners that call
 * back into handlers and search listeners. Item lists pass through renderItems and addItemView,
 * while bindInbox reuses child views matched by tag and bindRecycler converts a search result
 * model into AssistantItem rows for a carousel adapter. Most click handlers first ask
 * EventThrottler whether to fire before dispatching or tracking. Poll icon bindings prefer a local
 * asset file when it exists, fall back to a remote URL, and take their placeholder from
 * getPollIconRes. No state is kept between calls, and the private constructor prevents instances.
 */
package app.assistant.ui;

import app.compose.util.NetworkUtils;
import app.compose.util.EventThrottler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

import com.bumptech.glide.Priority;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import com.weldatra.advodroid.assistantredux.AssistantViewType;
import com.weldatra.advodroid.assistantredux.models.CardModel;
import com.weldatra.advodroid.assistantredux.models.Dismissible;
import com.weldatra.advodroid.assistantredux.models.PollModel;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.ViewBaseModel;
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.assistantredux.search.SearchActionListener;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.SwipeLayout;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.web.LinkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.tracking.AssistantAnalytics;

import app.assistant2.AssistantItem;
import app.assistant2.AssistantViewModel;
import app.assistant2.StringPair;

import app.databinding.AssistantInboxItemBinding;
import app.databinding.AssistantInboxEmptyBinding;
import app.databinding.AssistantLastSearchBinding;
import app.databinding.AssistantDataTableBinding;

import glide.ext.Alignment;
import glide.ext.GlideImages;
import glide.ext.LoggingRequestListener;

import app.target.DrawableTarget;

import adapters.AdapterDelegate;

import recyclerbinding.BindingViewHolder;

import logging.Logger;

import drawables.BlurredDrawable;

import graphics.ColorUtils;

public class AssistantBindings {
    private AssistantBindings() {
    }

    /**
     * A null model is ignored. Otherwise at most maxSize items are rendered with no divider, and
     * because groupedByType is false the container is rebuilt from scratch rather than rebinding
     * existing children.
     */
    public static void bindItems(LinearLayout layout, ViewBaseModel model, int maxSize, AssistantActionHandler handler) {
        if (model == null) {
            return;
        }

        renderItems(layout, model, maxSize, handler, 0, false);
    }

    /**
     * Passes the full item count as maxSize, so every item of the model is rendered with no
     * divider; the model is read here before renderItems gets to check it.
     */
    public static void bindAllItems(LinearLayout layout, ViewBaseModel model, AssistantActionHandler handler) {
        renderItems(layout, model, model.items.size(), handler, 0, false);
    }

    /**
     * Renders every item and inflates the resDividerRes layout after each one except the last,
     * following the divider rule in renderItems.
     */
    public static void bindAllItemsWithDivider(LinearLayout layout, ViewBaseModel model, AssistantActionHandler handler, int resDividerRes) {
        renderItems(layout, model, model.items.size(), handler, resDividerRes, false);
    }

    /**
     * Has two paths: rebinding the existing children in place, or clearing the container and
     * inflating one view per item through addItemView. In this document every caller passes
     * groupedByType as false, so these callers take the rebuild path.
     */
    public static void renderItems(ViewGroup layout, ViewBaseModel model, int maxSize, AssistantActionHandler handler, int dividerRes, boolean groupedByType) {
        if (model == null) {
            return;
        }

        // An empty list clears any rows left over from an earlier bind, so the container never
        // shows stale items. It only calls removeAllViews when children are present.
        if (model.items.isEmpty()) {
            if (layout.getChildCount() != 0) {
                layout.removeAllViews();
            }
            return;
        }

        // keep the order of rendered views if data is of same length of layout
        if (groupedByType && (layout.getChildCount() != 0 && model.items.size() == layout.getChildCount())) {
            int index = 0;

            // Bounded by both maxSize and the item count. For example, with 5 items, 5 children
            // and maxSize 3, children 0 to 2 get the new items and children 3 and 4 keep their
            // earlier bindings.
            while (index < maxSize && index < model.items.size()) {
                // A child that has no data binding attached is skipped, and the index still
                // advances so later children keep their pairing.
                ViewDataBinding binding = DataBindingUtil.d(layout.getChildAt(index));
                if (binding != null) {
                    binding.setVariable(40, model.items.get(index));

                    // The handler variable is only replaced when a handler is given, so a null
                    // handler leaves the one from the earlier bind in place.
                    if (handler != null) {
                        binding.setVariable(1, handler);
                    }
                }
                index++;
            }

        } else {
            // Clearing first means the views are inflated in model order, and no leftover children
            // can shift the insertion indices used below.
            layout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(layout.getContext());
            int index = 0;

            while (index < maxSize && index < model.items.size()) {

                // add divider conditionally
                int localDivider = (dividerRes != 0 && index < model.items.size() - 1) ? dividerRes : 0;
                // Passes the current child count as the insertion index, so each item and its
                // divider are appended after everything already added; addItemView places the
                // divider at index + 1.
                addItemView(layoutInflater, model.items.get(index), model.viewType, layout, handler, localDivider, layout.getChildCount());

                index++;
            }
        }
    }

    /**
     * Bind View for ViewModels and set the layout orientation from the model type.
     */
    public static void bindItemsWithOrientation(LinearLayout layout, ViewBaseModel model, int maxSize, AssistantActionHandler handler, boolean sizeEqualsToLayout) {
        if (model == null) {
            return;
        }

        // Only polls whose question field equals "image" or "star" lay their options out in a
        // horizontal row. Every other poll, and every non-poll model, stacks vertically. The
        // orientation is set before rendering so the inflated rows are measured in the right
        // direction.
        if (model instanceof PollModel) {
            PollModel pollModel = (PollModel) model;
            if (StringUtils.areEqual(pollModel.question, "image") || StringUtils.areEqual(pollModel.question, "star")) {
                layout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                layout.setOrientation(LinearLayout.VERTICAL);
            }
        } else {
            layout.setOrientation(LinearLayout.VERTICAL);
        }

        renderItems(layout, model, maxSize, handler, 0, false);
    }

    /**
     * A null or empty hex leaves the background untouched. When the view has no background, the
     * rounded white box drawable is tinted and then installed; otherwise the existing background
     * drawable is tinted in place. The grey colour resource is passed to ColorUtils.parseColor
     * along with the hex.
     */
    public static void setBackgroundTint(ImageView imageView, String hexColor) {
        if (StringUtils.isNotEmpty(hexColor)) {
            Drawable drawable = imageView.getBackground();
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.rounded_corner_white_box);
            }
            UIUtil.tintDrawable(drawable,
                    ColorUtils.parseColor(hexColor, R.color.grey, imageView.getContext()));
            imageView.setBackground(drawable);
        }
    }

    /**
     * Requires the view's background to be a LayerDrawable whose layer with id outer is a
     * GradientDrawable. Any other background type fails on the casts, while a missing layer is
     * skipped. The stroke is set 1 pixel wide.
     */
    public static void setStrokeColor(View ratingView, int color) {
        LayerDrawable drawable = (LayerDrawable) ratingView.getBackground();
        GradientDrawable outerShape = (GradientDrawable) drawable.findDrawableByLayerId(R.id.outer);
        if (outerShape != null) {
            outerShape.setStroke(1, color);
        }
    }


    /**
     * Has the same background requirements as setStrokeColor, but replaces the fill colour of the
     * outer layer. The overlay colour resource goes to ColorUtils.parseColor along with the hex.
     */
    public static void setFillColor(View ratingView, String hexColor) {
        LayerDrawable drawable = (LayerDrawable) ratingView.getBackground();
        GradientDrawable outerShape = (GradientDrawable) drawable.findDrawableByLayerId(R.id.outer);
        if (outerShape != null) {
            outerShape.setColor(ColorUtils.parseColor(hexColor, R.color.article_card_overlay, ratingView.getContext()));
        }
    }

    /**
     * Picks one of three sources. A non-empty, valid URL is loaded into the view. Failing that, a
     * colour produces a BlurredDrawable of the default avatar. With no avatarInfo, the program
     * icon URL from the cache is loaded. If avatarInfo has neither a usable URL nor a colour, the
     * view keeps whatever drawable it had.
     */
    public static void loadAvatar(ImageView avatarImage, AvatarInfo avatarInfo, Integer fallbackRes) {
        if (avatarInfo != null) {

            if (StringUtils.isNotEmpty(avatarInfo.getUrl()) && NetworkUtils.isValidUrl(avatarInfo.getUrl())) {
                GlideImages.loadString(avatarImage, avatarInfo.getUrl())
                        .X(R.color.article_card_overlay)
                        .m0(new i9.e0_2(10))
                        .E0(avatarImage);

            } else if (StringUtils.isNotEmpty(avatarInfo.getColor())) {

                Drawable background = new BlurredDrawable(ContextCompat.getDrawable(avatarImage.getContext(), R.drawable.default_avatar),
                        ColorUtils.parseColor(avatarInfo.getColor(),
                                R.color.article_card_overlay, avatarImage.getContext()), 10);
                avatarImage.setImageDrawable(background);
            }
        } else {

            Context context = avatarImage.getContext();
            // The target is square: the avatar dimension is converted through UIUtil.toPixels and
            // used as both width and height.
            int width = UIUtil.toPixels(context.getResources().getDimension(R.dimen.assistant_avatar_image_size), context);
            int height = width;

            // When avatarInfo is null, the image shown comes from the program cache held by
            // CacheManager.instance, not from the caller.
            String url = CacheManager.instance.getProgramCache().getIconImageUrl();

            GlideImages.loadString(context, url)
                    .m0(new i9.e0_2(10))
                    .B0(new DrawableTarget(width, height) {
                        // Sets the loaded drawable on the avatar view captured from the enclosing
                        // call.
                        @Override
                        public void showDrawable(Drawable resource) {
                            avatarImage.setImageDrawable(resource);
                        }

                        // Only replaces the image when a fallback resource was supplied. It wraps
                        // that resource in a BlurredDrawable with a transparent colour; with a
                        // null fallbackRes the view is left as it was.
                        @Override
                        public void h(Drawable errorDrawable) {
                            if (fallbackRes != null) {
                                Drawable background = new BlurredDrawable(ContextCompat.getDrawable(context, fallbackRes),
                                        Color.TRANSPARENT, 10);
                                avatarImage.setImageDrawable(background);
                            }
                        }
                    });
        }
    }

    /**
     * Binds the image, title and description of a result card.
     */
    public static void bindCard(CardView view, AssistantResultModel model,
                                ImageView serviceImageView, TextView titleView, TextView description) {
        // Clears the background first so a reused card does not keep the colour of an earlier
        // model. This matters for the person type, which skips the block that would set a new one.
        serviceImageView.setBackground(null);

        // for person type, bind the view to not show a background photo
        if (!StringUtils.areEqual(model.type, "person")) {
            String backgroundColor = model.backgroundColor;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // non-null backgroundColor must be a valid colour string.
            if (backgroundColor != null) {
                serviceImageView.setBackgroundColor(Color.parseColor(backgroundColor));
            }
            String imageUrl = model.imageUrl;
            String bgColorForImageViewPlaceholder = model.backgroundColor;
            // Holds a parsed colour value when backgroundColor is set, and otherwise the resource
            // id of the overlay colour; GlideImages.loadInto receives either one as the same int
            // parameter.
            int defaultBackground = bgColorForImageViewPlaceholder != null ? Color.parseColor(bgColorForImageViewPlaceholder) : R.color.article_card_overlay;
            GlideImages.loadInto(serviceImageView, imageUrl, defaultBackground, serviceImageView);
        }

        // An empty title or description hides its view with GONE so it takes no space. The text is
        // still set below, so hidden views hold the empty value.
        if (StringUtils.isEmpty(model.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(model.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
        }

        titleView.setText(model.getTitle());
        description.setText(model.getDescription());
    }

    /**
     * This bindable property will set the message text
     */
    public static void bindMessage(TextView subject, AssistantViewModel payload) {
        // Only replaces the text when the message carries valid HTML; otherwise the previous text
        // stays. FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
        if (payload != null && payload.message != null && payload.message.hasValidHtmlData()) {
            subject.setText(Html.fromHtml(payload.message.subject.htmlData, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    /**
     * Reuses the views of inbox items that are still present and removes the ones that are gone.
     */
    public static void bindInbox(LinearLayout layout, ViewBaseModel model, AssistantActionHandler handler) {
        // A null model does nothing, and a model with null items clears the layout. Otherwise
        // children are matched to items by tag, so views of items that are still present survive
        // the bind.
        if (model != null) {
            if (model.items != null) {
                // Keys each child by its tag. Two children with equal tags keep only the later one
                // in the map, and untagged children share the null key.
                Map<Object, View> existingViews = new HashMap<>();
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View child = layout.getChildAt(i);
                    existingViews.put(child.getTag(), child);
                }
                // The "layout_inflater" string is the value of Context.LAYOUT_INFLATER_SERVICE, so
                // this returns the context's standard inflater.
                LayoutInflater inflater = (LayoutInflater) layout.getContext().getSystemService("layout_inflater");
                // Works on a copy so the loop and indexOf see one fixed snapshot. indexOf returns
                // the first equal element, so items that compare equal all get the position of the
                // first one.
                List<AssistantInboxItem> items = new ArrayList<>(model.items);
                for (AssistantInboxItem item : items) {
                    item.position = items.indexOf(item);
                    // A view already tagged with this identifier is rebound in place and removed
                    // from the map so the cleanup below keeps it. The reused view stays at its
                    // current child index; only newly inflated views are placed at item.position.
                    if (existingViews.containsKey(item.getIdentifier())) {
                        ViewDataBinding binding = DataBindingUtil.d(existingViews.get(item.getIdentifier()));
                        if (binding != null) {
                            binding.setVariable(40, item);
                            binding.setVariable(1, handler);
                        }
                        existingViews.remove(item.getIdentifier());
                        continue;
                    }
                    ViewDataBinding binding;
                    // The empty-inbox binding is chosen when the model's viewType is the empty
                    // inbox layout; any other viewType uses the regular inbox item binding.
                    if (model.viewType == R.layout.assistant_landing_item_inbox_empty) {
                        binding = AssistantInboxEmptyBinding.inflate(inflater);
                    } else {
                        binding = AssistantInboxItemBinding.inflate(inflater);
                    }
                    binding.setVariable(40, item);
                    binding.setVariable(1, handler);
                    View view = binding.K();
                    // Tagging with the identifier lets the next bindInbox call find and reuse this
                    // view.
                    view.setTag(item.getIdentifier());
                    // Inserts at the item's position. For example, items [A, B] with only A's view
                    // present: A is rebound, and B is inflated and inserted at index 1.
                    layout.addView(view, item.position);
                }
                // Anything still in the map belongs to an item that is no longer in the model, so
                // its view is removed.
                for (View view : existingViews.values()) {
                    layout.removeView(view);
                }
            } else {
                layout.removeAllViews();
            }
        }
    }

    /**
     * Wrapper for loading image url
     */
    public static void loadRoundedImage(ImageView imageView, String url) {
        // A null or blank URL leaves the image unchanged. Cross-fading is enabled so the grey
        // rounded drawable blends into the loaded image instead of being swapped abruptly.
        // CenterCrop is applied before the second transformation.
        if (StringUtils.isNotBlank(url)) {
            com.bumptech.glide.request.transition.DrawableCrossFadeFactory imageConfig = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            GlideImages.loadString(imageView, url)
                    .X(R.drawable.bg_rounded_grey)
                    .k(R.drawable.bg_rounded_grey)
                    .A1(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new i9.e0_2(16))
                    .R0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(imageConfig))
                    .E0(imageView);
        }
    }

    /**
     * The background is tinted before the image request starts. The URL is passed on without any
     * blank check.
     */
    public static void loadIconWithBackground(ImageView imageView, String url, String hexColor) {
        setBackgroundTint(imageView, hexColor);
        GlideImages.loadString(imageView, url)
                .k(R.drawable.bg_rounded_grey)
                .A1(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new i9.e0_2(16))
                .E0(imageView);
    }

    /**
     * Bind Poll Rating bar to click Listener
     *
     * @param ratingView Rating View
     * @param pollModel  The model for Poll
     */
    public static void bindRatingBar(AppCompatRatingBar ratingView, final PollModel pollModel) {
        // A null poll or a null option list attaches no listener. Resetting the rating to 0 clears
        // the stars left over from a previous bind before the new listener is set.
        if (pollModel == null || pollModel.items == null) return;
        ratingView.setRating(0);
        ratingView.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float selectedState, boolean fromUser) {
                for (int i = 0; i < pollModel.items.size(); i++) {
                    // Marks exactly the option whose index is the rounded rating minus one as
                    // selected and deselects the rest. A rating of 3.0 selects index 2, and 2.5
                    // also rounds to 3. A rating of 0 gives -1, so nothing is selected. Every item
                    // must be a PollOptionModel or the cast fails.
                    if (i != Math.round(selectedState) - 1) {
                        ((PollOptionModel) pollModel.items.get(i)).setSelected(false);
                    } else {
                        ((PollOptionModel) pollModel.items.get(i)).setSelected(true);
                    }
                }
            }
        });
    }

    /**
     * Tints the active icon and sets it on the image view
     *
     * @param binding - target image view
     * @param model   - Assistant Item
     */
    public static void applyActiveIcon(ImageView binding, AssistantItem model) {
        // The drawable resource is given as a numeric id. mutate() gives this copy its own state,
        // so the tint does not spread to other views that load the same drawable.
        Drawable drawable = ContextCompat.getDrawable(binding.getContext(), 2131230837);
        UIUtil.tintDrawable(drawable.mutate(), ContextCompat.getColor(binding.getContext(), R.color.submit_post_active));
        binding.setImageDrawable(drawable);
    }

    public static void bindItemClick(BindingViewHolder binding, AssistantItem model) {

        // An impression is recorded on every bind, using the holder's current adapter position, so
        // a row that is rebound is counted again.
        AssistantAnalytics.trackResultImpression(model, model.query, binding.getBindingAdapterPosition());

        // The click variable is set to a lambda that casts whatever it receives to
        // AssistantResultModel and forwards it to onResultClick with this item and holder.
        binding.binding.setVariable(30, (ItemAction) given -> onResultClick(model, binding, (AssistantResultModel) given));
    }

    /**
     * Taps that fall within the short debounce window are dropped entirely, including their
     * analytics. A view-all model opens the content list for its request; any other model, or a
     * view-all whose action chain has a null link, goes to the generic action handler with the
     * model's action and title.
     */
    public static void onResultClick(AssistantItem item, BindingViewHolder holder, AssistantResultModel model) {
        if (EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
            AssistantAnalytics.trackResultClick(item, item.query, holder.getBindingAdapterPosition());
            Context context = holder.itemView.getContext();
            // a view-all item opens the full result list of its search request
            if (StringUtils.areEqual(model.type, AssistantItem.ItemType.VIEW_ALL.name())) {
                AssistantResultModel result = item.result;
                if (result != null) {
                    Action action = result.action;
                    if (action != null) {
                        Request request = action.request;
                        if (request != null) {
                            String endpoint = request.endpoint;
                            // The search text passed to the list screen is the "query" parameter
                            // read from the request endpoint, and the full endpoint is passed
                            // alongside it.
                            context.startActivity(ContentListActivity.newIntent(context, null, null,
                                    AppConstants.ContentAction.SEARCH_VIEW_ALL, LinkUtil.getQueryParam(endpoint, "query"),
                                    StateManager.getAppStateProgramId(), endpoint));
                            return;
                        }
                    }
                }
            }
            com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(context, model.action, model.title);
        }
    }

    public static void setImageResource(ImageView view, int id) {
        view.setImageResource(id);
    }

    public static void setupDismissible(SwipeLayout swipeView, Dismissible dismissible, AssistantActionHandler handler) {
        // Swiping is enabled only for dismissable items, and only those get a listener. A row bound
        // again drops the listener of its earlier binding first.
        swipeView.removeAllSwipeListeners();
        swipeView.setSwipeEnabled(dismissible.isDismissable());
        if (dismissible.isDismissable()) {
            swipeView.addSwipeListener(new SwipeLayout.SwipeListener() {

                @Override
                public void onSwiped(SwipeLayout layout) {
                    // The handler is told about the dismissal before the collapse animation runs,
                    // so the model is updated even if the view has no ViewGroup parent.
                    handler.dismissInboxNotification(dismissible);

                    if (layout.getParent() instanceof ViewGroup) {
                        ViewGroup parentLayout = (ViewGroup) layout.getParent();
                        // Animates the height from the measured height down to 0 after a 150 ms
                        // delay, with deceleration; the view remains in its parent at zero height.
                        ValueAnimator animator = ValueAnimator.ofInt(layout.getMeasuredHeight(), 0);
                        animator.setStartDelay(150);
                        animator.addUpdateListener((ValueAnimator animation) -> updateHeight(layout, animation));
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }
                        });
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                    }
                }

                // Writes each animated value into the layout params and reassigns them, because
                // setLayoutParams is what triggers a new layout pass with the changed height.
                private void updateHeight(SwipeLayout swipeView, ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = swipeView.getLayoutParams();
                    layoutParams.height = value;
                    swipeView.setLayoutParams(layoutParams);
                }
            });
        }
    }

    public static void bindRecycler(RecyclerView recyclerView, AssistantViewModel model, int orientation) {
        // A model without results leaves the recycler's current adapter and decorations as they
        // are.
        if (!model.hasResults()) {
            return;
        }

        List<AssistantItem> list = new ArrayList<>();

        // Only the first non-null source is used, in this order: contents, profiles, channels,
        // polls, summaries. For example, a model with both contents and profiles shows only
        // contents.
        if (model.contents != null) {
            for (AssistantResultModel result : model.contents) {
                // A "view_all" entry is replaced by a new result model whose type is the VIEW_ALL
                // name, which is what onResultClick checks, and which keeps the original action.
                if (StringUtils.areEqual("view_all", result.type)) {
                    AssistantResultModel
                            viewAllResult = new AssistantResultModel("-19", AssistantItem.ItemType.VIEW_ALL.name(), "", "", "", "", "", "", "", "", "", null, result.action);
                    AssistantItem item = new AssistantItem(AssistantItem.ItemType.VIEW_ALL, viewAllResult, model.query);
                    list.add(item);
                } else {
                    list.add(new AssistantItem(AssistantItem.ItemType.CONTENT, result, model.query));
                }
            }
        } else if (model.profiles != null) {
            for (AssistantResultModel profile : model.profiles) {
                list.add(new AssistantItem(AssistantItem.ItemType.PROFILE, profile, model.query));
            }
        } else if (model.channels != null) {
            for (AssistantResultModel channel : model.channels) {
                list.add(new AssistantItem(AssistantItem.ItemType.CHANNEL, channel, model.query));
            }

        } else if (model.polls != null) {
            for (AssistantResultModel poll : model.polls) {
                list.add(new AssistantItem(AssistantItem.ItemType.POLL, poll, model.query));
            }
        } else if (model.summaries != null) {
            AssistantItem item;
            for (AssistantResultModel summary : model.summaries) {
                // summary.type must be non-null here, because equals is called on it. A "link"
                // type becomes a LINK item and every other type becomes SUMMARY.
                if (summary.type.equals("link")) {
                    item = new AssistantItem(AssistantItem.ItemType.LINK, summary, model.query);
                }else{
                    item = new AssistantItem(AssistantItem.ItemType.SUMMARY, summary, model.query);
                }

                // A null or empty summary title is stored as an empty string on the item.
                item.title = StringUtils.isNotEmpty(summary.title) ? summary.title : "";
                list.add(item);
            }
        }

        // If no items were built, the recycler keeps its previous setup rather than being given an
        // empty adapter.
        if (list.isEmpty()) {
            return;
        }

        // Dividers are added only for vertical lists. An earlier divider decoration is replaced.
        if (orientation == RecyclerView.VERTICAL) {
            // Walks backwards so removing a decoration does not shift the indices still to be
            // visited.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof DividerItemDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.assistant_vertical_content_list_divider));
            recyclerView.addItemDecoration(itemDecorator);
        }

        // A new layout manager is created on each bind, in the requested orientation and not
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));

        // The header is inflated with attachToRoot false, so it is not added to the recycler
        // directly; the ProfileSection wrapper receives it instead.
        View headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_assistant_carousel_header_view, recyclerView, false);

        // Each bound holder calls bindItemClick, which records the impression and sets the click
        // action for that row.
        AdapterDelegate carouselAdapter = new AssistantCarouselAdapter(
                (holder, item) -> bindItemClick(holder, (AssistantItem) item)
        );

        carouselAdapter.setItems(list);

        ProfileSection profileSection = ProfileSection.create(carouselAdapter);
        profileSection.addHeaderView(headerView);

        recyclerView.setAdapter(profileSection);
    }

    public static void bindCategories(ChipGroup categoryChipGroup, List<ApiButtonModel> model, final SearchActionListener searchActionListener) {
        // Clearing first means null or empty input leaves the group empty, not showing chips from
        // an earlier bind.
        categoryChipGroup.removeAllViews();

        if (model == null || model.isEmpty()) {
            Logger.warn("Cannot bind empty categories");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(categoryChipGroup.getContext());

        for (ApiButtonModel buttonModel : model) {
            Chip chip = (Chip) inflater.inflate(R.layout.item_assistant_chip, categoryChipGroup, false);
            chip.setChipBackgroundColorResource(R.color.assistant_chip_background);
            chip.setChipStrokeColorResource(R.color.assistant_chip_stroke);
            // The stroke width is read from the application's resources rather than the chip
            // group's context.
            chip.setChipStrokeWidth(WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.assistant_chip_stroke_width));
            chip.setText(buttonModel.getButtonText());
            chip.setTextColor(ContextCompat.getColor(categoryChipGroup.getContext(), R.color.user_profile_see_all));
            chip.setTag(buttonModel);
            chip.setOnClickListener((View v) -> onChipClick(buttonModel, categoryChipGroup, searchActionListener, v));
            categoryChipGroup.addView(chip);
            // One impression is tracked per chip, together with the listener's current query text;
            // searchActionListener must be non-null.
            AssistantAnalytics.trackChipImpression(buttonModel, searchActionListener.getQueryText());
        }
    }

    /**
     * Unlike the other click handlers, this one is not debounced. Chips with an action go through
     * handleChipAction; the rest send their own endpoint, method and payload as a command request.
     * The click is tracked after dispatch.
     */
    public static void onChipClick(ApiButtonModel model, ChipGroup binding, SearchActionListener listener, View v) {
        final String query = model.getButtonText();
        final Action action = model.getAction();

        if (model.getAction() != null) {
            handleChipAction(binding.getContext(), listener, action, query);
        } else {
            listener.onCommandRequest(query, model.getEndpoint(), model.getMethod(), model.getPayloadString());
        }

        AssistantAnalytics.trackChipClick(model, listener.getQueryText());
    }

    public static void bindPollOptions(LinearLayout pollsLayout, List<PollOptionModel> model, final AssistantActionHandler actionHandler, String boardId) {
        // A null option list leaves the existing views; only a non-null list clears them and
        // rebuilds.
        if (model == null) {
            return;
        }

        pollsLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(pollsLayout.getContext());

        for (int i = 0; i < model.size(); i++) {
            PollOptionModel pollOptionModel = model.get(i);
            AssistantViewType viewType = pollOptionModel.parent;

            // Options whose parent is COMMAND are inflated as data-binding layouts with the option
            // and handler set. All others become chip TextViews. In both branches the option's
            // index field is used as the layout resource id.
            if (viewType == AssistantViewType.COMMAND) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(pollsLayout.getContext()), pollOptionModel.index, pollsLayout, false);
                binding.setVariable(40, pollOptionModel);
                binding.setVariable(1, actionHandler);
                pollsLayout.addView(binding.K());
            } else {
                TextView textView = inflateChip(pollsLayout, inflater, pollOptionModel.index, pollOptionModel.body, viewType);
                //Listener will be executed on main thread
                textView.setOnClickListener((View v) -> onRowClick(actionHandler, pollOptionModel, v));
                pollsLayout.addView(textView);
            }
        }
    }

    /**
     * Applies the medium debounce, so repeated taps on poll rows within that window are dropped.
     */
    public static void onRowClick(AssistantActionHandler actionHandler,
                                  PollOptionModel viewModel, View v) {
        if (EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce)) {
            actionHandler.onPollOptionSelected(v, viewModel);
        }
    }

    public static void bindDataTable(LinearLayout layout, List rows, boolean expanded) {
        if (rows == null) {
            return;
        }
        int size = rows.size();
        layout.removeAllViews();
        for (int i = 0; i < size; i++) {
            // Each row must be a List, which is converted to a StringPair for the binding.
            StringPair row = new StringPair((List) rows.get(i));
            AssistantDataTableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                    R.layout.item_assistant_data_table, layout, false);
            // the compact table splits the row in half and uses smaller text
            if (!expanded) {
                // setTextSize(float) is in scaled pixels, so compact rows use 14sp text with the
                // guideline at 50 percent of the width.
                binding.guideline.setGuidelinePercent(0.5F);
                binding.labelText.setTextSize(14.0F);
                binding.valueText.setTextSize(14.0F);
            }
            // The first row's top margin is set to zero so the table starts flush with the
            // container.
            if (i == 0) {
                ((ViewGroup.MarginLayoutParams) binding.rowContainer.getLayoutParams()).topMargin = 0;
            }
            layout.addView(binding.K());
            binding.setVariable(40, row);
        }
    }

    public static void bindEmptyState(SCMultiStateView stateView, CardModel model, AssistantActionHandler handler) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(stateView.getContext()), R.layout.assistant_landing_card_empty_state, stateView, false);
        binding.setVariable(40, model);
        binding.setVariable(1, handler);
        binding.setVariable(135, model.type != AssistantSectionType.TODO);
        stateView.setStateView(binding.K(), 2);
        stateView.setViewState(model.viewState.get());
    }

    /**
     * Only attaches the retry click when the multi-state view already has a view in slot 1;
     * otherwise nothing happens.
     */
    public static void bindRetry(SCMultiStateView stateView, CardModel model, AssistantDataFetcherHelper handler) {
        View targetView = stateView.getStateView(1);
        if (targetView != null) {
            targetView.setOnClickListener((View v) -> onRetryClick(handler, model, v));
        }
    }

    public static void onRetryClick(AssistantDataFetcherHelper handler, CardModel model, View v) {
        handler.reload(model);
    }


    /**
     * Inflates without attaching, so the view can be inserted at an exact index. The item is set
     * after the view is added, and the handler only when it is non-null. A divider, if given, is
     * inserted right after the item at index + 1.
     */
    public static void addItemView(LayoutInflater inflater, Object item, int layoutId,
                                   ViewGroup viewGroup, AssistantActionHandler eventHandler, int divider, int index) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        // A poll option with non-blank button text gets weight 1, wrap width, match height and
        // centred gravity. Several such options in a horizontal row therefore share the spare
        // width equally.
        if (item instanceof PollOptionModel && StringUtils.isNotBlank(((PollOptionModel) item).getButtonText())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParams.gravity = Gravity.CENTER;
            binding.K().setLayoutParams(layoutParams);
        }
        viewGroup.addView(binding.K(), index);
        binding.setVariable(40, item);
        if (eventHandler != null) {
            binding.setVariable(1, eventHandler);
        }
        if (divider != 0) {
            View dividerView = inflater.inflate(divider, viewGroup, false);
            viewGroup.addView(dividerView, index + 1);
        }
    }

    /**
     * Multi-select polls use the multiple-choice selector background; all others use the
     * single-choice one.
     */
    public static void setPollSelector(RadioButton button, boolean isMultiselect) {
        if (isMultiselect) {
            button.setBackgroundResource(R.drawable.assistant_poll_multiple_selector);
        } else {
            button.setBackgroundResource(R.drawable.assistant_poll_single_selector);
        }
    }

    public static void bindRecentSearches(LinearLayout recentSearches, AssistantViewModel model, final SearchActionListener searchActionListener) {
        // model.recentSearches must be non-null. The container is cleared so repeated binds do not
        // stack entries.
        recentSearches.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(recentSearches.getContext());
        for (ApiButtonModel last : model.recentSearches) {
            // A divider is added before every entry except the first, because the first entry
            // finds the container still empty.
            if (recentSearches.getChildCount() > 0) {
                // add divider depending on the children already added in the view.
                View divider = inflater.inflate(R.layout.assistant_last_search_divider, recentSearches, false);
                recentSearches.addView(divider);
            }
            // Inflating with attachToRoot true adds the entry to the container directly, so no
            // separate addView call is needed.
            AssistantLastSearchBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_assistant_last_search, recentSearches, true);

            binding.searchText.setText(last.getButtonText());

            binding.searchText.setOnClickListener((View v) -> onLastSearchClick(recentSearches, searchActionListener, last, v));
        }
    }

    public static void onLastSearchClick(LinearLayout recentSearches, SearchActionListener searchActionListener, ApiButtonModel last, View v) {
        // Taps that fall within the short debounce window are ignored, and they record no
        // analytics event either.
        if (EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
            // Entries without an action search with their own endpoint, method and payload.
            if (last.getAction() != null) {
                handleChipAction(recentSearches.getContext(), searchActionListener, last.getAction(), last.getButtonText());
            } else {
                searchActionListener.onCommandRequest(last.getButtonText(), last.getEndpoint(), last.getMethod(), last.getPayloadString());
            }
            AssistantAnalytics.trackEvent("ADV:Search:Recent:tap");
        }
    }

    public static void bindServicesIntroHeader(final ImageView imageHeaderView, ServicesIntroModel model) {
        // Nothing is loaded when there is no model, or when it has neither a section id nor a
        // colour resource.
        if (model == null || (StringUtils.isEmpty(model.sectionId) && model.colorRes == null)) {
            return;
        }

        com.bumptech.glide.request.transition.DrawableCrossFadeFactory imageConfig = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        // Casting the dimension to int truncates it; for example, 12.75 px becomes 12.
        int radius = (int) imageHeaderView.getContext().getResources().getDimension(R.dimen.resources_image_redius);

        // The corner transformation is applied after CenterCrop, so the rounded corners are cut
        // from the already cropped image.
        i9.h_2 cornerTransform = UIUtil.createCornerTransformation(radius, Alignment.ALL);

        // A non-empty sectionId is loaded as a string and takes precedence. Only when it is empty
        // is colorRes loaded instead.
        if (StringUtils.isNotEmpty(model.sectionId)) {
            GlideImages.loadStringWithListener(imageHeaderView.getContext(), model.sectionId, new LoggingRequestListener())
                    .R0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(imageConfig))
                    .X(R.drawable.resources_header_placeholder)
                    .A1(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), cornerTransform)
                    .E0(imageHeaderView);
        } else {
            GlideImages.loadWithListener(imageHeaderView.getContext(), model.colorRes, new LoggingRequestListener())
                    .R0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(imageConfig))
                    .X(R.drawable.resources_header_placeholder)
                    .A1(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), cornerTransform)
                    .E0(imageHeaderView);
        }
    }

    /**
     * action must be non-null. Request actions become command requests with the request's
     * endpoint, method and payload; a missing request is logged and dropped. Non-request actions
     * go to the generic handler with the query as their title.
     */
    public static void handleChipAction(Context context, SearchActionListener listener, Action action, String query) {
        if (action.isRequest()) {
            Request request = action.request;
            if (request != null) {
                listener.onCommandRequest(query, request.endpoint, request.method, request.payload);
            } else {
                Logger.error("Unexpected null pointer. 'action.request' is null in  handleChipSearch");
            }
        } else {
            com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(context, action, query);
        }
    }

    /**
     * The size from getDimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to
     * avoid a second density scaling. The view type is stored as the tag.
     */
    public static TextView inflateChip(LinearLayout pollsLayout, LayoutInflater inflater, int chipLayoutId, String associatedText, AssistantViewType type) {
        TextView textView = (TextView) inflater.inflate(chipLayoutId, pollsLayout, false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pollsLayout.getResources().getDimension(R.dimen.chips_text_size));
        textView.setText(associatedText);
        textView.setTag(type);
        return textView;
    }

    public static void bindPollResultIcon(ImageView imageView, AssistantResultModel model) {
        // A null result list does nothing. The loop stops at the first selected result that has an
        // icon with a non-empty URL; selected results without one are skipped and the search goes
        // on.
        List<AssistantPollResult> pollResults = model.pollResults;
        if (pollResults != null) {
            Context ctx = imageView.getContext();
            // The icon size comes from a dimension resource given as a numeric id, and is used for
            // both width and height.
            int size = imageView.getResources().getDimensionPixelSize(2131165310);
            for (AssistantPollResult pollResult : pollResults) {
                if (pollResult.getSelected()) {
                    if (pollResult.getPollIcon() != null && StringUtils.isNotEmpty(pollResult.getPollIcon().getUrl())) {
                        // Looks for a file named by the asset key plus ".png" under the current
                        // program key. For example, key "thumb_up" looks for "thumb_up.png" and
                        // uses the thumb_up drawable as its placeholder.
                        File poll = AssetFiles.getPollAssetFile(ctx, pollResult.getPollIcon().getAssetKey() + ".png",
                                StateManager.getAppStateProgramKey());
                        int placeholderResId = getPollIconRes(pollResult.getPollIcon().getAssetKey());
                        // A file that exists is loaded from its local path. Otherwise the icon URL
                        // is fetched with Priority.HIGH and the same size and placeholder options.
                        if (poll.exists()) {
                            GlideImages.loadString(imageView.getContext(), poll.getPath())
                                    .i0(true)
                                    .W(size, size)
                                    .X(placeholderResId)
                                    .k(placeholderResId).f1()
                                    .E0(imageView);
                        } else {
                            q9.i_2 options = new q9.i_2()
                                    .W(size, size)
                                    .X(placeholderResId)
                                    .Z(Priority.HIGH)
                                    .k(placeholderResId)
                                    .m();

                            GlideImages.loadString(imageView, pollResult.getPollIcon().getUrl())
                                    .a(options)
                                    .E0(imageView);
                        }
                        break;
                    }
                }
            }
        }
    }

    public static void bindPollOptionIcon(ImageView imageView, PollOptionModel model, boolean selected) {
        Context ctx = imageView.getContext();
        int size;
        if (selected) {
            size = imageView.getResources().getDimensionPixelSize(2131165310); //Selected State
        } else {
            size = imageView.getResources().getDimensionPixelSize(2131165309); //Normal State
        }

        // The placeholder is always chosen from buttonText, even for the selected state.
        int placeholderResId = getPollIconRes(model.buttonText); //Normal State, Placeholder
        // A selected option looks up its local file by analyticsId, while an unselected one uses
        // buttonText. For example, a selected option with analyticsId "star_selected" looks for
        // "star_selected.png".
        String assetKey = (selected) ? model.analyticsId : model.buttonText;
        File poll = AssetFiles.getPollAssetFile(ctx, assetKey + ".png", StateManager.getAppStateProgramKey());
        if (poll.exists()) {
            GlideImages.loadString(imageView.getContext(), poll.getPath())
                    .W(size, size)
                    .X(placeholderResId)
                    .k(placeholderResId).f1()
                    .E0(imageView);
        } else {
            q9.i_2 options = new q9.i_2()
                    .W(size, size)
                    .X(placeholderResId)
                    .Z(Priority.HIGH)
                    .k(placeholderResId)
                    .m();

            // The remote source is iconUrl when it has text, and otherwise fallbackIconUrl.
            GlideImages.loadString(imageView, (StringUtils.hasText(model.iconUrl)) ? model.iconUrl : model.fallbackIconUrl)
                    .a(options)
                    .E0(imageView);
        }
    }

    /**
     * Maps known icon keys to drawable resources; two of the star keys return numeric ids. The
     * blank check comes before the switch because switching on a null String throws
     * NullPointerException. Null, blank and unknown keys all fall through to ic_poll_yes.
     */
    public static int getPollIconRes(String key) {
        if (StringUtils.isNotBlank(key)) {
            switch (key) {
                case "star_unselected":
                    return 2131231170;
                case "very_satisfied_unselected":
                    return R.drawable.ic_satisfaction_5_unselected;
                case "satisfied_unselected":
                    return R.drawable.ic_satisfaction_4_unselected;
                case "neutral_unselected":
                    return R.drawable.ic_satisfaction_3_unselected;
                case "dissatisfied_unselected":
                    return R.drawable.ic_satisfaction_2_unselected;
                case "very_dissatisfied_unselected":
                    return R.drawable.ic_satisfaction_1_unselected;
                case "star_selected":
                    return 2131231169;
                case "star_result_1":
                    return R.drawable.ic_star_result_1;
                case "star_result_2":
                    return R.drawable.ic_star_result_2;
                case "star_result_3":
                    return R.drawable.ic_star_result_3;
                case "star_result_4":
                    return R.drawable.ic_star_result_4;
                case "star_result_5":
                    return R.drawable.ic_star_result_5;
                case "very_satisfied":
                    return R.drawable.ic_satisfaction_5;
                case "satisfied":
                    return R.drawable.ic_satisfaction_4;
                case "neutral":
                    return R.drawable.ic_satisfaction_3;
                case "dissatisfied":
                    return R.drawable.ic_satisfaction_2;
                case "very_dissatisfied":
                    return R.drawable.ic_satisfaction_1;
                case "thumb_up":
                    return R.drawable.ic_thumb_up;
                case "thumb_down":
                    return R.drawable.ic_thumb_down;
                case "thumb_up_unselected":
                    return R.drawable.ic_thumb_up_unselected;
                case "thumb_down_unselected":
                    return R.drawable.ic_thumb_down_unselected;
                default:
                    break;
            }
        }
        return R.drawable.ic_poll_yes;
    }
}
