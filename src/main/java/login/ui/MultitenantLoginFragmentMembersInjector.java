/*
 * Static helper that sets the fragment's injected EventThrottler field to the supplied instance.
 */
package login.ui;

import app.compose.util.EventThrottler;

import dagger.MembersInjector;

public abstract class MultitenantLoginFragmentMembersInjector implements MembersInjector<MultitenantLoginFragment> {

  public static void injectEventQueue(MultitenantLoginFragment instance, EventThrottler eventThrottler) {
    instance.eventQueue = eventThrottler;
  }
}
