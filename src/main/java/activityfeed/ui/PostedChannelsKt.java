/*
 * Draws a feed item's posted-channel row: PostedChannels lays out a full-width row with a
 * clickable pill showing the channel name and, when moreChannelCount is positive, a clickable
 * "more" label. Both click lambdas call the shared ActionBottomBarClickHandler with the same feed,
 * position and captured Context. PostedChannelPill builds a bitmask of which parameters changed,
 * skips its body when none did, and otherwise draws a rounded, padded text pill. Each function
 * registers a restart lambda that calls itself again with the same arguments and changed OR'd with
 * 1.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import android.content.Context;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.v0_2;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;

import f1.g_2;

import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import q1.i2_2;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;


import y1.c_2;

public abstract class PostedChannelsKt {
    public static final void PostedChannels(final ContentChannelInfo channelInfo, final Feed feed, final int moreChannelCount, final ActionBottomBarClickHandler clickHandler, final int position, androidx.compose.ui.e_2 modifier, q1.l_2 composer, final int changed, final int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feed, "feed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        q1.l_2 startedComposer = composer.i(-1247826308);
        // Bit 32 of defaults marks the sixth parameter, modifier, as omitted, and the empty
        // modifier companion is used in its place; the restart lambda captures this resolved
        // value.
        final androidx.compose.ui.e_2 rowModifier = (defaults & 32) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        if (q1.n_2.D()) {
            q1.n_2.P(-1247826308, changed, -1, "com.weldatra.advodroid.activityfeed.ui.PostedChannels (PostedChannels.kt:33)");
        }
        // Context is read once here and captured by both click lambdas, since the pill handler and
        // the share drawer both need it.
        final Context context = startedComposer.E(v0_2.g());
        androidx.compose.ui.e_2 fillMaxWidthModifier = androidx.compose.foundation.layout.g_2.f(rowModifier, 0.0f, 1, null);
        d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
        y0.b_2.f_2 horizontalArrangement = y0.b_2.a.m(ComposeUtilsKt.getDimen(R.dimen.mini_padding, startedComposer, 6));
        // Row holding the channel pill and the optional "more" label
        startedComposer.D(693286680);
        w2.f0_2 measurePolicy = y0.h0_2.a(horizontalArrangement, verticalAlignment, startedComposer, 48);
        startedComposer.D(-1323940314);
        int compositeKeyHash = q1.i_2.a(startedComposer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = startedComposer.r();
        y2.g_2.a_2 nodeFactory = y2.g_2.s;
        kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.a();
        kotlin.jvm.functions.Function3 skippableUpdate = w2.v_2.c(fillMaxWidthModifier);
        if (!(startedComposer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        startedComposer.K();
        if (startedComposer.f()) {
            startedComposer.q(nodeConstructor);
        } else {
            startedComposer.s();
        }
        q1.l_2 updater = o3_2.a(startedComposer);
        o3_2.c(updater, measurePolicy, nodeFactory.e());
        o3_2.c(updater, localMap, nodeFactory.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.b();
        // The key hash is written only when updater.f() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash is not set again on every pass.
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
            updater.u(Integer.valueOf(compositeKeyHash));
            updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableUpdate.invoke(k2_2.a(k2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.D(2058660585);
        String name = channelInfo.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The pill gets the default text color (0L with defaults = 2) and a lambda forwarding to
        // onTopicPillClick with this row's channel and position.
        PostedChannelPill(name, 0L, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                clickHandler.onTopicPillClick(context, feed, channelInfo, position);
                return kotlin.Unit.INSTANCE;
            }
        }, startedComposer, 0, 2);
        startedComposer.D(576065386);
        // Zero or negative counts draw no label; for example, moreChannelCount = 3 formats
        // more_string with 3 and shows it in blue_full_value.
        if (moreChannelCount > 0) {
            String moreText = ComposeUtilsKt.formatString(R.string.more_string, new Object[]{Integer.valueOf(moreChannelCount)}, startedComposer, 70);
            long moreColor = c3.b_2.a(R.color.blue_full_value, startedComposer, 6);
            f3.g0_2 textStyle = n1_2.a.c(startedComposer, n1_2.b).d();
            x2_2.b(moreText, d_2.e(androidx.compose.ui.e_2.a_5, false, null, null, new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    // The label first reports onMoreTopicsClick and then opens the share drawer
                    // with the OVERFLOW_MENU entry point, passing position as a string, for
                    // example "4".
                    clickHandler.onMoreTopicsClick(feed, position);
                    clickHandler.launchShareDrawer(feed, AppConstants.ShareEntryPoint.OVERFLOW_MENU, context, String.valueOf(position));
                    return kotlin.Unit.INSTANCE;
                }
            }, 7, null), moreColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startedComposer, 0, 0, 65528);
        }
        // These calls close, innermost first, what was opened above: the D groups around the label
        // and the row contents, the node begun by K(), then the D(-1323940314) and D(693286680)
        // groups; dropping or reordering one leaves them unbalanced.
        startedComposer.T();
        startedComposer.T();
        startedComposer.w();
        startedComposer.T();
        startedComposer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // A restart lambda is registered only when n() returns a scope; it repeats the call with
        // the resolved rowModifier and the same defaults.
        i2_2 recomposeScope = startedComposer.n();
        if (recomposeScope != null) {
            recomposeScope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((q1.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int changedFlags) {
                    PostedChannels(channelInfo, feed, moreChannelCount, clickHandler, position, rowModifier, nextComposer, z1_2.a(changed | 1), defaults);
                }
            });
        }
    }

    public static final void PostedChannelPill(final String name, long textColor, final kotlin.jvm.functions.Function0 onClick, q1.l_2 composer, final int changed, final int defaults) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        q1.l_2 startedComposer = composer.i(2044344125);
        // Each parameter owns a bit slot in dirty (name 14, textColor 112, onClick 896). An
        // omitted argument sets 6, 48 or 384; a slot the caller already filled is kept; otherwise
        // U, e or H is asked, giving 4, 32 or 256 when it returns true and 2, 16 or 128 when
        // false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.U(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.e(textColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.H(onClick) ? 256 : 128;
        }
        // Example: changed = 0, defaults = 2, and name and onClick unchanged give dirty = 2 | 48 |
        // 128 = 178, and 178 & 731 = 146, so when k() is true the body is skipped through N(). A
        // changed name (180 & 731 = 144), textColor (130) or onClick (18), or bit 0 set (147),
        // breaks the equality.
        if ((dirty & 731) == 146 && startedComposer.k()) {
            startedComposer.N();
        } else {
            // The default text color is resolved only on the non-skipped path, after the skip
            // check.
            if ((defaults & 2) != 0) {
                textColor = u1_2.b.a();
            }
            if (q1.n_2.D()) {
                q1.n_2.P(2044344125, dirty, -1, "com.weldatra.advodroid.activityfeed.ui.PostedChannelPill (PostedChannels.kt:66)");
            }
            long backgroundColor = c3.b_2.a(R.color.grey_5, startedComposer, 6);
            g_2 shape = f1.h_2.d(s3.h_2.f(40));
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // Remembered click callback, recreated only when onClick changes
            startedComposer.D(-1205428482);
            // This is true only when the onClick slot holds exactly 256, so the default 384 does
            // not match; otherwise the stored wrapper is reused unless the value from F() equals
            // q1.l_2.a.a().
            boolean onClickChanged = (dirty & 896) == 256;
            Object cachedClick = startedComposer.F();
            if (onClickChanged || cachedClick == q1.l_2.a.a()) {
                cachedClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        onClick.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                };
                // Storing the wrapper with u() lets later passes give the clickable modifier the
                // same lambda while onClick is unchanged.
                startedComposer.u(cachedClick);
            }
            startedComposer.T();
            final long color = textColor;
            // Passes the clickable modifier built on the cached wrapper, the shape, the grey_5
            // background and the text-drawing lambda wrapped by c_2.b.
            j1.r_2.a(d_2.e(modifierCompanion, false, null, null, (kotlin.jvm.functions.Function0) cachedClick, 7, null), shape, backgroundColor, 0L, null, 0.0f, c_2.b(startedComposer, 1948626784, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((q1.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 contentComposer, int contentChanged) {
                    // The content lambda skips itself when (contentChanged & 11) == 2 and k() is
                    // true; for example, contentChanged = 2 qualifies and 3 does not.
                    if ((contentChanged & 11) == 2 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (q1.n_2.D()) {
                            q1.n_2.P(1948626784, contentChanged, -1, "com.weldatra.advodroid.activityfeed.ui.PostedChannelPill.<anonymous> (PostedChannels.kt:74)");
                        }
                        androidx.compose.ui.e_2.a_2 textModifierCompanion = androidx.compose.ui.e_2.a_5;
                        float verticalPadding = ComposeUtilsKt.getDimen(R.dimen.mini_padding, contentComposer, 6);
                        // The text is padded by standard_padding and by mini_padding, the latter
                        // held in verticalPadding.
                        androidx.compose.ui.e_2 textModifier = f_2.j(textModifierCompanion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), verticalPadding);
                        f3.g0_2 textStyle = n1_2.a.c(contentComposer, n1_2.b).d();
                        x2_2.b(name, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, contentComposer, 0, 0, 65528);
                        if (q1.n_2.D()) {
                            q1.n_2.O();
                        }
                    }
                }
            }), startedComposer, 1572864, 56);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        i2_2 recomposeScope = startedComposer.n();
        if (recomposeScope != null) {
            // restartTextColor captures textColor after the default may have been applied, and
            // defaults is passed again, so bit 2 still selects the default on restart.
            final long restartTextColor = textColor;
            recomposeScope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((q1.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int changedFlags) {
                    PostedChannelsKt.PostedChannelPill(name, restartTextColor, onClick, nextComposer, z1_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
