/*
 * Exposes the list screen's openLogin as a no-argument Kotlin function, so the Compose program
 * list can send the user to the login screen without holding the activity itself.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LoginRequestHandler extends Lambda implements kotlin.jvm.functions.Function0 {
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
    return Unit.INSTANCE;
  }
}
