/*
 * Static setters that store dependencies into PreferencesFragment fields. injectPrefs sets
 * adminService from a ProgramApi, injectRepository sets eventQueue from an EventThrottler, and
 * injectTracker sets programDataCache from a ProgramState. Each overwrites the field as given.
 */
package app.preferences;

import app.compose.util.EventThrottler;

import api.network.program.ProgramApi;

import app.assistant.ProgramState;

import dagger.MembersInjector;

public abstract class SectionFragmentInjector implements MembersInjector {
  public static void injectPrefs(PreferencesFragment instance, ProgramApi adminService) {
    instance.adminService = adminService;
  }

  public static void injectRepository(PreferencesFragment instance, EventThrottler eventQueue) {
    instance.eventQueue = eventQueue;
  }

  public static void injectTracker(PreferencesFragment instance, ProgramState programDataCache) {
    instance.programDataCache = programDataCache;
  }
}
