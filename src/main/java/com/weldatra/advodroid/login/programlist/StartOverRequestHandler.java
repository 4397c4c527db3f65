package com.weldatra.advodroid.login.programlist;

import am.d0_2;

import om.q_2;

/**
 * Compose callback without arguments that shows the activity's start-over confirmation dialog.
 */
public final class StartOverRequestHandler extends q_2 implements nm.a_2 {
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
    return d0_2.a;
  }
}
