/*
 * Deep-link activity that needs string extras item_id and payload. If either is missing it shows a
 * toast and finishes; otherwise it initializes its ShortcutViewModel with both and passes a
 * composable lambda to a_2.b. That lambda passes the view model's state through z2_2.b and renders
 * ShortcutDetailScreen with a DismissAction and a BackAction bound to this activity. mViewModel
 * must be assigned first in onCreate, because DismissAction and the lambda read it later and throw
 * if it is still null.
 */
package com.weldatra.advodroid.shortcuts;

import kotlin.Unit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.page.society.android.R;

import d.a_2;

import dagger.hilt.android.AndroidEntryPoint;

import app.navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;
import q1.z2_2;

import shortcut.HiltShortcutActivity;

import ui.ToastUtils;

import app.shortcuts.ui.ShortcutDetailScreenKt;

import y1.c_2;

@AndroidEntryPoint
@DeepLink
public final class ShortcutActivity extends HiltShortcutActivity {
    public ShortcutViewModel mViewModel;

    /**
     * Static accessor that DismissAction uses to read mViewModel from a given activity.
     */
    public static final ShortcutViewModel access$getMViewModel$p(ShortcutActivity activity) {
        return activity.mViewModel;
    }

    /**
     * If this activity is the only one in its task, ActivityNavigator.launch runs before the
     * activity finishes; in every case the method returns true.
     */
    @Override
    public boolean shouldFinishOnBack() {
        if (isTaskRoot()) {
            ActivityNavigator.launch(this);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this activity, and the assignment must
        // come before any reader of mViewModel runs.
        this.mViewModel = new ViewModelProvider(this).get(ShortcutViewModel.class);
        Bundle bundle = getIntent().getExtras();
        String itemId = bundle != null ? bundle.getString("item_id") : null;
        Bundle payloadBundle = getIntent().getExtras();
        String payload = payloadBundle != null ? payloadBundle.getString("payload") : null;
        // Both extras are required, so a launch with only one of them is treated the same as a
        // launch with neither.
        if (itemId == null || payload == null) {
            ToastUtils.show(R.string.parameters_verification);
            finish();
        } else {
            ShortcutViewModel shortcutViewModel = this.mViewModel;
            if (shortcutViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                shortcutViewModel = null;
            }
            shortcutViewModel.initialize(itemId, payload);
            final class ScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public ScreenContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((l_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 composer, int changed) {
                    // Skips the body after composer.N() when changed masked with 11 equals 2 and
                    // composer.k() is true; for example changed = 2 can skip, while changed = 3
                    // gives 3 and always renders.
                    if ((changed & 11) == 2 && composer.k()) {
                        composer.N();
                        return;
                    }
                    if (n_2.D()) {
                        n_2.P(217189137, changed, -1, "com.weldatra.advodroid.shortcuts.ShortcutActivity.onCreate.<anonymous> (ShortcutActivity.kt:35)");
                    }
                    ShortcutViewModel viewModel = ShortcutActivity.this.mViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        viewModel = null;
                    }
                    // Both actions capture this activity: DismissAction asks the view model to
                    // fetch the shortcut again, and BackAction calls onBackPressed.
                    ShortcutDetailScreenKt.ShortcutDetailScreen(z2_2.b(viewModel.getState(), null, composer, 8, 1), new DismissAction(ShortcutActivity.this), new BackAction(ShortcutActivity.this), composer, 0);
                    if (n_2.D()) {
                        n_2.O();
                    }
                }
            }
            // The key 217189137 is the same one passed to n_2.P inside the lambda.
            a_2.b(this, null, c_2.c(217189137, true, new ScreenContent()), 1, null);
        }
    }
}
