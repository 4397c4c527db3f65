/*
 * Static setters for a LauncherActivity: injectPreferences stores a ProgramState in programState,
 * and injectProgramDataHelper stores a ProgramDataHelper in programDataHelper.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.MembersInjector;

import app.assistant.ProgramState;

public abstract class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
  public static void injectPreferences(LauncherActivity instance, ProgramState programState) {
    instance.programState = programState;
  }

  public static void injectProgramDataHelper(LauncherActivity instance, ProgramDataHelper programDataHelper) {
    instance.programDataHelper = programDataHelper;
  }
}
