/*
 * Routes back presses through a Boolean predicate that onCreate builds from shouldFinishOnBack. On
 * API 33 and later the predicate goes into a BackPressCallback on the dispatcher; below that,
 * onBackPressed checks it itself.
 */
package com.weldatra.advodroid.activity;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Lambda;

public abstract class BackPressActivity extends g.a_2 implements BackPressPolicy {

    public kotlin.jvm.functions.Function0 backPressCheck;

    public final void setBackPressCheck(kotlin.jvm.functions.Function0 check) {
        this.backPressCheck = check;
        // Each call registers one more callback; only the field is replaced.
        if (Build.VERSION.SDK_INT >= 33) {
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(check, this));
        }
    }

    @Override
    public final void onBackPressed() {
        if (Build.VERSION.SDK_INT < 33) {
            kotlin.jvm.functions.Function0 backPressCheck = this.backPressCheck;
            // A false result swallows the press; a null check or a true result falls through to
            // the default handling.
            if (backPressCheck != null && !((Boolean)backPressCheck.invoke()).booleanValue()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setBackPressCheck(new BackPressPredicate());
    }

    final class BackPressPredicate extends Lambda implements kotlin.jvm.functions.Function0 {

        @Override
        public final Boolean invoke() {
            return BackPressActivity.this.shouldFinishOnBack();
        }

        BackPressPredicate() {
            super(0);
        }
    }
}
