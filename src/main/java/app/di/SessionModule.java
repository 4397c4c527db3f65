package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import app.compose.util.EventThrottler;

import graphics.DrawableFactory;

import javax.inject.Singleton;

/**
 * This module provides the EventThrottler and DrawableFactory dependencies.
 */
@Module
@InstallIn(SingletonComponent.class)
public class SessionModule {

    /**
     * Provides the shared EventThrottler instance.
     *
     * @return The EventThrottler instance.
     */
    @Provides
    @Singleton
    public EventThrottler provideSessionManager() {
        // Singleton scope means the component calls getInstance once and reuses that result for
        // every injection.
        return EventThrottler.getInstance();
    }

    /**
     * Provides a DrawableFactory instance.
     *
     * @return A new instance of DrawableFactory.
     */
    @Provides
    public DrawableFactory provideDrawableFactory() {
        // Unscoped: each injection site receives a new DrawableFactory.
        return new DrawableFactory();
    }
}
