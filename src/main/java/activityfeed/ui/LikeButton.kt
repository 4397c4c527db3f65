/*
 * Draws a like toggle as a row with an icon and a count, and keeps its own liked flag and count as
 * local state that mirrors the caller's values. A tap first passes a debounce check and then
 * triggers haptic feedback and a scale pulse. If the guest check allows it, the tap flips the
 * local flag, moves the count by one and reports the new flag to the caller. A long press calls
 * the count callback only while the count is positive. Whenever the caller's liked or count value
 * changes, it overwrites the local state.
 */
@file:JvmName("LikeButton")

package activityfeed.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.compose.util.EventThrottler
import app.compose.util.IconLocalValue
import app.compose.util.MeasureUnconstrainedViewWidth
import app.compose.util.ProfileHelper
import app.compose.util.getDimen
import app.compose.util.performVirtualKeyHapticFeedback
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.AssetFiles
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("likeButton")
fun LikeButton(
    itemDescription: String,
    count: Int,
    liked: Boolean,
    thumbStyle: Boolean,
    onLikeCountClicked: () -> Unit,
    iconTint: Color = Color.Black,
    modifier: Modifier = Modifier,
    onLikeClicked: (liked: Boolean) -> Unit,
) {
    // These local copies let the icon and count change at once on a tap; remember has no keys, so
    // later parameter changes reach them only through the effect below.
    var isLiked by remember { mutableStateOf(liked) }
    var likeCount by remember { mutableStateOf(count) }
    // scaled feeds the scale modifier, and animate is the trigger that starts the pulse and is
    // cleared when the pulse ends.
    var scaled by remember { mutableStateOf(1f) }
    var animate by remember { mutableStateOf(false) }

    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // Update the local state if the liked status or count changes from the parent
    LaunchedEffect(liked, count) {
        // This runs on first composition and again only when a key changes; for example, after a
        // tap moves 4 to 5, a parent that keeps passing 4 leaves the local 5 in place.
        isLiked = liked
        likeCount = count
    }

    // If the item is liked, tint with the app's tertiary color
    val tint = if (isLiked) {
        Color(AssetFiles.getTertiaryColor(LocalContext.current))
    } else {
        iconTint
    }

    // The trailing Unit makes the lambda's result explicitly Unit for combinedClickable.
    val onLikeCountClick = {
        if (likeCount > 0) onLikeCountClicked()
        Unit
    }

    val onLikeClick: () -> Unit = {
        if (EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce)) {
            // Haptics and the pulse run for every tap that passes the debounce, even when the
            // guest check then refuses the toggle.
            view.performVirtualKeyHapticFeedback()
            animate = true
            // Only a true result flips the state and calls back, and the count moves toward the
            // new flag, e.g. unliked with 3 becomes liked with 4.
            if (ProfileHelper.handleGuestAction(AppConstants.ContentActionType.LIKE)) {
                isLiked = !isLiked
                if (!isLiked)
                    likeCount--
                else
                    likeCount++
                onLikeClicked(isLiked)
            }
        }
    }

    // Scale the button up and back down once after a like click
    LaunchedEffect(animate) {
        // The effect also restarts when animate returns to false, and this check makes that
        // restart do nothing.
        if (animate) {
            scope.launch {
                val animSpec: AnimationSpec<Float> = tween(
                    durationMillis = 75,
                    easing = t0.d0_2.e()
                )

                // Each coroutineScope waits for its child, so the 75 ms grow to 1.5 finishes
                // before the 75 ms shrink back to 1 starts.
                coroutineScope {
                    launch {
                        androidx.compose.animation.core.animate(
                            1f,
                            1.5f,
                            animationSpec = animSpec
                        ) { value, _ -> scaled = value }
                    }
                }

                coroutineScope {
                    launch {
                        androidx.compose.animation.core.animate(
                            1.5f,
                            1f,
                            animationSpec = animSpec
                        ) { value, _ -> scaled = value }
                    }
                }
                // Clearing the flag lets the next tap change the key from false to true and start
                // a new pulse.
                animate = false
            }
        }
    }


    // The scale wraps the whole row, so the icon and the count grow together.
    val updatedModifier = modifier
        .combinedClickable(
            onLongClick = onLikeCountClick,
            onClick = onLikeClick
        )
        .scale(scaled)

    val hs = Arrangement.spacedBy(getDimen(R.dimen.half_padding))

    Row(
        modifier = updatedModifier,
        horizontalArrangement = hs,
        verticalAlignment = d2.b_2.a.g(),
    ) {
        // The icon's ripple uses IconLocalValue only inside this provider.
        CompositionLocalProvider(LocalRippleTheme provides IconLocalValue) {
            Icon(
                painter = if (thumbStyle) {
                    // thumbStyle picks the icon family, and isLiked picks filled or unfilled
                    // within it.
                    if (isLiked) painterResource(R.drawable.ic_thumb_up_filled)
                    else painterResource(R.drawable.ic_thumb_up_unfilled)
                } else {
                    if (isLiked) painterResource(R.drawable.ic_like_filled)
                    else painterResource(R.drawable.ic_like_unfilled)
                },
                contentDescription = itemDescription,
                modifier = Modifier.size(getDimen(R.dimen.bottom_action_button_size)),
                tint = tint
            )
        }
        // The text is measured unconstrained first, and that width is applied to the visible Text;
        // a count of zero or less shows an empty string.
        MeasureUnconstrainedViewWidth(
            viewToMeasure = {
                Text(
                    text = if (likeCount > 0) likeCount.toString() else ""
                )
            },
            content = { measuredWidth ->
                Text(
                    text = if (likeCount > 0) likeCount.toString() else "",
                    modifier = Modifier.width(measuredWidth),
                    color = if (isLiked) {
                        // The count follows the icon's tint rule, so a liked count and icon share
                        // the tertiary colour.
                        Color(AssetFiles.getTertiaryColor(LocalContext.current))
                    } else {
                        iconTint
                    },
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        )
    }
}
