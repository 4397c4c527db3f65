/*
 * Static setter, shaped as a Dagger MembersInjector, that assigns the given ProgramState directly
 * to an AssistantInboxWidget's programDataCacheManager with no null check.
 */
package app.injection.widget;

import app.assistant.ProgramState;

import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;

import dagger.MembersInjector;

public abstract class AssistantInboxWidgetInjector implements MembersInjector {
    public static void injectWidgetDependency(AssistantInboxWidget widget,
                                       ProgramState programDataCacheManager) {

        widget.programDataCacheManager = programDataCacheManager;

    }
}
