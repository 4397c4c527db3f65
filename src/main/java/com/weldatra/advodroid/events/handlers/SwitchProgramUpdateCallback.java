/*
 * Receives each Boolean pushed by the program cache's switch subject during a program switch
 * started in SwitchProgramEventHandler. A true result posts a SwitchProgramUpdateUIEvent whose
 * flag says whether the switch carried a non-blank deeplink, then clears the handler's
 * disposables, ending this subscription along with any other pending ones. False leaves everything
 * subscribed, so a later true can still finish the switch.
 */
package com.weldatra.advodroid.events.handlers;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class SwitchProgramUpdateCallback extends Lambda implements Function1 {

  public final SwitchProgramEvent switchProgramEvent;

  public final SwitchProgramEventHandler handler;

  public SwitchProgramUpdateCallback(SwitchProgramEvent switchProgramEvent, SwitchProgramEventHandler handler) {
    super(1);
    this.switchProgramEvent = switchProgramEvent;
    this.handler = handler;
  }

  public final void handleUpdateResult(Boolean result) {
    Intrinsics.checkNotNull(result);
    if (result.booleanValue()) {
      EventBus.getDefault().post(new SwitchProgramUpdateUIEvent(StringUtils.isNotBlank(this.switchProgramEvent.getDeeplink())));
      this.handler.getDisposables().clear();
    }
  }

  @Override
  public Object invoke(Object value) {
    handleUpdateResult((Boolean) value);
    return Unit.INSTANCE;
  }
}
