/*
 * Registers the network API clients with Hilt as singletons, each built once around the injected
 * BaseUrlProvider. It also registers the job manager handler, configured with the application
 * context and the job tracker.
 */
package app.di;

import android.content.Context;

import api.client.BaseUrlProvider;
import api.network.program.AssistantApi;
import api.network.program.AuthenticationApi;
import api.network.program.FeedRequests;
import api.network.program.ProgramApi;
import api.network.program.ProgramApi2;
import api.network.program.ProgramContentRequests;
import api.network.program.SubmissionRequests;

import app.assistant.JobTracker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import jobs.ApiJobManagerHandler;

import javax.inject.Singleton;

/**
 * This module provides service-related dependencies.
 * It includes APIs for different features of the application.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ServiceModule {

    @Provides
    @Singleton
    public ProgramApi provideProgramApi(BaseUrlProvider client) {
        return new ProgramApi(client);
    }

    @Provides
    @Singleton
    public ApiJobManagerHandler provideApiJobManagerHandler(@ApplicationContext Context context, JobTracker jobTracker) {
        // The provided object is whatever configure returns, so the handler is configured here
        // before any consumer receives it. The context is the application one, which outlives
        // activities.
        return new ApiJobManagerHandler().configure(context, jobTracker);

    }

    @Provides
    @Singleton
    public AssistantApi provideAssistantApi(BaseUrlProvider client) {
        return new AssistantApi(client);
    }

    @Provides
    @Singleton
    public AuthenticationApi provideAuthenticationApi(BaseUrlProvider client) {
        return new AuthenticationApi(client);
    }

    @Provides
    @Singleton
    public ProgramContentRequests provideProgramContentRequests(BaseUrlProvider client) {
        return new ProgramContentRequests(client);
    }

    @Provides
    @Singleton
    public FeedRequests provideFeedRequests(BaseUrlProvider client) {
        return new FeedRequests(client);
    }

    /**
     * The parameter is named networkService but has the same BaseUrlProvider type the other API
     * providers take.
     */
    @Provides
    @Singleton
    public SubmissionRequests provideSubmissionRequests(BaseUrlProvider networkService) {
        return new SubmissionRequests(networkService);
    }

    @Provides
    @Singleton
    public ProgramApi2 provideProgramApi2(BaseUrlProvider client) {
        return new ProgramApi2(client);
    }
}
