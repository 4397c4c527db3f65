package app.di;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmitContentController;

import app.compose.util.EventThrottler;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * This class provides dependencies for submit content feature.
 */
@Module
@InstallIn(SingletonComponent.class)
public class SubmitContentModule {

    /**
     * Provides the SubmitContentController instance.
     *
     * @param iCacheUseCases  The cache manager.
     * @param sessionManager  The event throttler.
     * @return A new instance of SubmitContentController.
     */
    @Provides
    public SubmitContentController provideSubmitContent(
            CacheManager iCacheUseCases,
            EventThrottler sessionManager) {
        // Unscoped: every injection gets its own controller, while the EventThrottler passed in is
        // the singleton from SessionModule.
        return new SubmitContentController(iCacheUseCases, sessionManager);
    }
}
