/*
 * Draws the bootstrap screen: a full-size box with a background, a logo filling the box, a column
 * of three texts styled with color_login_primary, an upper-cased label, and an element shown only
 * while getBusy() is false. Bits of changed and dirty decide whether the body runs at all or is
 * skipped. Nested group calls on currentComposer must stay balanced. The function ends by
 * registering a lambda that calls itself again with the same two arguments.
 */
package app.login.ui;

import kotlin.Unit;

import androidx.compose.foundation.c_2;

import auth.ui.LoadingStateViewModel;

import com.page.society.android.R;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import app.compose.util.ComposeUtilsKt;

import d2.b_2;

import f3.g0_2;

import j1.n1_2;
import j1.x1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.Locale;

import k3.o_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import q1.i_2;
import q1.k2_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import u0.b0_2;

import w2.f0_2;

import y0.j_2;

public abstract class LoginBootStrapLayoutKt {

    /**
     * Shows the logo, the stay_connected, keep_informed and be_supported texts, and the
     * upper-cased button label. The logo is clickable only when getVisible() is true.
     */
    public static final void LoginBootStrapLayout(LoadingStateViewModel bootstrapDataModel, kotlin.jvm.functions.Function0 onContentClicked, q1.l_2 composer, int changed) {
        // Bits 0xe describe bootstrapDataModel and bits 0x70 describe onContentClicked, and each
        // is filled in only when the caller left it zero. For example, when U answers false and H
        // answers false, dirty becomes 2|16 = 18.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(bootstrapDataModel, "bootstrapDataModel");
        Intrinsics.checkNotNullParameter(onContentClicked, "onContentClicked");
        q1.l_2 currentComposer = composer.i(1326428539);
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.U(bootstrapDataModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= currentComposer.H(onContentClicked) ? 32 : 16;
        }
        // 0x5b keeps bits 1, 3, 4 and 6 plus bit 0. So 18 means both arguments got the 2/16
        // answer. If changed has bit 0 set, dirty keeps it, the masked value cannot equal 18, and
        // the body always runs.
        if ((dirty & 0x5b) == 18 && currentComposer.k()) {
            currentComposer.N();
        } else {
            // Paired with n_2.O at the end of the body under the same n_2.D() test.
            if (n_2.D()) {
                n_2.P(1326428539, dirty, -1,
                        "com.weldatra.advodroid.login.LoginBootStrapLayout (LoginBootStrapLayout.kt:30)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // Mask 1 marks the first argument as defaulted, so the 0.0F passed here is not used.
            androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null);
            u1_2.a_2 colorCompanion = u1_2.b;
            androidx.compose.ui.e_2 backgroundModifier = c_2.d(fillMaxSize, colorCompanion.b(), null, 2, null);
            // Each D call is later closed by a T call, eight pairs in all, and each K is closed by
            // a w, two pairs. The box opens at 259, 262 and 286 and closes at 396–399. The column
            // opens at 320, 322 and 345 and closes at 377–380. The click callback is wrapped by
            // 292/315 and the optional element by 389/395.
            currentComposer.D(733328855);
            b_2.a_2 alignmentCompanion = b_2.a;
            f0_2 boxMeasurePolicy = y0.e_2.h(alignmentCompanion.m(), false, currentComposer, 0);
            currentComposer.D(-1323940314);
            int boxHash = i_2.a(currentComposer, 0);
            CompositionLocalMap boxLocalMap = currentComposer.r();
            y2.g_2.a_2 nodeCompanion = y2.g_2.s;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            Function3 boxContent = w2.v_2.c(backgroundModifier);
            if (!(currentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            currentComposer.K();
            if (currentComposer.f()) {
                currentComposer.q(boxFactory);
            } else {
                currentComposer.s();
            }
            q1.l_2 boxUpdater = o3_2.a(currentComposer);
            o3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            o3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setBoxHash = nodeCompanion.b();
            // The hash is written only on the f() path or when the stored F() value differs from
            // boxHash, so an unchanged hash causes no write.
            if (boxUpdater.f() || !Intrinsics.areEqual(boxUpdater.F(), boxHash)) {
                boxUpdater.u(boxHash);
                boxUpdater.j(boxHash, setBoxHash);
            }
            boxContent.invoke(k2_2.a(k2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.D(2058660585);
            y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            m2.d_2 logoPainter = c3.e_2.d(R.drawable.ic_logo_white, currentComposer, 6);
            w2.f_2 contentScale = w2.f_2.a.a();
            androidx.compose.ui.e_2 logoModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null);
            boolean clickable = bootstrapDataModel.getVisible();
            currentComposer.D(-865985246);
            // Evaluates to 1 only when the onContentClicked bits equal 32, meaning H reported it
            // changed. In that case, or when the stored slot holds the q1.l_2.a.a() value, a new
            // lambda is built and stored. Otherwise the stored lambda, which captured an earlier
            // onContentClicked, is reused.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickCallback = currentComposer.F();
            if (clickChanged != 0 || clickCallback == q1.l_2.a.a()) {
                // Forwards to onContentClicked and returns Unit.INSTANCE so that it satisfies
                // Function0.
                final class ContentClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ContentClickLambda() {
                        super(0);
                    }

                    public final void onClick() {
                        onContentClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                clickCallback = new ContentClickLambda();
                currentComposer.u(clickCallback);
            }
            kotlin.jvm.functions.Function0 onLogoClick = (kotlin.jvm.functions.Function0) clickCallback;
            currentComposer.T();
            // Mask 14 is 2+4+8, so the three null arguments take their defaults. clickable and
            // onLogoClick are passed explicitly.
            b0_2.a(logoPainter, "", ClickableSingleKt.clickableSingle$default(logoModifier, clickable, null, null, null, onLogoClick, 14, null), null,
                    contentScale, 0.0F, null, currentComposer, 24632, 104);
            androidx.compose.ui.e_2 columnModifier = boxScope.e(modifierCompanion, alignmentCompanion.c());
            b_2.b_3 columnAlignment = alignmentCompanion.e();
            currentComposer.D(-483455358);
            f0_2 columnMeasurePolicy = j_2.a(y0.b_2.a.f(), columnAlignment, currentComposer, 48);
            // Repeats the box's node sequence step for step with column values, so a change to one
            // sequence usually needs the same change in the other.
            currentComposer.D(-1323940314);
            int columnHash = i_2.a(currentComposer, 0);
            CompositionLocalMap columnLocalMap = currentComposer.r();
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            Function3 columnContent = w2.v_2.c(columnModifier);
            if (!(currentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            currentComposer.K();
            if (currentComposer.f()) {
                currentComposer.q(columnFactory);
            } else {
                currentComposer.s();
            }
            q1.l_2 columnUpdater = o3_2.a(currentComposer);
            o3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            o3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setColumnHash = nodeCompanion.b();
            if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.F(), columnHash)) {
                columnUpdater.u(columnHash);
                columnUpdater.j(columnHash, setColumnHash);
            }
            columnContent.invoke(k2_2.a(k2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.D(2058660585);
            String stayConnected = c3.i_2.a(R.string.stay_connected, currentComposer, 6);
            long stayConnectedColor = c3.b_2.a(R.color.color_login_primary, currentComposer, 6);
            n1_2 theme = n1_2.a;
            int themeChanged = n1_2.b;
            long stayConnectedFontSize = theme.c(currentComposer, themeChanged).e().l();
            o_2.a_2 fontFamilyCompanion = o_2.b;
            k3.f0_2 stayConnectedFontFamily = fontFamilyCompanion.d();
            k3.d0_2.a_2 fontWeightCompanion = k3.d0_2.b;
            k3.d0_2 stayConnectedFontWeight = fontWeightCompanion.g();
            q3.j_2.a_2 textAlignCompanion = q3.j_2.b;
            // The mask here is 130450 and the next two calls use 130448. The extra 2 marks the
            // second argument as defaulted, because this call passes null instead of a modifier.
            x2_2.b(stayConnected, null, stayConnectedColor, stayConnectedFontSize, null, stayConnectedFontWeight, stayConnectedFontFamily, 0L, null,
                    q3.j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, currentComposer,
                    196608, 0, 130450);
            String keepInformed = c3.i_2.a(R.string.keep_informed, currentComposer, 6);
            // Mask 13 is 1+4+8, so only the second value, standard_padding, is applied and the
            // three zeros are ignored.
            androidx.compose.ui.e_2 keepInformedModifier = androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0F,
                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, currentComposer, 6), 0.0F, 0.0F, 13, null);
            long keepInformedColor = c3.b_2.a(R.color.color_login_primary, currentComposer, 6);
            long keepInformedFontSize = theme.c(currentComposer, themeChanged).e().l();
            k3.f0_2 keepInformedFontFamily = fontFamilyCompanion.d();
            x2_2.b(keepInformed, keepInformedModifier, keepInformedColor, keepInformedFontSize, null, fontWeightCompanion.g(), keepInformedFontFamily, 0L, null,
                    q3.j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, currentComposer,
                    196608, 0, 130448);
            String beSupported = c3.i_2.a(R.string.be_supported, currentComposer, 6);
            androidx.compose.ui.e_2 beSupportedModifier = androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0F,
                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, currentComposer, 6), 0.0F, 0.0F, 13, null);
            long beSupportedColor = c3.b_2.a(R.color.color_login_primary, currentComposer, 6);
            long beSupportedFontSize = theme.c(currentComposer, themeChanged).e().l();
            k3.f0_2 beSupportedFontFamily = fontFamilyCompanion.d();
            x2_2.b(beSupported, beSupportedModifier, beSupportedColor, beSupportedFontSize, null, fontWeightCompanion.g(), beSupportedFontFamily, 0L, null,
                    q3.j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, currentComposer,
                    196608, 0, 130448);
            currentComposer.T();
            currentComposer.w();
            currentComposer.T();
            currentComposer.T();
            // Locale.ROOT keeps the upper-casing free of locale-specific rules, so the label is
            // the same on every device locale.
            String buttonLabel = c3.i_2.a(bootstrapDataModel.getAwesomeness(), currentComposer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(buttonLabel, "toUpperCase(...)");
            // The label is dimmed until loading has finished
            long labelColor = u1_2.q(colorCompanion.h(), !bootstrapDataModel.getBusy() ? 0.2F : 1.0F, 0.0F, 0.0F, 0.0F, 14, null);
            // Mask 7 defaults the first three values, so only the fourth, double_padding, is used.
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.f_2.m(boxScope.e(modifierCompanion, alignmentCompanion.a()), 0.0F, 0.0F, 0.0F,
                    ComposeUtilsKt.getDimen(R.dimen.double_padding, currentComposer, 6), 7, null);
            g0_2 labelStyle = theme.c(currentComposer, themeChanged).j();
            x2_2.b(buttonLabel, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, currentComposer, 0, 0, 65528);
            currentComposer.D(1365289610);
            // Uses the same condition that gives the label its 0.2 factor, so this element appears
            // exactly when the label takes that value.
            if (!bootstrapDataModel.getBusy()) {
                x1_2.g(androidx.compose.foundation.layout.f_2.m(boxScope.e(androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0F,
                        1, null), alignmentCompanion.a()), 0.0F, 0.0F, 0.0F, ComposeUtilsKt.getDimen(R.dimen.micro_padding, currentComposer, 6), 7, null),
                        c3.b_2.a(R.color.color_login_primary, currentComposer, 6), 0L, 0, currentComposer, 0, 12);
            }
            currentComposer.T();
            currentComposer.T();
            currentComposer.w();
            currentComposer.T();
            currentComposer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }
        // The lambda captures the original changed, not dirty, and passes it with bit 0 set
        // through z1_2.a.
        i2_2 restartScope = currentComposer.n();
        if (restartScope != null) {
            // Recomposes this layout with the same arguments
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((q1.l_2) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int force) {
                    LoginBootStrapLayoutKt.LoginBootStrapLayout(bootstrapDataModel, onContentClicked, restartComposer, z1_2.a(changed | 1));
                }
            }
            restartScope.a(new RestartLambda());
        }
    }
}
