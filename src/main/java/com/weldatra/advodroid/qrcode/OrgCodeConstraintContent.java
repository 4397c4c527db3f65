/*
 * Composable body of the constraint layout that shows a program's logo and name, an optional
 * organization-code box, a share description, the QR image and a share button. Each pass writes
 * contentState, resets the shared ConstraintLayoutScope, creates five references and gives each
 * child a remembered constraint block through constrainAs. It then links all five references in a
 * vertical chain. If the scope's helpers hash after the pass differs from the one read before
 * reset, it queues onHelpersChanged as a side effect, and that makes OrgCodeMeasurePolicy measure
 * again.
 */
package com.weldatra.advodroid.qrcode;

import androidx.compose.ui.Alignment;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;

import app.qrcode.ui.OrganizationCodeComposableSingletons;

import com.page.society.android.R;
import com.weldatra.advodroid.UiUtils;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import q1.SkippableUpdater;
import q1.Updater;

import androidx.constraintlayout.compose.ChainStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.LayoutReference;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import coil.compose.SubcomposeAsyncImageKt;

import coil.request.ImageRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.layout.ContentScale;
import w2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import app.compose.util.ComposeUtilsKt;

public final class OrgCodeConstraintContent extends Lambda implements Function2 {
    /**
     * Never-equal state that OrgCodeMeasurePolicy reads. Writing it on each pass ties measurement
     * to every composition of this content.
     */
    public final MutableState contentState;
    /**
     * Scope shared with the ConstraintSetForInlineDsl built in OrgCodeScreenContent. The
     * references and the chain created here are added to it.
     */
    public final ConstraintLayoutScope scope;
    /**
     * HelpersChangedAction passed in by OrgCodeScreenContent. It runs only when the helpers hash
     * changes during a pass.
     */
    public final Function0 onHelpersChanged;
    public final Context context;
    public final Program program;
    /**
     * Share callback from the activity. It is wrapped in ShareButtonClick for the button.
     */
    public final Function0 onShare;
    public final int changed;

    public OrgCodeConstraintContent(MutableState contentState, ConstraintLayoutScope scope, int changed,
            Function0 onHelpersChanged, Context context, Program program, Function0 onShare) {
        super(2);
        this.contentState = contentState;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.context = context;
        this.program = program;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the whole layout content each time the composer runs this lambda. Every start group
     * or node call below must stay paired with its end call in reverse order, or the composer's
     * slot table goes out of step.
     */
    public final void invoke(Composer composer, int flags) {
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1908965773, flags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)");
        }
        // Writing Unit into the never-equal state invalidates the measurement that reads it, so
        // the layout measures again after this pass.
        contentState.setValue(Unit.INSTANCE);
        // The hash is read before reset so it can be compared with the value left after the chain
        // below is rebuilt.
        int helpersHashCode = scope.getHelpersHashCode();
        // Reset starts the scope afresh for this pass, before the new references are created and
        // constrained.
        scope.reset();
        ConstraintLayoutScope layoutScope = scope;
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
        // The references are used as follows: constConst for the logo row, constTopAnchor for the
        // organization-code column, constTopText for the description text, constLogoAfterGap for
        // the QR image and constBottomAnchor for the share button.
        ConstrainedLayoutReference constConst = refs.component1();
        ConstrainedLayoutReference constTopAnchor = refs.component2();
        ConstrainedLayoutReference constTopText = refs.component3();
        ConstrainedLayoutReference constLogoAfterGap = refs.component4();
        ConstrainedLayoutReference constBottomAnchor = refs.component5();
        Modifier modifier = Modifier.Companion;
        Modifier modifierPadding = f_2.i(g_2.h(modifier, 0.0f, 1, null), ComposeUtilsKt.standardPadding(composer, 0));
        // Every constraint block is remembered this way. A new LogoRowConstraints is made only
        // when the referenced item changed or the slot is still empty, so constrainAs gets the
        // same instance across passes.
        composer.startReplaceableGroup(-1958038463);
        boolean refChanged = composer.changed(constTopAnchor);
        Object objRememberedValue = composer.rememberedValue();
        if (refChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new LogoRowConstraints(constTopAnchor);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 function1 = (Function1) objRememberedValue;
        composer.endReplaceableGroup();
        // The row is bound to constConst, and its bottom is tied to the top of constTopAnchor.
        Modifier rowModifier = layoutScope.constrainAs(modifierPadding, constConst, function1);
        d2.b_2.a_2 alignment = d2.b_2.a;
        Alignment.Vertical verticalAlignment = alignment.g();
        composer.startReplaceableGroup(693286680);
        y0.b_2 arrangement = y0.b_2.a;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.e(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 rowConstructor = node.getConstructor();
        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // Each layout node below is emitted the same way. The code checks the applier, starts a
        // reusable node, and creates the node on first insertion or reuses the existing one. It
        // then sets the measure policy and composition locals, and sets the composite key hash
        // only when inserting or when the stored value differs.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is applied only when the node is new or the remembered hash differs. For
        // example, an unchanged hash on recomposition skips the apply call.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        // Applies the row modifier, including its constraint binding, to the node before the
        // children are emitted.
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Built from the context and the program's icon URL with the article_card_overlay colour
        // resource. The QR image below uses the same chain of calls.
        h7.h_2 req = new h7.h_2.a_2(context).c(program.getIconImageUrl()).b(50).h(R.color.article_card_overlay).a();
        String logoDescription = StringResources_androidKt.stringResource(R.string.image, composer, 6);
        w2.f_2.a_2 contentScales = w2.f_2.a;
        ContentScale logoScale = contentScales.b();
        float logoSize = 50;
        Modifier logoModifier = g_2.i(g_2.t(modifier, logoSize), logoSize);
        OrganizationCodeComposableSingletons singletons = OrganizationCodeComposableSingletons.INSTANCE;
        // Logo image with the logo placeholder from OrganizationCodeComposableSingletons, the logo
        // description string and the scale from contentScales.b().
        y6.l_2.a(req, logoDescription, logoModifier, singletons.getLogoPlaceholder(), null, null, null, null, null, null, logoScale, 0.0f, null, 0, composer, 3464, 6, 15344);
        SpacerKt.Spacer(g_2.t(modifier, ComposeUtilsKt.standardPadding(composer, 0)), composer, 0);
        String name = program.getName();
        // A null name from Program throws here instead of reaching the Text call.
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The name's style is derived from typography i() with fontWeights.b() passed in. The slug
        // text in the box builds its style the same way.
        TextStyle nameStyle = theme.getTypography(composer, themeStable).i();
        k3.d0_2.a_2 fontWeights = k3.d0_2.b;
        TextKt.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                f3.g0_2.c(new f3.g0_2(nameStyle), 0L, 0L, fontWeights.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                null, null, 0L, null, null, null, null, null, null, 16777211, null).t, composer, 0, 0, 65534);
        // Closes, in reverse order, the content group, the row node and the two groups opened
        // before the node.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // This group wraps the conditional, so the composer sees the same surrounding structure
        // whether the organization-code column is emitted or not.
        composer.startReplaceableGroup(-1958036989);
        // When this check is false, no child is bound to constTopAnchor, though the row, the
        // description and the chain below still refer to it.
        if (AppStateManager.isMultitenant()) {
            Modifier modifierPadding2 = f_2.i(modifier, ComposeUtilsKt.standardPadding(composer, 0));
            composer.startReplaceableGroup(-1958036750);
            // Both references are checked with | rather than ||, so both changed() calls run on
            // every pass and the composer's change tracking stays in step.
            boolean refChanged2 = composer.changed(constConst) | composer.changed(constTopText);
            Object objRememberedValue2 = composer.rememberedValue();
            if (refChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new OrgCodeColumnConstraints(constConst, constTopText);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            composer.endReplaceableGroup();
            // The column is bound to constTopAnchor, between the logo row and the description
            // text.
            Modifier columnModifier = layoutScope.constrainAs(modifierPadding2, constTopAnchor, function12);
            Alignment.Horizontal horizontalAlignment = alignment.e();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 columnConstructor = node.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.organization_code, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.getTypography(composer, themeStable).i(), composer, 0, 0, 65534);
            SpacerKt.Spacer(g_2.i(modifier, ComposeUtilsKt.standardPadding(composer, 0)), composer, 0);
            // The box modifier uses the grey_5 colour resource and a shape from f1.h_2.d sized by
            // the mini padding. Its node below goes through the same emission steps as the row.
            Modifier boxModifier = androidx.compose.foundation.c_2.c(modifier, ColorResources_androidKt.colorResource(R.color.grey_5, composer, 6),
                    f1.h_2.d(ComposeUtilsKt.miniPadding(composer, 0)));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.m(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 boxConstructor = node.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // A null slug throws before the Text call. The slug text gets a modifier from f_2.i
            // with the value 10.
            String orgSlug = program.getOrgSlug();
            Intrinsics.checkNotNullExpressionValue(orgSlug, "getOrgSlug(...)");
            TextKt.Text(orgSlug, f_2.i(modifier, 10f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    f3.g0_2.c(new f3.g0_2(theme.getTypography(composer, themeStable).i()), 0L, 0L, fontWeights.b(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null).t, composer, 48, 0,
                    65532);
            // Closes the box content, the box node and the box's two groups, then the column
            // content, the column node and the column's two groups, in the reverse order of their
            // starts above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        String strA = StringResources_androidKt.stringResource(R.string.share_qr_code_desc, composer, 6);
        Modifier modifierPadding3 = f_2.k(modifier, ComposeUtilsKt.standardPadding(composer, 0), 0.0f, 2, null);
        composer.startReplaceableGroup(-1958035010);
        // The description is bound to constTopText, between the column and the QR image. Its block
        // is rebuilt only when either reference changed.
        boolean refChanged3 = composer.changed(constTopAnchor) | composer.changed(constLogoAfterGap);
        Object objRememberedValue3 = composer.rememberedValue();
        if (refChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = new DescriptionConstraints(constTopAnchor, constLogoAfterGap);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function1 function13 = (Function1) objRememberedValue3;
        composer.endReplaceableGroup();
        j1.TextKt.b(strA, layoutScope.constrainAs(modifierPadding3, constTopText, function13), 0L, 0L, null, null, null, 0L, null, q3.j_2.g(q3.j_2.b.a()), 0L, 0, false, 0,
                0, null, new f3.TextStyle(theme.getTypography(composer, themeStable).i()), composer, 0, 0, 65020);
        // This request differs from the logo's only in using the program's QR code URL.
        h7.h_2 req2 = new h7.h_2.a_2(context).c(program.getQrCodeImageUrl()).b(50).h(R.color.article_card_overlay).a();
        String qrDescription = StringResources_androidKt.stringResource(R.string.share_qr_code, composer, 6);
        ContentScale qrScale = contentScales.b();
        // The QR image is sized from the qr_code_img_size dimension resource, which is read once
        // for each of the two calls.
        Modifier qrModifier = g_2.i(g_2.t(modifier, ComposeUtilsKt.getDimen(R.dimen.qr_code_img_size, composer, 6)), ComposeUtilsKt.getDimen(R.dimen.qr_code_img_size, composer, 6));
        composer.startReplaceableGroup(-1958033776);
        // QrCodeConstraints places the QR image between the description and the share button. Its
        // imageRef field receives the button's reference.
        boolean refChanged4 = composer.changed(constTopText) | composer.changed(constBottomAnchor);
        Object objRememberedValue4 = composer.rememberedValue();
        if (refChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = new QrCodeConstraints(constTopText, constBottomAnchor);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function1 function14 = (Function1) objRememberedValue4;
        composer.endReplaceableGroup();
        // The QR image is bound to constLogoAfterGap, with the QR placeholder content from
        // OrganizationCodeComposableSingletons.
        y6.l_2.a(req2, qrDescription, layoutScope.constrainAs(qrModifier, constLogoAfterGap, function14), singletons.getQrCodePlaceholder(), null, null, null, null, null, null, qrScale, 0.0f, null, 0, composer,
                3080, 6, 15344);
        composer.startReplaceableGroup(-1958033417);
        // The button's block depends only on the QR image reference, so it is rebuilt only when
        // that reference changes.
        boolean refChanged5 = composer.changed(constLogoAfterGap);
        Object objRememberedValue5 = composer.rememberedValue();
        if (refChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
            objRememberedValue5 = new ShareButtonConstraints(constLogoAfterGap);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function1 function15 = (Function1) objRememberedValue5;
        composer.endReplaceableGroup();
        // The button takes plain Modifier.Companion with no padding, bound to constBottomAnchor.
        Modifier buttonModifier = layoutScope.constrainAs(modifier, constBottomAnchor, function15);
        // The first colour is the brand colour for this context, and the second comes from the
        // theme's colors n().
        ButtonColors btnColors = ButtonDefaults.INSTANCE.buttonColors(ColorKt.Color(UiUtils.getBrandColor(context)), theme.getColors(composer, themeStable).n(), 0L, 0L, composer,
                ButtonDefaults.$stable << 12, 12);
        f1.g_2 buttonShape = f1.h_2.d(ComposeUtilsKt.halfPadding(composer, 0));
        composer.startReplaceableGroup(-1958032773);
        // changedInstance compares by identity. A new onShare instance from the caller replaces
        // the remembered ShareButtonClick, and an unchanged instance reuses it.
        boolean instanceChanged = composer.changedInstance(onShare);
        Object objRememberedValue6 = composer.rememberedValue();
        if (instanceChanged || objRememberedValue6 == Composer.Companion.getEmpty()) {
            objRememberedValue6 = new ShareButtonClick(onShare);
            composer.updateRememberedValue(objRememberedValue6);
        }
        Function0 onClick = (Function0) objRememberedValue6;
        composer.endReplaceableGroup();
        // The button's content is the shared share-button content from
        // OrganizationCodeComposableSingletons.
        ButtonKt.Button(onClick, buttonModifier, false, null, null, buttonShape, null, btnColors, null, singletons.getShareButtonContent(), composer, 805306368, 348);
        // Chains the five references from top to bottom (row, column, description, QR image,
        // button), using the style from ChainStyle.Companion.b(). The chain is created again on
        // each pass because reset started the scope afresh.
        layoutScope.createVerticalChain(new LayoutReference[]{constConst, constTopAnchor, constTopText, constLogoAfterGap, constBottomAnchor}, ChainStyle.Companion.b());
        // onHelpersChanged is queued only when the hash differs from the value read before reset,
        // and it runs after the composition is applied. It flips the remeasure toggle that is read
        // during measurement.
        if (scope.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect(onHelpersChanged, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
