/*
 * Checks the loading state a new StateViewModel starts in, and that each updateFlag call replaces
 * it with a Loading state carrying the new flag. The asserts compare with equals, so they rely on
 * Loading comparing by value. The main looper is idled after each update so that any posted change
 * reaches the state before it is read.
 */
package com.weldatra.advodroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Main screen: the refresh indicator follows the view model's loading flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateViewModelTest {

    @Test
    public void startsLoadingAndFollowsEachFlagUpdate() {
        StateViewModel viewModel = new StateViewModel();
        // Before any update, the state already holds Loading(true).
        assertEquals(new MainActivityLoadingState.Loading(true), viewModel.getState().getValue());

        viewModel.updateFlag(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new MainActivityLoadingState.Loading(false), viewModel.getState().getValue());

        viewModel.updateFlag(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new MainActivityLoadingState.Loading(true), viewModel.getState().getValue());
    }
}
