package com.weldatra.advodroid.login.programlist;

import am.d0_2;

import om.q_2;

/**
 * Compose callback without arguments that opens the login screen through the activity.
 */
public final class LoginRequestHandler extends q_2 implements nm.a_2 {
  public final MultitenantProgamListActivity activity;

  public LoginRequestHandler(MultitenantProgamListActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final void openLoginScreen() {
    this.activity.openLogin();
  }

  @Override
  public Object invoke() {
    this.openLoginScreen();
    return d0_2.a;
  }
}
