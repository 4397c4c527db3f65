/*
 * Renders a welcome video feed card as a column holding a clipped image with a play icon over it,
 * followed by a padded column with an optional title, an optional description and a full-width
 * button. The content comes from the WelcomeVideoCard's feed item. The Context from LocalContext
 * is read once and shared by the image request, the button colours and the dismiss action. Tapping
 * the image invokes onCardClicked through a remembered CardClick, while the button calls
 * dismissWelcomeVideo on the card instead. Restart lets the runtime re-run the whole container
 * with the same arguments.
 */
package activityfeed.ui;

import android.content.Context;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.page.society.android.R;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import j2.Color;
import androidx.compose.ui.graphics.ColorKt;

import coil.compose.AsyncImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.ContentScale;
import w2.v_2;
import androidx.compose.ui.layout.MeasurePolicy;

import y2.ComposeUiNode;

import coil.request.ImageRequest;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q1.SkippableUpdater;
import q1.Updater;

import f1.h_2;
import androidx.compose.ui.graphics.Shape;

import org.apache.commons.lang3.StringUtils;

import q3.t_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.DpKt;

import app.compose.util.ComposeUtilsKt;

public abstract class WelcomeVideoContainerKt {
    /**
     * No change flags are checked before drawing, so every call composes the whole card. The flags
     * in i only decide whether the image's click lambda is rebuilt.
     */
    public static final void WelcomeVideoContainer(final WelcomeVideoCard cardModel, final Function0 onCardClicked, Composer composer, final int i) {
        Composer composerStartRestartGroup;
        Modifier paddingModifier;
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Composer composerStartRestartGroup2 = composer.startRestartGroup(1631316854);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1631316854, i, -1, "com.weldatra.advodroid.activityfeed.ui.WelcomeVideoContainer (WelcomeVideoContainer.kt:29)");
        }
        // The Context is read before any layout group opens and is captured by DismissClick, so
        // dismissing uses the Context from the most recent composition.
        final Context context = composerStartRestartGroup2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidthModifier = g_2.h(companion, 0.0f, 1, null);
        composerStartRestartGroup2.startReplaceableGroup(-483455358);
        // The outer column stacks its children from the top, centres them horizontally and is laid
        // on the node built from fillMaxWidthModifier.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup2, 0);
        composerStartRestartGroup2.startReplaceableGroup(-1323940314);
        int iCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup2, 0);
        CompositionLocalMap currentCompositionLocalScope = composerStartRestartGroup2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        Function3 modifierMaterializerOf = v_2.c(fillMaxWidthModifier);
        if (!(composerStartRestartGroup2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The node is created on first insertion and reused afterwards; the same create-or-reuse
        // pattern repeats below for the box and for the inner column.
        composerStartRestartGroup2.startNode();
        if (composerStartRestartGroup2.getInserting()) {
            composerStartRestartGroup2.createNode(constructor);
        } else {
            composerStartRestartGroup2.useNode();
        }
        Composer updaterComposer = Updater.a(composerStartRestartGroup2);
        Updater.c(updaterComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.c(updaterComposer, currentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
        Function2 setBlock = companion2.getSetCompositeKeyHash();
        // The key hash is applied only on insertion or when it differs from the remembered value,
        // so unchanged recompositions skip the update.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(iCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(iCompositeKeyHash), setBlock);
        }
        modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup2)), composerStartRestartGroup2, 0);
        composerStartRestartGroup2.startReplaceableGroup(2058660585);
        final Context context2 = context;
        composerStartRestartGroup = composerStartRestartGroup2;
        // The image box takes the bare Modifier. Its children are the image and then the icon, and
        // because the icon is emitted after the image it is drawn over it.
        composerStartRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int iCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor2 = companion2.getConstructor();
        Function3 modifierMaterializerOf2 = v_2.c(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer updaterComposer2 = Updater.a(composerStartRestartGroup);
        Updater.c(updaterComposer2, boxMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.c(updaterComposer2, currentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
        Function2 setBlock2 = companion2.getSetCompositeKeyHash();
        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(iCompositeKeyHash2))) {
            updaterComposer2.updateRememberedValue(Integer.valueOf(iCompositeKeyHash2));
            updaterComposer2.apply(Integer.valueOf(iCompositeKeyHash2), setBlock2);
        }
        modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The ImageRequest is built from the captured Context with the feed item's background
        // image URL, and is passed to y6.k_2.a with the source image alt text and the crop content
        // scale.
        ImageRequest imageRequest = new ImageRequest.Builder(context2).data(cardModel.getFeedItem().getBackgroundImageUrl()).build();
        String sourceImageAlt = cardModel.getFeedItem().getAttributes().getSourceImageAlt();
        ContentScale crop = ContentScale.Companion.getCrop();
        // aspectRatio 1.77 derives the height from the width: a card 360 dp wide gives an image
        // about 203 dp tall. The clip shape is built by h_2.d from the mini_padding dimension.
        Modifier modifierClip = ClipKt.clip(AspectRatioKt.aspectRatio(g_2.h(companion, 0.0f, 1, null), 1.77f, false), h_2.d(ComposeUtilsKt.getDimen(R.dimen.mini_padding, composerStartRestartGroup, 6)));
        composerStartRestartGroup.startReplaceableGroup(-936475993);
        // The remembered click handler is rebuilt when onCardClicked has changed.
        boolean z = ((i & 112) ^ 48) > 32 && composerStartRestartGroup.changedInstance(onCardClicked) || (i & 48) == 32;
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        // The lambda is also built on first composition, when nothing has been stored yet.
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            final class CardClick extends Lambda implements Function0 {
                CardClick() {
                    super(0);
                }

                public final void run() {
                    onCardClicked.invoke();
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            objRememberedValue = new CardClick();
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // The remembered lambda goes to d_2.e with the clipped modifier, and the result becomes
        // the image's modifier, so the same instance is reused while onCardClicked is unchanged.
        y6.k_2.a(imageRequest, sourceImageAlt, d_2.e(modifierClip, false, null, null, (Function0) objRememberedValue, 7, null), null, null, null, crop, 0.0f, null, 0, composerStartRestartGroup, 1572872, 952);
        // The play icon uses ic_play_circle_outline with the video string, a 70 dp value applied
        // through g_2.p, centre alignment in the box and Color.Companion.h().
        j1.IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_play_circle_outline, composerStartRestartGroup, 6), StringResources_androidKt.stringResource(R.string.video, composerStartRestartGroup, 6), boxScopeInstance.align(g_2.p(companion, DpKt.getDp(70)), Alignment.Companion.getCenter()), Color.Companion.h(), composerStartRestartGroup, 3080, 0);
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        Modifier paddedWidthModifier = g_2.h(companion, 0.0f, 1, null);
        float dimen = ComposeUtilsKt.getDimen(R.dimen.standard_padding, composerStartRestartGroup, 6);
        // paddingModifier first holds the inner column's modifier, which v_2.c consumes below. It
        // is then reused for the title and the description, so those later assignments do not
        // affect the column.
        paddingModifier = f_2.i(paddedWidthModifier, dimen);
        // The inner column also stacks from the top and centres horizontally, and it holds the
        // title, the description and the button.
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int iCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalScope3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor3 = companion2.getConstructor();
        Function3 modifierMaterializerOf3 = v_2.c(paddingModifier);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor3);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer updaterComposer3 = Updater.a(composerStartRestartGroup);
        Updater.c(updaterComposer3, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
        Updater.c(updaterComposer3, currentCompositionLocalScope3, companion2.getSetResolvedCompositionLocals());
        Function2 setBlock3 = companion2.getSetCompositeKeyHash();
        if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(iCompositeKeyHash3))) {
            updaterComposer3.updateRememberedValue(Integer.valueOf(iCompositeKeyHash3));
            updaterComposer3.apply(Integer.valueOf(iCompositeKeyHash3), setBlock3);
        }
        modifierMaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // Each optional text has its own replaceable group, opened and closed whether or not the
        // text is shown, so the slots that follow keep their positions.
        composerStartRestartGroup.startReplaceableGroup(-936475470);
        String title = cardModel.getFeedItem().getTitle();
        // The title is shown only when it is non-null and not blank, so a whitespace-only title is
        // dropped. The getter is called again to obtain the text that is drawn.
        if (title != null && !StringUtils.isBlank(title)) {
            final String titleText = cardModel.getFeedItem().getTitle();
            int ellipsis = t_2.a.b();
            // The half_padding dimension is passed for two of the four padding values of the
            // title.
            paddingModifier = f_2.m(companion, 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composerStartRestartGroup, 6), 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composerStartRestartGroup, 6), 5, null);
            // The title uses h6 from the androidx Material typography.
            TextStyle h6 = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.stable).getH6();
            Intrinsics.checkNotNull(titleText);
            TextKt.Text(titleText, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 3, 0, null, h6, composerStartRestartGroup, 0, 3120, 55292);
        }
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.startReplaceableGroup(-936475027);
        String description = cardModel.getFeedItem().getDescription();
        // The description follows the same null-or-blank rule, but it uses a fixed 16 dp in place
        // of the second half_padding value and is styled with body1.
        if (description != null && !StringUtils.isBlank(description)) {
            final String descriptionText = cardModel.getFeedItem().getDescription();
            int ellipsis2 = t_2.a.b();
            paddingModifier = f_2.m(companion, 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composerStartRestartGroup, 6), 0.0f, DpKt.getDp(16), 5, null);
            TextStyle body1 = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.stable).getBody1();
            Intrinsics.checkNotNull(descriptionText);
            TextKt.Text(descriptionText, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis2, false, 3, 0, null, body1, composerStartRestartGroup, 0, 3120, 55292);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // The button background is the Context's secondary text colour and its content colour is
        // the theme primary.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(ColorKt.Color(AssetFiles.getSecondaryTextColor(context2)), MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.stable).getPrimary(), 0L, 0L, composerStartRestartGroup, ButtonDefaults.stable << 12, 12);
        Shape roundedCornerShape = h_2.d(DpKt.getDp(4));
        // The button height comes from the feed_card_button_height dimension.
        Modifier buttonHeightModifier = g_2.i(g_2.h(companion, 0.0f, 1, null), ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, composerStartRestartGroup, 6));
        // The button action dismisses the welcome video through the card using the captured
        // Context; it never calls onCardClicked.
        final class DismissClick extends Lambda implements Function0 {
            DismissClick() {
                super(0);
            }

            public final void run() {
                cardModel.dismissWelcomeVideo(context2);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        final class ButtonContent extends Lambda implements Function3 {
            ButtonContent() {
                super(3);
            }

            public final void invoke(RowScope $this$Button, Composer composer2, int i3) {
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // The label is skipped when the flags masked by 81 equal 16 and the composer
                // allows skipping.
                if ((i3 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2012254438, i3, -1, "com.weldatra.advodroid.activityfeed.ui.WelcomeVideoContainer.<anonymous>.<anonymous>.<anonymous> (WelcomeVideoContainer.kt:87)");
                    }
                    String buttonText = cardModel.getButtonLabel();
                    composer2.startReplaceableGroup(-1712165372);
                    // Falls back to the default label when the card has no button text.
                    String text = buttonText == null ? StringResources_androidKt.stringResource(R.string.confirm, composer2, 6) : buttonText;
                    composer2.endReplaceableGroup();
                    // The font size is read through j1.MaterialTheme, the same path FollowButton
                    // uses, while the title and description take their styles from the androidx
                    // MaterialTheme.
                    long fontSize = j1.MaterialTheme.INSTANCE.c(composer2, j1.MaterialTheme.$stable).c().l();
                    FontWeight medium = FontWeight.Companion.getMedium();
                    TextKt.Text(text, null, ColorResources_androidKt.colorResource(R.color.white, composer2, 6), fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131026);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Button gets a new DismissClick on each composition, along with the height modifier,
        // the 4 dp shape, the colours and the label lambda keyed -2012254438.
        ButtonKt.Button(new DismissClick(), buttonHeightModifier, false, null, null, roundedCornerShape, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -2012254438, true, new ButtonContent()), composerStartRestartGroup, 805330944, 332);
        // These calls close, in reverse opening order, the inner content group, the inner column
        // node and its two groups, the outer content group, and the outer column node and its two
        // groups; each must match an earlier open.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope lets this container be recomposed on its own, so Restart is registered
        // for the runtime.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recomposes this container with the same arguments.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // The container is re-run with the captured card and callback, and the
                    // caller's original flags are passed with bit 0 set through
                    // updateChangedFlags.
                    WelcomeVideoContainerKt.WelcomeVideoContainer(cardModel, onCardClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }
}
