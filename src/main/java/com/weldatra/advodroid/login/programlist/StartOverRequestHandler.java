/*
 * A no-argument Kotlin function given to the Compose list. Calling it shows the activity's
 * start-over confirmation dialog, and nothing else happens until the user answers.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class StartOverRequestHandler extends Lambda implements kotlin.jvm.functions.Function0 {
  public final MultitenantProgamListActivity activity;

  public StartOverRequestHandler(MultitenantProgamListActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final void showStartOverPrompt() {
    this.activity.showStartOverDialog();
  }

  @Override
  public Object invoke() {
    this.showStartOverPrompt();
    return Unit.INSTANCE;
  }
}
