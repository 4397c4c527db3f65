package com.weldatra.advodroid.videoplayer.exoplayer;

import android.net.Uri;
import android.os.Bundle;

import app.assistant.ItemCache;
import app.feed.data.FeedRepositoryImpl;
import app.player.PlaybackMediaFactory;
import app.player.VideoPlayerEntryPoint;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.page.society.android.R;
import com.weldatra.advodroid.activity.InjectableActivity;

/**
 * Plays an admin-created video, whose URL the feed click handler puts in the intent's data, with
 * the player's own controls, through the app's media source (which sends the session). The player
 * lives between onStart and onStop.
 */
public final class VideoPlayerActivity extends InjectableActivity {
    public FeedRepositoryImpl feedRepository;
    public ItemCache feedsCacheManager;
    public ExoPlayer player;

    @Override
    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((VideoPlayerEntryPoint) generatedComponent()).injectMembers(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
    }

    @Override
    protected void onStart() {
        super.onStart();
        player = new ExoPlayer.Builder(this).build();
        StyledPlayerView playerView = findViewById(R.id.video_player_view);
        playerView.setPlayer(player);
        Uri video = getIntent().getData();
        if (video != null) {
            player.setMediaSource(new PlaybackMediaFactory().createMediaSource2(video, null, this, DrmSessionManager.DRM_UNSUPPORTED));
            player.prepare();
            player.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.release();
        player = null;
    }
}
