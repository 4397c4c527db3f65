/*
 * Renders a feed video tile that starts as a placeholder image with a play icon and, once the play
 * icon is tapped under the createdBy/isAdmin condition, builds an ExoPlayer inside an AndroidView
 * for inline playback. Mutable state flags for placeholder, progress, player and play icon are
 * shared between the composable and the player's listener, so player callbacks decide which
 * overlays are drawn. Playing notifies actionBarClickHandler with feedId, and each tile pauses
 * when the observed stateStore value differs from its own feedId. Lifecycle events save and
 * restore position through PlaybackMediaFactory, and the player is released when its effect is
 * disposed.
 */
package activityfeed.ui

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.compose.util.formatString
import app.compose.util.getDimen
import app.player.MediaSourceEventLogger
import app.player.PlaybackMediaFactory
import ui.ToastUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.ui.PlayerView
import com.page.society.android.R
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler

/**
 * Draws the play glyph in white over a faint circle of grey_90 at 10% alpha, square-sized from
 * play_video_icon_size.
 */
@Composable
fun PlayIcon(
    modifier: Modifier = Modifier
) {
    Icon(
            painter = painterResource(id = R.drawable.ic_play_circle_outline),
            contentDescription = formatString(R.string.exo_controls_play_description),
            modifier = modifier
                    .height(getDimen(R.dimen.play_video_icon_size))
                    .width(getDimen(R.dimen.play_video_icon_size))
                    .background(
                            color = colorResource(id = R.color.grey_90).copy(alpha = 0.1f),
                            shape = CircleShape
                    ),
            tint = White
    )
}

/**
 * onClick defaults to NoOpAction; it is the fallback when the play-icon condition fails and is
 * also called after some taps on the player view.
 */
@Composable
fun VideoContainer(
    videoImageUrl: String,
    videoDuration: String?,
    feedId: String,
    contentDescription: String?,
    createdBy: String?,
    imageUrl: String?,
    isAdmin: Boolean,
    actionBarClickHandler: ActionBottomBarClickHandler,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = NoOpAction,
) {
    // Remembered per onClick, so the clickable modifier gets the same lambda across recompositions
    // until onClick changes.
    val clickHandler = remember(onClick) {
        { onClick() }
    }
    val finalModifier = modifier.clickable(onClick = clickHandler)
    // Box stacks later children on top: the player first, then the placeholder image, the play
    // icon with its duration badge, and the progress spinner last.
    Box(modifier = finalModifier) {
        // Stays true until the player reports STATE_READY, and returns to true on STATE_IDLE so
        // the image covers a failed player.
        val showImagePlaceholder = remember {
            mutableStateOf(true)
        }

        val showProgress = remember {
            mutableStateOf(false)
        }
        // Set to true by the first qualifying play-icon tap; nothing here sets it back, so the
        // player branch then stays in composition.
        val showPlayer = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current
        val showPlayIcon = remember {
            mutableStateOf(true)
        }

        // Reset to null on every recomposition and assigned only inside the player branch, so the
        // play-icon click sees a player only once showPlayer is true.
        var exoPlayer: SimpleExoPlayer? = null


        if (showPlayer.value) {
            val playerView = PlayerView(context).apply {
                // The controller starts disabled and is enabled the first time playback actually
                // starts.
                useController = false
                setShowPreviousButton(false)
                setShowNextButton(false)
                setUseArtwork(true)
                setControllerHideOnTouch(false)
                layoutParams =
                FrameLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                )
            }

            //This exoplayer would handle the playing of exoplayer using the source.
            val videoPlayer = remember {
                // Built once for this composition slot: the media URI is parsed from
                // videoImageUrl, and source events are logged on the main looper.
                val dataSourceFactory = PlaybackMediaFactory()
                val mediaSource = dataSourceFactory.createMediaSource2(
                        Uri.parse(videoImageUrl), null, context, DrmSessionManager.DUMMY
                ).apply {
                    // Log all media source events
                    addEventListener(
                            Handler(Looper.getMainLooper()),
                            MediaSourceEventLogger(null)
                    )
                }
                // setMediaSource with false keeps the current position instead of resetting it;
                // playWhenReady true starts playback as soon as enough is buffered.
                SimpleExoPlayer.Builder(context).build().apply {
                    setMediaSource(mediaSource, false)
                    prepare()
                    setPlayWhenReady(true)
                    val listener = object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            if (isPlaying) {
                                // Reports this feedId as active; the LaunchedEffect below pauses
                                // any tile whose observed stateStore value no longer matches its
                                // own feedId.
                                actionBarClickHandler.notifyStateChanged(feedId)
                                if (!playerView.useController) {
                                    playerView.useController = true
                                }
                                showPlayIcon.value = false
                                playerView.showController()
                            } else {
                                // isPlaying also turns false while buffering or at the end, so the
                                // play icon returns in those cases too.
                                showPlayIcon.value = true
                                playerView.hideController()
                            }
                        }

                        override fun onPlaybackStateChanged(playBackState: Int) {
                            when (playBackState) {
                                // ExoPlayer drops to IDLE after a playback error, so this resets
                                // the tile to image plus play icon and shows a toast; a later
                                // play-icon tap calls prepare() again.
                                Player.STATE_IDLE -> {
                                    pause()
                                    if (playerView.isControllerVisible) {
                                        playerView.useController = false
                                        playerView.hideController()
                                    }
                                    showImagePlaceholder.value = true
                                    showPlayIcon.value = true
                                    showProgress.value = false
                                    ToastUtils.showToast(R.string.could_not_retrieve_video)
                                }
                                Player.STATE_READY -> {
                                    showImagePlaceholder.value = false
                                    showProgress.value = false
                                }
                                // At the end the player rewinds to 0 and stores position 0 with
                                // playing false, so a later ON_RESUME neither seeks nor restarts
                                // playback.
                                Player.STATE_ENDED -> {
                                    pause()
                                    playerView.player?.seekTo(0)
                                    playerView.useController = false
                                    playerView.hideController()
                                    PlaybackMediaFactory().updateResumePosition(feedId, 0, false)
                                }
                            }
                        }
                    }
                    addListener(listener)
                }
            }
            // Published for the play-icon click handler, which runs later but reads this variable
            // as captured in this composition.
            exoPlayer = videoPlayer
            // Taps on the video go to onVideoClick, which chooses between showing the controller
            // and handing off to onClick.
            playerView.setOnClickListener {
                onVideoClick(videoPlayer, playerView, feedId, onClick, it)
            }
            // The initial value is feedId, so the effect does not pause anything before the store
            // emits.
            val stateFeedId by actionBarClickHandler.stateStore.observeAsState(feedId)
            // Pause this video once another feed item becomes the active one
            LaunchedEffect(stateFeedId) {
                // Compared ignoring case; this effect only pauses and never resumes playback.
                if (!stateFeedId.equals(feedId, true) && videoPlayer.isPlaying) {
                    videoPlayer.pause()
                }
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // aspectRatio 1.77 sets height from width: a 360dp-wide tile gets about 203dp of black
            // video area.
            AndroidView(
                    modifier = Modifier
                            .background(Color.Black)
                            .fillMaxWidth()
                            .aspectRatio(1.77f),
                    factory = {
                        playerView.apply {
                            player = videoPlayer
                        }
                    }
            )

            // The observer and the player share this effect's lifetime: when the player branch
            // leaves composition or lifecycleOwner changes, onDispose releases the player and
            // unregisters the observer.
            DisposableEffect(lifecycleOwner, Unit) {
                val lifeCycleObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        // Saves the position in ms and whether it was playing before pausing, so
                        // ON_RESUME can restore both.
                        PlaybackMediaFactory().updateResumePosition(feedId, videoPlayer.currentPosition, videoPlayer.isPlaying)
                        if (videoPlayer.isPlaying) {
                            videoPlayer.pause()
                        }
                        if (playerView.isControllerVisible) {
                            playerView.hideController()
                        }
                        // The controller stays disabled until onIsPlayingChanged re-enables it on
                        // the next play.
                        playerView.useController = false
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        // Position is not saved here; ON_PAUSE, which precedes ON_STOP, has
                        // already stored it.
                        if (videoPlayer.isPlaying) {
                            videoPlayer.pause()
                        }
                        if (playerView.isControllerVisible) {
                            playerView.useController = false
                            playerView.hideController()
                        }

                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        // Example: 15000 ms saved while playing seeks to 15000 and sets
                        // playWhenReady; a saved 0 or a not-playing flag leaves that part
                        // unchanged.
                        val feedCacheParams = PlaybackMediaFactory().getFeedCacheParams(feedId)
                        feedCacheParams?.let {
                            if (feedCacheParams.resumeVideoPosition > 0) {
                                videoPlayer.seekTo(feedCacheParams.resumeVideoPosition)
                            }
                            if (feedCacheParams.currentlyPlaying) {
                                videoPlayer.setPlayWhenReady(feedCacheParams.currentlyPlaying)
                            }
                        }

                    }
                }
                lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
                onDispose {
                    // Frees the player's resources; the remembered player cannot be used after
                    // this.
                    videoPlayer.release()
                    lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
                }
            }
        }
        if (showImagePlaceholder.value) {
            // The placeholder image forwards its click to onClick.
            ImageContainer(imageUrl, contentDescription) { onClick() }
        }
        if (showPlayIcon.value) {

            PlayIcon(modifier = Modifier
                    .align(Alignment.Center)
                    .clickable {
                        // Plays inline only when createdBy equals "admin_created" ignoring case
                        // and isAdmin is false; every other case goes to onClick.
                        if ("admin_created".equals(createdBy, true) && !isAdmin) {
                            // The first tap creates the player and shows the spinner; later taps
                            // reuse the player, re-preparing it if an error left it IDLE.
                            if (!showPlayer.value) {
                                showProgress.value = true
                                showPlayer.value = true
                            } else {
                                exoPlayer?.let {
                                    if (it.playbackState == Player.STATE_IDLE) {
                                        it.prepare()
                                    }
                                    if (!it.isPlaying) {
                                        it.play()
                                    }
                                }
                            }
                            showPlayIcon.value = false
                        } else {
                            onClick.invoke()
                        }
                    }
            )
            // The duration badge appears only with the play icon and only for non-blank text.
            if (!videoDuration.isNullOrBlank()) {

                VideoDuration(videoDuration, contentDescription, Modifier.align(Alignment.BottomEnd))
            }
        }


        // The spinner shows from the first tap until STATE_READY or STATE_IDLE clears it.
        if (showProgress.value) {
            CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.LightGray,
                    strokeWidth = 3.dp
            )
        }
    }
}

/**
 * A tap on a playing video first shows the controller; a tap while it is visible stores the
 * position with playing true, hides it and calls onClick. A tap while not playing stores the
 * position with playing false and calls onClick.
 */
private fun onVideoClick(
    exoPlayer: SimpleExoPlayer,
    playerView: PlayerView,
    feedId: String,
    onClick: () -> Unit,
    view: View
) {
    if (exoPlayer.isPlaying) {
        if (playerView.isControllerVisible) {
            PlaybackMediaFactory().updateResumePosition(feedId, exoPlayer.currentPosition, true)
            playerView.hideController()
            onClick.invoke()
        } else {
            playerView.showController()
        }
    } else {
        PlaybackMediaFactory().updateResumePosition(feedId, exoPlayer.currentPosition, false)
        playerView.hideController()
        onClick.invoke()
    }
}

/**
 * Half-transparent black badge holding a duration icon and text, inset by half_padding from the
 * bottom and end of its aligned position.
 */
@Composable
fun VideoDuration(
    videoDuration: String,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    Surface(
            modifier = modifier.padding(
                bottom = getDimen(R.dimen.half_padding),
                end = getDimen(R.dimen.half_padding)
            ),
            color = Color.Black.copy(alpha = 0.5f),
            elevation = 0.dp
    ) {
        Row(
                modifier = Modifier.padding(
                    vertical = getDimen(R.dimen.mini_padding),
                    horizontal = getDimen(R.dimen.half_padding)
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(getDimen(R.dimen.mini_padding))
        ) {
            Icon(
                    painter = painterResource(id = R.drawable.ic_video_duration),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(getDimen(R.dimen.small_icon_20)),
                    tint = White
            )
            Text(
                    text = videoDuration,
                    color = White
            )
        }
    }
}
