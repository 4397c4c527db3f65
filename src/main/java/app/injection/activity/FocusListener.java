/*
 * Callback given a view and whether it gained or lost focus.
 */
package app.injection.activity;

import android.view.View;

public interface FocusListener {
    void onFocusChange(View v, boolean focus);
}
