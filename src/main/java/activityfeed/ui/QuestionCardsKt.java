/*
 * Builds the action, error and single-button rows shown on question cards. QuestionCardActionView
 * lays out a full-width row holding a Save button that calls QuestionCard.submitAnswer. When the
 * card is non-null and isExpanded2() is false, the row also holds a Dismiss button that calls
 * dismissQuestion, and both buttons forward Boolean results to the given consumers.
 * QuestionCardErrorView resets the loading consumer to false, then shows an info icon and the
 * error text in the failure color. QuestionCardSingleActionView draws one full-width button that
 * forwards clicks to an optional callback. Each function ends by registering a lambda that reruns
 * it with the same arguments.
 */
package activityfeed.ui;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.v0_2;

import app.network.BooleanConsumer;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import q1.i_2;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;

import app.compose.util.ComposeUtilsKt;

import y0.j0_2;

/**
 * Composables for question input cards
 *
 */

public abstract class QuestionCardsKt {
    /**
     * QuestionCardActionView shows the submit (Save) and Dismiss actions
     *
     * @param card optional QuestionCard
     * @param loading Whether an action is in progress; disables the buttons
     * @param showError notify error callback
     * @param showProcess notify progress callback
     * @param composer The composer object for the current scope.
     * @param changed bitmask to indicate whether composables should be skipped or not
     */
    public static final void QuestionCardActionView(final QuestionCard card, final boolean loading, final BooleanConsumer showError, final BooleanConsumer showProcess, q1.l_2 composer, final int changed) {
        // Unlike the other two functions, this one builds no dirty bitmask, so the body runs on
        // every call. changed is passed only to n_2.P and, with bit 0 set, to the restart lambda.
        q1.l_2 restartComposer = composer.i(-904420438);
        if (q1.n_2.D()) {
            q1.n_2.P(-904420438, changed, -1, "com.weldatra.advodroid.activityfeed.ui.QuestionCardActionView (BaseQuestionInputCardView.kt:53)");
        }
        // context is captured by both click lambdas. submitAnswer and dismissQuestion get it when
        // clicked, not when composed.
        final Context context = restartComposer.E(v0_2.g());
        Modifier.Companion companion = Modifier.Companion;
        // The row fills the available width. The submit button and the optional dismiss button each
        // pass the same 1.0 factor to y0.i0_2.b.
        Modifier fillWidth = g_2.h(companion, 0.0F, 1, null);
        restartComposer.D(693286680);
        w2.f0_2 measurePolicy = y0.h0_2.a(y0.b_2.a.e(), d2.b_2.a.j(), restartComposer, 0);
        restartComposer.D(-1323940314);
        int compositeKeyHash = i_2.a(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.r();
        y2.g_2.a_2 node = y2.g_2.s;
        Function0 factory = node.a();
        Function3 materializer = w2.v_2.c(fillWidth);
        // When m() is not an Applier, i_2.c() is called, and the node setup below still follows
        // because nothing returns here.
        if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        restartComposer.K();
        // When f() is true, a new node comes from factory (node.a()) through q. Otherwise s() is
        // called on the existing one.
        if (restartComposer.f()) {
            restartComposer.q(factory);
        } else {
            restartComposer.s();
        }
        q1.l_2 updater = o3_2.a(restartComposer);
        o3_2.c(updater, measurePolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        Function2 setCompositeKeyHash = node.b();
        // The key hash is rewritten only when f() is true or the stored value differs, so an
        // unchanged hash causes no write.
        if (updater.f() || !Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
            updater.u(Integer.valueOf(compositeKeyHash));
            updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        j0_2 rowScope = j0_2.a;
        j1.o_2 buttonDefaults = j1.o_2.a;
        // Submit takes its container color from AssetFiles for this context. Dismiss takes
        // card_save_editor_background_color instead. Both use the same content color read from
        // n1_2.
        long buttonColor = w1_2.b(AssetFiles.getPrimaryColor(context));
        n1_2 theme = n1_2.a;
        int themeStable = n1_2.b;
        // contentColor is read once for submit, while the dismiss colors read theme.a(...).n()
        // again instead of reusing this value.
        long contentColor = theme.a(restartComposer, themeStable).n();
        int buttonDefaultsStable = j1.o_2.l;
        // The trailing 12 (4|8) leaves both 0L arguments to their defaults, in Kotlin's
        // default-argument calling form.
        j1.n_2 colors = buttonDefaults.a(buttonColor, contentColor, 0L, 0L, restartComposer, buttonDefaultsStable << 12, 12);
        // Mask 2 leaves the false to its default and keeps the 1.0F. The height comes from
        // feed_card_button_height, which the dismiss button and the single-action button also use.
        Modifier submitModifier = g_2.i(y0.i0_2.b(rowScope, companion, 1.0F, false, 2, null),
                ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, restartComposer, 6));
        // onSubmit is a new object on every run, not cached as in QuestionCardSingleActionView, so
        // each recomposition hands j1.q_2.a a different callback.
        Function0 onSubmit = new Function0() {
            @Override
            public Object invoke() {
                // card is read when the button is clicked. A null card makes the click do nothing,
                // although the button is still shown and its enabled state depends on loading
                // alone.
                QuestionCard questionCard = card;
                if (questionCard != null) {
                    // Each adapter casts the value to Boolean before passing it on, and neither
                    // showProcess nor showError is null-checked here, unlike loadingState in
                    // QuestionCardErrorView.
                    questionCard.submitAnswer(context, value -> showProcess.accept((Boolean) value), value -> showError.accept((Boolean) value));
                }
                return Unit.INSTANCE;
            }
        };
        // Both button contents come from the one shared INSTANCE, so the labels are not rebuilt
        // per call.
        BaseQuestionInputCardViewSingletons singletons = BaseQuestionInputCardViewSingletons.INSTANCE;
        // Submit is disabled exactly while loading is true. The dismiss button below follows the same
        // rule.
        j1.q_2.a(onSubmit, submitModifier, !loading, null, null, null, null, colors, null, singletons.getSaveButtonContent(), restartComposer, 805330944, 360);
        // This group is opened whether or not the dismiss button is drawn and closed right after
        // the if block, so the open/close count stays the same on both paths.
        restartComposer.D(1007295828);
        // The dismiss button is shown only for a non-null card not yet submitted (isExpanded2()).
        // Otherwise submit is the only child of the row.
        if (card != null && !card.isExpanded2()) {
            // saveColors and saveModifier configure the dismiss button. Its container color is
            // card_save_editor_background_color instead of the AssetFiles primary color used by
            // submit.
            j1.n_2 saveColors = buttonDefaults.a(c3.b_2.a(R.color.card_save_editor_background_color, restartComposer, 6), theme.a(restartComposer, themeStable).n(), 0L, 0L,
                    restartComposer, buttonDefaultsStable << 12, 12);
            // The dismiss button repeats the submit size (same 1.0 factor and button height) and
            // adds medium_padding as the first float. 14 (2|4|8) leaves the other three 0.0F
            // values to their defaults.
            Modifier saveModifier = f_2.m(g_2.i(y0.i0_2.b(rowScope, companion, 1.0F, false, 2, null),
                    ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, restartComposer, 6)), ComposeUtilsKt.getDimen(R.dimen.medium_padding, restartComposer, 6), 0.0F,
                    0.0F, 0.0F, 14, null);
            // card is non-null inside this lambda because the lambda is only built inside the null
            // guard, and card is final, so the check made here still holds at click time.
            j1.q_2.a(new Function0() {
                @Override
                public Object invoke() {
                    // dismissQuestion reports progress only. It gets no error callback, so a dismiss never
                    // reaches showError.
                    card.dismissQuestion(context, value -> showProcess.accept((Boolean) value));
                    return Unit.INSTANCE;
                }
            }, saveModifier, !loading, null, null, null, null, saveColors, null, singletons.getDismissButtonContent(), restartComposer, 805330944, 360);
        }
        // These five closing calls mirror the openings above in reverse. The first closes the
        // group around the dismiss check, and w pairs with K. Keep them paired when adding or
        // removing a group.
        restartComposer.T();
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // The restart lambda replays QuestionCardActionView with the captured card, loading and
        // consumers and with changed | 1 passed through z1_2.a; it is skipped when n() returns
        // null.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    QuestionCardActionView(card, loading, showError, showProcess, (q1.l_2) obj, z1_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Error view
     *
     * @param error Error string to show
     * @param showError Whether to show the error view or not
     * @param loadingState Loading state callback, reset when the error is shown
     * @param changed bitmask to indicate whether composables should be skipped or not
     */
    public static final void QuestionCardErrorView(final String error, final boolean showError, final BooleanConsumer loadingState, q1.l_2 composer, final int changed) {
        // No dirty bitmask is built here either, so the body, including the loadingState call,
        // runs on every call.
        q1.l_2 restartComposer = composer.i(1889374061);
        if (q1.n_2.D()) {
            q1.n_2.P(1889374061, changed, -1, "com.weldatra.advodroid.activityfeed.ui.QuestionCardErrorView (BaseQuestionInputCardView.kt:24)");
        }
        // loadingState.accept(FALSE) runs on every run while showError is true, not only once. It
        // also comes before the error null check, so a null error still resets loading but draws
        // nothing.
        if (showError) {
            if (loadingState != null) {
                loadingState.accept(Boolean.FALSE);
            }
            // The row groups are opened and closed only inside this branch, so when showError is
            // false or error is null, no group is opened and none is closed.
            if (error != null) {
                d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
                restartComposer.D(693286680);
                Modifier.Companion companion = Modifier.Companion;
                w2.f0_2 measurePolicy = y0.h0_2.a(y0.b_2.a.e(), verticalAlignment, restartComposer, 48);
                restartComposer.D(-1323940314);
                int compositeKeyHash = i_2.a(restartComposer, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.r();
                y2.g_2.a_2 node = y2.g_2.s;
                Function0 factory = node.a();
                Function3 materializer = w2.v_2.c(companion);
                if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                    i_2.c();
                }
                restartComposer.K();
                if (restartComposer.f()) {
                    restartComposer.q(factory);
                } else {
                    restartComposer.s();
                }
                q1.l_2 updater = o3_2.a(restartComposer);
                o3_2.c(updater, measurePolicy, node.e());
                o3_2.c(updater, localMap, node.g());
                Function2 setCompositeKeyHash = node.b();
                if (updater.f() || !Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
                    updater.u(Integer.valueOf(compositeKeyHash));
                    updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                materializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.D(2058660585);
                // The info icon is sized by assistant_resource_icon_size_collapsed and takes the
                // post_submission_failure color that the text beside it also uses.
                h1_2.a(c3.e_2.d(R.drawable.ic_info, restartComposer, 6), null, g_2.p(companion, ComposeUtilsKt.getDimen(R.dimen.assistant_resource_icon_size_collapsed, restartComposer, 6)), c3.b_2.a(R.color.post_submission_failure, restartComposer, 6), restartComposer, 56, 0);
                // The error text is padded by mini_half_padding and drawn with default style
                // values; 131064 marks the remaining arguments as defaulted.
                x2_2.b(error, f_2.i(companion, ComposeUtilsKt.getDimen(R.dimen.mini_half_padding, restartComposer, 6)), c3.b_2.a(R.color.post_submission_failure, restartComposer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131064);
                restartComposer.T();
                restartComposer.w();
                restartComposer.T();
                restartComposer.T();
            }
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // The restart lambda replays the call with the same error, showError and loadingState, so
        // the loadingState reset also repeats on each replay while showError stays true.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    QuestionCardErrorView(error, showError, loadingState, (q1.l_2) obj, z1_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Single action button of a question card
     *
     * @param text Button label to show
     * @param onClick Click callback
     * @param buttonActionLoading button loading state; disables the button
     * @param changed bitmask to indicate whether composables should be skipped or not
     */
    public static final void QuestionCardSingleActionView(final String text, final Function0 onClick, final boolean buttonActionLoading, q1.l_2 composer, final int changed) {
        int dirty = changed;
        q1.l_2 restartComposer = composer.i(-1296798393);
        // The same three-bit scheme as NoteContainer applies: text uses 0xe (4 or 2 from U),
        // onClick 0x70 (32 or 16 from H) and buttonActionLoading 0x380 (256 or 128 from a).
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.U(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.H(onClick) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x380) == 0 ? dirty | (restartComposer.a(buttonActionLoading) ? 256 : 128) : dirty;
        // Skip when no parameter changed
        if ((dirtyFlags & 0x2db) == 146 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-1296798393, dirtyFlags, -1, "com.weldatra.advodroid.activityfeed.ui.QuestionCardSingleActionView (BaseQuestionInputCardView.kt:120)");
            }
            // Here context only feeds the color lookup; the cached click wrapper does not capture
            // it.
            final Context context = restartComposer.E(v0_2.g());
            // Colors are recomputed on each run from the AssetFiles primary color and the theme's
            // n() value; 12 leaves both 0L arguments to their defaults.
            j1.n_2 colors = j1.o_2.a.a(w1_2.b(AssetFiles.getPrimaryColor(context)), n1_2.a.a(restartComposer, n1_2.b).n(), 0L, 0L, restartComposer, j1.o_2.l << 12, 12);
            Modifier fillWidth = g_2.h(Modifier.Companion, 0.0F, 1, null);
            Modifier buttonModifier = g_2.i(fillWidth, ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, restartComposer, 6));
            boolean enabled = !buttonActionLoading;
            restartComposer.D(-745331139);
            // The wrapper is rebuilt only when the onClick group holds 32 or F() returns
            // q1.l_2.a.a(), so changes to text or buttonActionLoading keep the cached click
            // handler.
            boolean invalid = (dirtyFlags & 0x70) == 32;
            Object remembered = restartComposer.F();
            if (invalid || remembered == q1.l_2.a.a()) {
                remembered = new Function0() {
                    @Override
                    public Object invoke() {
                        // A null onClick gives a button that is drawn and enabled by
                        // buttonActionLoading alone but does nothing when clicked.
                        if (onClick != null) {
                            onClick.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.u(remembered);
            }
            Function0 onButtonClick = (Function0) remembered;
            restartComposer.T();
            // The label lambda captures text directly, so a new text reaches the label through
            // this content lambda and not through the cached click wrapper.
            j1.q_2.a(onButtonClick, buttonModifier, enabled, null, null, null, null, colors, null, y1.c_2.b(restartComposer, -1962565321, true, new Function3() {
                @Override
                public Object invoke(Object scope, Object contentComposer, Object flags) {
                    // The Object overload unboxes flags through Number.intValue and delegates to
                    // the typed invoke below.
                    invoke((y0.i0_2) scope, (q1.l_2) contentComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(y0.i0_2 Button, q1.l_2 contentComposer, int i) {
                    // 0x51 keeps bits 0, 4 and 6. The skip branch is possible only when the result
                    // is exactly 16: for example, flags 16 can skip, while 17 or 80 always draw
                    // the label.
                    if ((i & 0x51) == 16 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (q1.n_2.D()) {
                            q1.n_2.P(-1962565321, i, -1, "com.weldatra.advodroid.activityfeed.ui.QuestionCardSingleActionView.<anonymous> (BaseQuestionInputCardView.kt:137)");
                        }
                        // The font size comes from the theme's typography lookup on each run, and
                        // the weight from k3.d0_2.b.f(), so the label follows theme changes.
                        long fontSize = n1_2.a.c(contentComposer, n1_2.b).d().l();
                        k3.d0_2 fontWeight = k3.d0_2.b.f();
                        // The label is drawn in R.color.white whatever the container color, and
                        // 131026 marks the remaining style arguments as defaulted.
                        x2_2.b(text, null, c3.b_2.a(R.color.white, contentComposer, 6), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 196608, 0, 131026);
                        if (q1.n_2.D()) {
                            q1.n_2.O();
                        }
                    }
                }
            }), restartComposer, 805330944, 360);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // When n() returns null, no restart is registered. Otherwise the lambda replays the call
        // with the captured text, onClick and buttonActionLoading and with changed | 1 through
        // z1_2.a.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    QuestionCardSingleActionView(text, onClick, buttonActionLoading, (q1.l_2) obj, z1_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
