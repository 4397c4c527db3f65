/*
 * Activity that shows the selected program's organization QR code screen and handles sharing it.
 * onCreate sets Compose content that reads the selected program from the injected ProgramState and
 * renders the screen with ShareQrCodeClickAction as the share callback. Sharing first checks
 * storage write permission. When it is granted, the activity tracks an event and opens the share
 * bottom sheet; otherwise it requests the permission through PermissionHelper with callbacks for
 * grant and denial. onRequestPermissionsResult handles request code 0 and, unless every permission
 * is granted, shows a snackbar whose action opens this app's settings page.
 */
package com.weldatra.advodroid.qrcode;

import androidx.activity.compose.ComponentActivityKt;

import app.analytics.EventTracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.qrcode.ui.Hilt_OrganizationCodeActivity;
import app.qrcode.ui.OrganizationCodeComposableSingletons;

import com.page.society.android.R;
import com.weldatra.advodroid.PermissionHelper;
import com.weldatra.advodroid.model.Program;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.compose.ui.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.ScaffoldKt;

import app.assistant.ProgramState;

import ui.SnackbarUtils;

import androidx.compose.ui.unit.Dp;

import app.compose.util.NetworkUtils;

@AndroidEntryPoint
public final class OrganizationCodeActivity extends Hilt_OrganizationCodeActivity {
    /**
     * Injected holder of the selected program. It is read through getProgramDataCacheManager,
     * which throws if the field was never set.
     */
    @Inject
    public ProgramState mProgramDataCacheManager;

    /**
     * These static bridges let ShareQrCodeClickAction reach the private permission check and
     * permission request and the share method.
     */
    public static final boolean isExternalStoragePermissionGranted(OrganizationCodeActivity activity) {
        return activity.hasStoragePermission();
    }

    public static final void requestExternalStoragePermission(OrganizationCodeActivity activity) {
        activity.requestStoragePermission();
    }

    public static final void openShareSheet(OrganizationCodeActivity activity) {
        activity.showShareBottomSheet();
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. ShareQrCodeClickAction uses this answer to choose
     * between requesting the permission and sharing.
     */
    private final boolean hasStoragePermission() {
        return PermissionHelper.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE", this);
    }

    /**
     * Builds an intent for this app's details page in system settings, using a package URI made
     * from getPackageName, and starts it from the activity.
     */
    public static final void openAppSettings(OrganizationCodeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private final void requestStoragePermission() {
        // Maps each permission to request to its rationale text. The map stays empty when
        // NetworkUtils.isWritePermissionNotNeeded() returns true, so the request below then names
        // no permission.
        Map mutableMap = new HashMap<>();
        if (!NetworkUtils.isWritePermissionNotNeeded()) {
            String string = getString(R.string.write_to_external_storage);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            mutableMap.put("android.permission.WRITE_EXTERNAL_STORAGE", string);
        }
        String string2 = getString(R.string.file_access);
        // The description string formats in the app name taken from the net.zetetic.database
        // resource set.
        String string3 = getString(R.string.file_access_permission_description,
                getString(net.zetetic.database.R.string.app_name));
        int iconRes = R.drawable.av_info_unblue;
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionsGranted(int code) {
                // On a grant, the callback opens the share sheet directly.
                OrganizationCodeActivity.openShareSheet(OrganizationCodeActivity.this);
            }

            @Override
            public void onPermissionsDenied(int code) {
                // On denial, the callback only shows a snackbar and does not ask again.
                SnackbarUtils.showSnackbar(OrganizationCodeActivity.this, R.string.write_to_external_storage_denied, true);
            }
        };
        PermissionHelper.requestPermissionsWithDialog(mutableMap, string2, string3, iconRes, 0, callback, this);
    }

    /**
     * Returns the injected field, or throws UninitializedPropertyAccessException when it was never
     * set. The trailing return is never reached.
     */
    public final ProgramState getProgramDataCacheManager() {
        ProgramState programDataCacheManager = this.mProgramDataCacheManager;
        if (programDataCacheManager != null) {
            return programDataCacheManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgramDataCacheManager");
        return null;
    }

    /**
     * Tracks the tap event, then shows a new ShareQrCodeBottomSheet under the tag
     * ShareQRBottomSheet.
     */
    public final void showShareBottomSheet() {
        EventTracker.trackMembershipEvent("ADV:ShareOrgCode:tap");
        ShareQrCodeBottomSheet.Companion.newInstance().show(getSupportFragmentManager(), "ShareQRBottomSheet");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int flags) {
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-488380000, flags, -1, "com.weldatra.advodroid.qrcode.OrganizationCodeActivity.onCreate.<anonymous> (OrganizationCodeActivity.kt:74)");
                    }
                    // With no selected program, nothing is rendered and the screen stays empty.
                    Program selectedProgram = OrganizationCodeActivity.this.getProgramDataCacheManager().getSelectedProgram();
                    if (selectedProgram != null) {
                        OrganizationCodeActivity activity = OrganizationCodeActivity.this;
                        // Passes a new ShareQrCodeClickAction bound to this activity as the share
                        // callback.
                        activity.renderOrgCodeScreen(selectedProgram, new ShareQrCodeClickAction(activity), composer, 520);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public ScreenContent() {
                super(2);
            }
        }
        // The content is registered with the same key that its trace events use.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-488380000, true, new ScreenContent()));
    }

    /**
     * Only request code 0 is handled. Any other code does nothing after the superclass call.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            OrganizationCodeActivity activity = this;
            // An empty result array counts as not granted and goes straight to the settings
            // snackbar.
            if (!(grantResults.length == 0)) {
                boolean allGranted = true;
                for (int result : grantResults) {
                    // Any value other than 0, the platform's PERMISSION_GRANTED, marks the set as
                    // not all granted. For example, results {0, -1} stop the loop at the second
                    // entry.
                    if (result != 0) {
                        allGranted = false;
                        break;
                    }
                }
                // When every permission is granted, the share sheet opens and a snackbar confirms
                // it. The method then returns, so the settings snackbar is not shown.
                if (allGranted) {
                    activity.showShareBottomSheet();
                    SnackbarUtils.showSnackbar(activity, R.string.permission_granted, true);
                    return;
                }
            }
            // The snackbar's action opens this app's details page in settings, where the
            // permission can be granted.
            SnackbarUtils.Companion.showActionSnackbar(
                    activity, R.string.permission_not_granted, R.string.common_launch,
                    () -> openAppSettings(activity)
            );
        }
    }

    /**
     * Composable for the whole screen. It is a restart group around j1.y1_2.a, which receives the
     * TopBar lambda and the OrgCodeScreenContent lambda for this program and callback. A null
     * program or callback fails the Intrinsics checks first.
     */
    public final void renderOrgCodeScreen(Program program, Function0 onShareQrCodeClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(program, "program");
        Intrinsics.checkNotNullParameter(onShareQrCodeClicked, "onShareQrCodeClicked");
        Composer restartComposer = composer.startRestartGroup(-76497105);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-76497105, changed, -1, "com.weldatra.advodroid.qrcode.OrganizationCodeActivity.OrgCodeScreen (OrganizationCodeActivity.kt:166)");
        }
        final class TopBar extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer barComposer, int flags) {
                if ((flags & 11) == 2 && barComposer.getSkipping()) {
                    barComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1662059658, flags, -1, "com.weldatra.advodroid.qrcode.OrganizationCodeActivity.OrgCodeScreen.<anonymous> (OrganizationCodeActivity.kt:169)");
                    }
                    // The title comes from OrganizationCodeComposableSingletons, and the
                    // navigation icon lambda wraps NavigationIconContent for this activity.
                    Function2 title = OrganizationCodeComposableSingletons.INSTANCE.getTitle();
                    ComposableLambda navigationIcon = ComposableLambdaKt.composableLambda(barComposer, 1778005584, true,
                            new NavigationIconContent(OrganizationCodeActivity.this));
                    j2.u1_2.a_2 colors = j2.u1_2.b;
                    j1.g_2.b(title, null, navigationIcon, null, colors.h(), colors.a(), 0f, barComposer, 1794438, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public TopBar() {
                super(2);
            }
        }
        j1.y1_2.a(androidx.compose.foundation.layout.g_2.h(Modifier.Companion, 0.0f, 1, null), null,
                ComposableLambdaKt.composableLambda(restartComposer, 1662059658, true, new TopBar()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L,
                0L, 0L, 0L, ComposableLambdaKt.composableLambda(restartComposer, -441626831, true, new OrgCodeScreenContent(program, onShareQrCodeClicked)), restartComposer, 390, 12582912,
                131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to run this function
        // again. Restart then calls renderOrgCodeScreen with the same program and callback.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int flags) {
                    // The original changed flags, combined with 1, are passed through
                    // RecomposeScopeImplKt.updateChangedFlags.
                    OrganizationCodeActivity.this.renderOrgCodeScreen(program, onShareQrCodeClicked, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
