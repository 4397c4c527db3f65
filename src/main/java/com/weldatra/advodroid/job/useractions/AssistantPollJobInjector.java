/*
 * Static setters that write AssistantPollJob's two injected services straight into its
 * package-visible fields, one setter per field. The setters do no null checks, so whatever is
 * passed replaces the current value.
 */
package com.weldatra.advodroid.job.useractions;

import assistant.data.AssistantRepository;

import api.network.program.AssistantApi;

import dagger.MembersInjector;

public abstract class AssistantPollJobInjector implements MembersInjector {
    public static void injectAssistantRepository(AssistantPollJob assistantPollJob, AssistantRepository assistantRepository) {
        assistantPollJob.assistantRepository = assistantRepository;
    }

    public static void injectAssistantApi(AssistantPollJob assistantPollJob, AssistantApi assistantApi) {
        assistantPollJob.assistantApi = assistantApi;
    }
}
