/*
 * Holds stateless profile and session helpers, reached through the shared instance or through
 * static entry points. Session gating relies on SessionStateChecks, while stored counters and the
 * current profile id come from StateManager. resolveAvatar and loadAvatar choose an avatar source
 * in the same order: an explicit string, then a valid AvatarInfo URL, then initials drawn on the
 * avatar color, then the default avatar drawable. FormField diffing and list comparison both pair
 * items by position and leave equality to a comparison function the caller passes in. The only
 * shared mutable object is isoDateFormat, whose time zone parseDate resets before each parse.
 */
package app.compose.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.util.ui.UIUtil;

import androidx.core.content.ContextCompat;

import databinding.ChannelEmptyBinding;
import databinding.ItemCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import glide.ext.DefaultRequestListener;
import glide.ext.GlideImages;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

import logging.Logger;

import profile.model.FormField;
import profile.model.Profile;
import profile.model.ProfileState;

import app.userprofile.SessionStateChecks;

import text.StringUtils;

import ui.AvatarFactory;
import graphics.ColorUtils;
import ui.ToastUtils;

import app.feed.binding.ChannelEmptyViewModel;

public final class ProfileHelper {
    /**
     * Static helpers such as isCurrentUser and createCard route through this instance to reach the
     * instance methods.
     */
    public static final ProfileHelper instance = new ProfileHelper();

    /**
     * 'T' and 'Z' are quoted, so they are matched as literal characters and no offset is read from
     * the text. The zone therefore comes from the formatter itself, which parseDate sets before
     * parsing.
     */
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /**
     * Defaults to the birthdate formatter, which returns null for any value not in yyyy-MM-dd
     * form.
     */
    public static Function1<FormField, String> fieldFormatter = BirthdateFormatter.INSTANCE;

    private ProfileHelper() {
    }

    public final Function1<FormField, String> getFieldFormatter() {
        return fieldFormatter;
    }

    /**
     * Appends the name and then the pronouns, each followed by a space and each only when it is
     * present and not blank. For name "Ana" and pronouns "she/her" the result is "Ana she/her ",
     * keeping the trailing space.
     */
    public final String formatFullName(ProfileState userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        StringBuilder sb = new StringBuilder();
        Profile profile = userProfile.getProfile();
        String str = null;
        if (profile != null) {
            String name = profile.getName();
            if (name != null && !StringUtils.isBlank(name)) {
                Profile profile2 = userProfile.getProfile();
                sb.append(profile2 != null ? profile2.getName() : null);
                sb.append(" ");
            }
        }
        Profile profile3 = userProfile.getProfile();
        if (profile3 != null) {
            String pronouns = profile3.getPronouns();
            if (pronouns != null && !StringUtils.isBlank(pronouns)) {
                Profile profile4 = userProfile.getProfile();
                if (profile4 != null) {
                    str = profile4.getPronouns();
                }
                sb.append(str);
                sb.append(" ");
            }
        }
        String sb1 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb1, "toString(...)");
        // When neither part was appended the builder is empty, so an empty string is returned.
        if (StringUtils.isBlank(sb1)) {
            sb1 = "";
        }
        sb.setLength(0);
        return sb1;
    }

    /**
     * Returns field name to value for fields in list2 that differ from list1, keeping insertion
     * order. A null list2 gives an empty map. Fields whose name is null or blank are skipped, and
     * a null value is stored as "". When two fields share a name, the later value overwrites the
     * earlier one but the key keeps its first position.
     */
    public final Map changedFields(List list, List list2, kotlin.jvm.functions.Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "compare");
        if (list2 == null) {
            return Collections.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Without an old list, every named field in list2 counts as changed.
        if (list == null) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                FormField formField = (FormField) it.next();
                String name = formField.getName();
                if (name != null && !StringUtils.isBlank(name)) {
                    String name2 = formField.getName();
                    Intrinsics.checkNotNull(name2);
                    String value = formField.getValue();
                    if (value == null) {
                        value = "";
                    }
                    linkedHashMap.put(name2, value);
                }
            }
            return linkedHashMap;
        }
        // zip stops at the shorter list, so extra trailing fields in either list are ignored. A
        // pair is recorded only when compare returns false, and the new field's name and value are
        // what get stored. For example, old [a=1, b=2] against new [a=1, b=3] gives {b=3}.
        Iterator it2 = CollectionsKt.zip((Iterable) list, (Iterable) list2).iterator();
        while (it2.hasNext()) {
            Pair valuePair = (Pair) it2.next();
            FormField formField2 = (FormField) valuePair.getFirst();
            FormField formField3 = (FormField) valuePair.getSecond();
            if (!((Boolean) function2.invoke(formField2, formField3)).booleanValue()) {
                String name3 = formField3.getName();
                if (name3 != null && !StringUtils.isBlank(name3)) {
                    String name4 = formField3.getName();
                    Intrinsics.checkNotNull(name4);
                    String value2 = formField3.getValue();
                    if (value2 == null) {
                        value2 = "";
                    }
                    linkedHashMap.put(name4, value2);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * A guest is sent to login and a registering session to the main screen on its "feed" tab. Any
     * other session state starts nothing.
     */
    public final void launchHome(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (SessionStateChecks.isGuest(context)) {
            context.startActivity(LoginActivity.createIntent(context));
        } else if (SessionStateChecks.isRegistering(context)) {
            context.startActivity(MainActivity.Companion.createIntentForTab(context, "feed"));
        }
    }

    /**
     * All three checks must hold: more than five recorded interactions, a last-prompted version
     * that differs from the stored constant, and more than 60 days since the feedback timestamp.
     */
    public final boolean shouldPromptReview() {
        StateManager stateManager = StateManager.INSTANCE;
        // 5184000000 ms is 60 days
        return stateManager.getInteractionsCount() > 5 && stateManager.getLastPromptedVersion() != 50240 && System.currentTimeMillis() - stateManager.getFeedbackTimestamp() > 5184000000L;
    }

    /**
     * Returns true only when the session is neither guest nor registering, so the caller may carry
     * on with the action. In both restricted states it shows a toast explaining the block and
     * returns false.
     */
    public static final boolean handleGuestAction(AppConstants.ContentActionType userAction) {
        Intrinsics.checkNotNullParameter(userAction, "userAction");
        Context instance2 = WeldaTraApplication.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
        if (SessionStateChecks.isGuest(instance2)) {
            String string2 = "";
            // Each of the four listed actions has its own guest message. Any other action keeps
            // "", so an empty toast is still shown.
            switch (userAction) {
                case LIKE:
                    string2 = instance2.getString(R.string.guest_mode_like_tap);
                    break;
                case SHARE:
                    string2 = instance2.getString(R.string.guest_mode_share_tap);
                    break;
                case LIKES_LIST:
                    string2 = instance2.getString(R.string.guest_mode_likes_list);
                    break;
                case COMMENTS:
                    string2 = instance2.getString(R.string.guest_mode_comments);
                    break;
                default:
                    break;
            }
            Intrinsics.checkNotNull(string2);
            ToastUtils.show(instance2, string2, 0);
            return false;
        } else if (!SessionStateChecks.isRegistering(instance2)) {
            return true;
        } else {
            String string3 = "";
            switch (userAction) {
                case LIKE:
                    string3 = instance2.getString(R.string.registering_mode_like_tap);
                    break;
                case SHARE:
                    string3 = instance2.getString(R.string.registering_mode_share_tap);
                    break;
                case LIKES_LIST:
                    string3 = instance2.getString(R.string.registering_mode_likes_list);
                    break;
                case COMMENTS:
                    string3 = instance2.getString(R.string.registering_mode_comments);
                    break;
                default:
                    break;
            }
            Intrinsics.checkNotNull(string3);
            ToastUtils.show(instance2, string3, 0);
            return false;
        }
    }

    /**
     * Two values count as the same when they are equal, or when StringUtils.isBlank holds for
     * both, so "" and "  " match.
     */
    public final boolean isSameValue(String str, String str2) {
        if (Intrinsics.areEqual(str, str2)) {
            return true;
        }
        return StringUtils.isBlank(str) && StringUtils.isBlank(str2);
    }

    /**
     * Compares the given id with the profile id stored in StateManager, using the blank-tolerant
     * rule of isSameValue.
     */
    public static final boolean isCurrentUser(final String userId) {
        return instance.isSameValue(userId, StateManager.getProfileId());
    }

    /**
     * Resolves the title and button strings from resource ids, then binds them with the icon, tab
     * action and message into a freshly inflated empty-channel layout. That layout becomes the
     * view for the state that setViewState selects.
     */
    public static final void showStateMessage(SCMultiStateView multiStateView, int titleResId, int buttonResId, int iconResId, String message, AppConstants.HomeTab tab) {
        Intrinsics.checkNotNullParameter(multiStateView, "multiStateView");
        Context context = multiStateView.getContext();
        ChannelEmptyViewModel viewModel = new ChannelEmptyViewModel();
        viewModel.setTitle(context.getString(titleResId));
        viewModel.setButtonText(context.getString(buttonResId));
        viewModel.setDrawableRes(iconResId);
        viewModel.setAction(tab);
        viewModel.setMessage(message);
        ChannelEmptyBinding inflate = ChannelEmptyBinding.inflate(LayoutInflater.from(multiStateView.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        inflate.setViewModel(viewModel);
        multiStateView.setViewState(inflate.getRoot(), 2, true);
    }

    /**
     * A blank or null override uses the shared ISO formatter; otherwise a new SimpleDateFormat is
     * built from the override. Any parse failure, or a bad override pattern, is printed and null
     * is returned.
     */
    public static final Date parseDate(String dateToParse, String patternOverride) {
        DateFormat dateFormat = isoDateFormat;
        // The time zone is reset to the device default on every call, so "2024-01-02T10:00:00Z" is
        // read as 10:00 local time rather than UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        try {
            if (patternOverride == null || StringUtils.isBlank(patternOverride)) {
                return dateFormat.parse(dateToParse);
            } else {
                return (new SimpleDateFormat(patternOverride)).parse(dateToParse);
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inflates a card binding whose view model has an empty message, a background of -1 and the
     * UNKNOWN home tab as its action.
     */
    public final ItemCardBinding buildCard(Context context, int imageRes, String title, String subtitle, String button, boolean showBg) {
        ItemCardBinding inflate = ItemCardBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ChannelEmptyViewModel viewModel = new ChannelEmptyViewModel();
        viewModel.setDrawableRes(imageRes);
        viewModel.setTitle(title);
        viewModel.setSubtitle(subtitle);
        // The button text is applied only when showBg is true; otherwise it keeps the view model's
        // default.
        if (showBg) {
            viewModel.setButtonText(button);
        }
        viewModel.setMessage("");
        viewModel.setBackgroundRes(-1);
        viewModel.setAction(AppConstants.HomeTab.UNKNOWN);
        inflate.setViewModel(viewModel);
        return inflate;
    }

    /**
     * Always passes a null button, so even with showBg true the card's button text is set to null.
     */
    public static final ItemCardBinding createCard(Context context, int imageRes, String title, String subtitle, boolean showBg) {
        return instance.buildCard(context, imageRes, title, subtitle, null, showBg);
    }

    /**
     * Returns null for a null or empty list. Otherwise it builds the header line followed by one
     * tab-indented dash item per rule.
     */
    public static final String formatPasswordRules(List rules) {
        if (rules == null || rules.isEmpty()) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(WeldaTraApplication.getInstance().getResources().getString(R.string.password_rules_header) + "\n");
        for (Object rule : rules) {
            // Each rule is cast to String, and a blank line follows the header. For ["8 chars", "1
            // digit"] the output is header + "\n\n\t- 8 chars\n\t- 1 digit".
            stringBuilder.append("\n\t- " + (String) rule);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the first usable avatar source: str2 if it is not blank, then the AvatarInfo URL if
     * it passes both checks, then a generated initials drawable, then the fallback. Callers
     * therefore receive a String, an Integer resource id or a generated drawable.
     */
    public static final Object resolveAvatar(Context context, AvatarInfo avatarInfo, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A non-null str becomes the final fallback; only a null str falls back to the default
        // avatar resource.
        Object fallback = str;
        if (str == null) {
            fallback = R.drawable.default_avatar;
        }
        int fallbackColor = ContextCompat.getColor(context, R.color.article_card_overlay);
        if (str2 == null || StringUtils.isBlank(str2)) {
            if (avatarInfo == null || (!StringUtils.hasText(avatarInfo.getUrl()) || !NetworkUtils.isValidUrl(avatarInfo.getUrl()))) {
                // Initials are drawn only when both a color and non-blank initials are present.
                // With a color but no initials, the fallback is returned.
                if (avatarInfo != null && StringUtils.hasText(avatarInfo.getColor())) {
                    int avatarColor = ColorUtils.parseColor(avatarInfo.getColor(), R.color.article_card_overlay, context);
                    String initials = avatarInfo.getInitials();
                    if (initials != null && !StringUtils.isBlank(initials)) {
                        // Builds a circular generator with padding 4. It receives the initials,
                        // the parsed color (or the overlay color resource when parsing fails), and
                        // half the profile_width dimension.
                        AvatarFactory.AvatarGenerator generate = AvatarFactory.DEFAULT.builder().withCircle().setPadding(4).build();
                        String name = avatarInfo.getInitials();
                        Intrinsics.checkNotNullExpressionValue(name, "getInitials(...)");
                        return generate.generate(name, avatarColor, context.getResources().getDimensionPixelSize(R.dimen.profile_width) / 2);
                    }
                }
                return fallback;
            } else {
                return avatarInfo.getUrl();
            }
        } else {
            return str2;
        }
    }

    /**
     * Picks the first non-blank of display name and preferred name. Failing both, it joins the
     * first name and last name, and a blank result becomes the unknown-user string.
     */
    public static final String getReactorName(ReactionsResponse.Reaction reactor, boolean abbreviateLastName) {
        StringBuilder nameBuilder = new StringBuilder();
        if (reactor != null) {
            if (reactor.getDisplayName() != null && !StringUtils.isBlank(reactor.getDisplayName())) {
                nameBuilder.append(reactor.getDisplayName());
            } else if (reactor.getPreferredName() != null && !StringUtils.isBlank(reactor.getPreferredName())) {
                nameBuilder.append(reactor.getPreferredName());
            } else {
                // The first name is followed by a space even when no last name follows, which
                // leaves a trailing space.
                if (reactor.getFirstName() != null && !StringUtils.isBlank(reactor.getFirstName())) {
                    nameBuilder.append(reactor.getFirstName());
                    nameBuilder.append(" ");
                }
                if (reactor.getLastName() != null && !StringUtils.isBlank(reactor.getLastName())) {
                    if (abbreviateLastName) {
                        String lastInitial = reactor.getLastName();
                        Intrinsics.checkNotNullExpressionValue(lastInitial, "getLastName(...)");
                        // Abbreviation keeps only the first character of the last name, uppercased
                        // in the default locale, so "maria" and "lopez" become "maria L".
                        lastInitial = lastInitial.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(lastInitial, "substring(...)");
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String upperCase = lastInitial.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        nameBuilder.append(upperCase);
                    } else {
                        nameBuilder.append(reactor.getLastName());
                    }
                }
            }
            if (StringUtils.isBlank(nameBuilder) && reactor.getDisplayName() != null && !StringUtils.isBlank(reactor.getDisplayName())) {
                nameBuilder.append(reactor.getDisplayName());
            }
        }
        String sb = nameBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        if (StringUtils.isBlank(sb)) {
            sb = WeldaTraApplication.getInstance().getResources().getString(R.string.unknown_user_name);
            Intrinsics.checkNotNullExpressionValue(sb, "getString(...)");
        }
        nameBuilder.setLength(0);
        return sb;
    }

    /**
     * Uses the same source priority as resolveAvatar, but writes straight into the view. A
     * generated initials drawable is set immediately and the method returns, skipping both the
     * background tint and the Glide load.
     */
    public static final void loadAvatar(ImageView view, AvatarInfo avatarInfo, String str) {
        Object source;
        Intrinsics.checkNotNullParameter(view, "avatar");
        int fallbackAvatar = R.drawable.default_avatar;
        int fallbackColor = ContextCompat.getColor(view.getContext(), R.color.article_card_overlay);
        if (str == null || StringUtils.isBlank(str)) {
            if (avatarInfo == null) {
                source = Integer.valueOf(fallbackAvatar);
            } else if (!StringUtils.hasText(avatarInfo.getUrl()) || !NetworkUtils.isValidUrl(avatarInfo.getUrl())) {
                if (StringUtils.hasText(avatarInfo.getColor())) {
                    // The parsed avatar color replaces the overlay color here, so even when the
                    // initials are blank the background tint below uses the avatar's own color.
                    fallbackColor = ColorUtils.parseColor(avatarInfo.getColor(), R.color.article_card_overlay, view.getContext());
                    String str2 = avatarInfo.getInitials();
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        AvatarFactory.AvatarGenerator generate = AvatarFactory.DEFAULT.builder().withCircle().setPadding(4).build();
                        String initials = avatarInfo.getInitials();
                        Intrinsics.checkNotNullExpressionValue(initials, "getInitials(...)");
                        Drawable generate2 = generate.generate(initials, fallbackColor, view.getResources().getDimensionPixelSize(R.dimen.profile_width) / 2);
                        view.setImageDrawable(generate2);
                        return;
                    }
                }
                source = fallbackAvatar;
            } else {
                source = avatarInfo.getUrl();
            }
        } else {
            source = str;
        }
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        if (view.getBackground() != null) {
            Drawable tintedLayer = view.getBackground().mutate();
            UIUtil.tint(tintedLayer, fallbackColor);
        }

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // The circle-cropped default avatar request is chained onto the main load; the listener
        // only logs when the load is cleared.
        RequestBuilder fallbackRequest = (RequestBuilder) Glide.with(view.getContext()).load(fallbackAvatar).circleCrop();
        GlideImages.loadWithListener(context, source, new DefaultRequestListener() {
            @Override
            public void onCleared() {
                Logger.INSTANCE.log("Error loading image");
            }
        }).y0(fallbackRequest).e().into(view);
    }

    /**
     * Treats two null lists as equal and a single null as unequal. Otherwise it needs equal sizes
     * and compare returning true for every positional pair, and two empty lists return true before
     * any comparison.
     */
    public static final boolean listsEqual(List list1, List list2, kotlin.jvm.functions.Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "compare");
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        // The size check matters because zip would otherwise drop unmatched trailing items and
        // report a prefix match as equal.
        if (list1.size() != list2.size()) {
            return false;
        }
        Iterable iterable = CollectionsKt.zip((Iterable) list1, (Iterable) list2);
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Pair valuePair = (Pair) it.next();
            if (!((Boolean) function2.invoke(valuePair.getFirst(), valuePair.getSecond())).booleanValue()) {
                return false;
            }
        }
        return true;
    }
}
