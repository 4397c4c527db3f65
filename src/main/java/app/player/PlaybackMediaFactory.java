/*
 * Builds ExoPlayer media sources and DRM session managers for playback, and keeps per-profile
 * resume state in an injected item cache. The constructor creates one bandwidth meter and then
 * asks the application component to fill both cache fields, so the other methods can rely on them
 * once construction returns. Media-source creation goes through createDataSourceFactory, which
 * decides whether the shared meter observes a transfer, and then down to
 * createHttpDataSourceFactory, which adds an Authorization header built from the current session
 * id. Resume state is read, written and cleared through one map whose keys join an item string
 * with the current profile's id.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.FeedCacheParams;
import com.weldatra.advodroid.cache.CacheManager;

import app.assistant.ItemCache;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import xm.m_2;

import profile.model.Profile;
import profile.model.ProfileState;


public final class PlaybackMediaFactory {
    /**
     * Shared by every metered data source this instance creates, so bandwidth estimates gathered
     * on one stream carry over to the next.
     */
    private DefaultBandwidthMeter bandwidthMeter;
    @Inject
    public ItemCache mFeedsCacheManager;

    @Inject
    public CacheManager mCacheManager;

    public PlaybackMediaFactory() {
        this.bandwidthMeter = new DefaultBandwidthMeter.Builder(WeldaTraApplication.getInstance())
                .build();

        // Injection runs after the meter exists; until this call returns, both injected fields are
        // null.
        WeldaTraApplication.getAppComponent().injectPlaybackMediaFactory(this);
    }

    /**
     * The session id is read when the factory is built, so a factory keeps that header even if the
     * session later changes; build a new factory to pick up a new id. Cross-protocol redirects,
     * such as http to https, are followed.
     */
    public HttpDataSource.Factory createHttpDataSourceFactory(DefaultBandwidthMeter defaultBandwidthMeter) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(WeldaTraApplication.getInstance(), "ExoPlayer"))
                .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(java.util.Collections.singletonMap("Authorization", "ExampleAuth sessionId=\"" + StateManager.getSessionId() + "\""));
    }

    public DataSource.Factory createDefaultDataSourceFactory(DefaultBandwidthMeter defaultBandwidthMeter, Context context) {
        // DefaultDataSourceFactory sends http(s) URIs to the HTTP factory and serves local schemes
        // such as file or content itself.
        return new DefaultDataSourceFactory(context, defaultBandwidthMeter, createHttpDataSourceFactory(defaultBandwidthMeter));
    }

    public DataSource.Factory createDataSourceFactory(boolean z, Context context) {
        // true attaches the shared meter so reads feed its estimate; false passes null and leaves
        // the estimate untouched.
        return createDefaultDataSourceFactory(z ? this.bandwidthMeter : null, context);
    }

    public HttpDataSource.Factory createHttpDataSourceFactoryWithMeter(boolean z) {
        return createHttpDataSourceFactory(z ? this.bandwidthMeter : null);
    }

    public DrmSessionManager createDrmSessionManager(UUID uuid, String str, String[] strArr) {
        // License requests carry the same Authorization header but never update the bandwidth
        // estimate.
        HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(str, createHttpDataSourceFactoryWithMeter(false));
        if (strArr != null) {
            int length = strArr.length;
            // strArr is a flat list of header name and value pairs; the bound length - 1 drops an
            // unpaired last element, so {"A", "1", "B"} sets only A: 1.
            for (int i = 0; i < length - 1; i += 2) {
                httpMediaDrmCallback.setKeyRequestProperty(strArr[i], strArr[i + 1]);
            }
        }
        // Multi-session lets several keys, such as separate per-track keys, be held at once.
        DefaultDrmSessionManager build = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(true)
                .build(httpMediaDrmCallback);
        return build;
    }

    public MediaSource createMediaSource2(Uri uri, String str, Context context, DrmSessionManager drmSessionManager) {
        // An explicit extension takes precedence over the one inferred from the uri
        int inferContentType = (str == null || m_2.x(str)) ? Util.inferContentType(uri) : Util.inferContentType("." + str);
        // ExoPlayer content types: 0 DASH, 1 SmoothStreaming, 2 HLS, C.CONTENT_TYPE_OTHER other.
        // Manifests load through the meter-less factory, chunks through the metered one.
        switch (inferContentType) {
            case 0:
                // Each adaptive source hands the caller's drmSessionManager to every media item it
                // plays.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(createDataSourceFactory(true, context)), createDataSourceFactory(false, context)).setDrmSessionManagerProvider(mediaItem -> drmSessionManager).createMediaSource(MediaItem.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(createDataSourceFactory(true, context)), createDataSourceFactory(false, context)).setDrmSessionManagerProvider(mediaItem -> drmSessionManager).createMediaSource(MediaItem.fromUri(uri));
            case 2:
                return new HlsMediaSource.Factory(createDataSourceFactory(true, context)).setDrmSessionManagerProvider(mediaItem -> drmSessionManager).createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_OTHER:
                // Progressive files are read through the metered factory, and the default
                // extractor set detects the container format.
                return new ProgressiveMediaSource.Factory(createDataSourceFactory(true, context), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
            default:
                // Any content type outside these four throws IllegalStateException.
                throw new IllegalStateException("Unsupported type: " + inferContentType);
        }
    }

    /**
     * Returns null when there is no current item, profile or id. When the profile is known but the
     * key is absent, a fresh FeedCacheParams is returned without being stored, so changes to it
     * are lost unless updateResumePosition runs. Key example: str "v12" and id "p3" give "v12p3".
     */
    public FeedCacheParams getFeedCacheParams(String str) {
        ProfileState currentFeedItem = getCacheManager().getCurrentFeedItem();
        Profile profile = currentFeedItem == null ? null : currentFeedItem.getProfile();
        String id = profile == null ? null : profile.getId();
        if (id == null) {
            return null;
        }
        FeedCacheParams feedCacheParams = (FeedCacheParams) getFeedsCacheManager().getItems().get(str + id);
        return feedCacheParams == null ? new FeedCacheParams() : feedCacheParams;
    }

    public CacheManager getCacheManager() {
        return this.mCacheManager;
    }

    public ItemCache getFeedsCacheManager() {
        return this.mFeedsCacheManager;
    }

    public void clearCurrentlyPlaying() {
        // Only the flag is cleared; entries stay in the map with their resume positions. The cast
        // assumes every value is a FeedCacheParams.
        for (Map.Entry<String, FeedCacheParams> entry : ((Map<String, FeedCacheParams>) getFeedsCacheManager().getItems()).entrySet()) {
            entry.getValue().setCurrentlyPlaying(false);
        }
    }

    public void updateResumePosition(String str, long j, boolean z) {
        ProfileState currentFeedItem = getCacheManager().getCurrentFeedItem();
        Profile profile = currentFeedItem == null ? null : currentFeedItem.getProfile();
        String id = profile == null ? null : profile.getId();
        // Without a profile id, nothing is written.
        if (id == null) {
            return;
        }
        FeedCacheParams feedCacheParams = (FeedCacheParams) getFeedsCacheManager().getItems().get(str + id);
        if (feedCacheParams == null) {
            feedCacheParams = new FeedCacheParams();
        }
        feedCacheParams.setResumeVideoPosition(j);
        feedCacheParams.setCurrentlyPlaying(z);
        // The put is what stores a newly created entry; for an existing one it rewrites the same
        // object under the same key.
        getFeedsCacheManager().getItems().put(str + id, feedCacheParams);
    }
}
