/*
 * Static setters, shaped as a Dagger MembersInjector, for AssistantInboxWidgetSmall. injectStore
 * assigns assistantRepository and injectImageLoader assigns programDataCacheManager. Each writes
 * one field directly with no null check, so the two calls are independent of order.
 */
package app.injection.widget;

import assistant.data.AssistantRepository;

import app.assistant.ProgramState;

import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;

import dagger.MembersInjector;

public abstract class AssistantInboxWidgetSmallInjector implements MembersInjector {
    public static void injectStore(AssistantInboxWidgetSmall widgetSmall,
                                   AssistantRepository mAssistantRepository) {

        widgetSmall.assistantRepository = mAssistantRepository;

    }
    public static void injectImageLoader(AssistantInboxWidgetSmall widgetSmall,
                                  ProgramState programDataCacheManager) {

        widgetSmall.programDataCacheManager = programDataCacheManager;

    }
}
