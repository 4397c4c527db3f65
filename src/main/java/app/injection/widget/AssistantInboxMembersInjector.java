/*
 * Static setters, shaped as a Dagger MembersInjector, for DefaultRemoteViewsFactory.
 * injectViewModelFactory sets assistantRepository and injectEventBus sets drawableFactory. Each
 * assigns directly with no null check, and they touch separate fields, so the calls can run in any
 * order.
 */
package app.injection.widget;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.assistantWidget.inbox.DefaultRemoteViewsFactory;

import dagger.MembersInjector;

import graphics.DrawableFactory;

public abstract class AssistantInboxMembersInjector implements MembersInjector {
    public static void injectViewModelFactory(DefaultRemoteViewsFactory mDefaultRemoteViewsFactory,
                                              AssistantRepository mAssistantRepository) {

        mDefaultRemoteViewsFactory.assistantRepository = mAssistantRepository;

    }
    public static void injectEventBus(DefaultRemoteViewsFactory mDefaultRemoteViewsFactory,
                                          DrawableFactory mDrawableFactory) {

        mDefaultRemoteViewsFactory.drawableFactory = mDrawableFactory;

    }
}
