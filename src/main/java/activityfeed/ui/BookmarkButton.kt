/*
 * Draws a bookmark icon that flips its filled state and tint locally as soon as it is tapped, then
 * reports the tap through onClick. An accepted tap also sets a flag, and an effect keyed on that
 * flag plays a short grow-and-shrink scale animation before clearing it. Whenever the parent's
 * bookmarked value changes, it overwrites the local state.
 */
package activityfeed.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.page.society.android.R
import com.weldatra.advodroid.primaryColor
import com.weldatra.advodroid.util.noRippleClickable

import app.compose.util.EventThrottler
import app.compose.util.performVirtualKeyHapticFeedback

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
@JvmName("BookmarkButton")
internal fun BookmarkButton(
    bookmarked: Boolean,
    modifier: Modifier = Modifier,
    activeTint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    // Set on click to start the scale animation, cleared when the animation ends
    val bookmarkedFlag = remember { mutableStateOf(false) }
    // Local copy toggled on tap so the icon updates before the parent reacts; the effect below
    // overwrites it only when the bookmarked argument changes between compositions.
    val bookmarkedState = remember { mutableStateOf(bookmarked) }
    val scale = remember { mutableStateOf(1f) }
    LaunchedEffect(bookmarked) { bookmarkedState.value = bookmarked }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    // When not bookmarked, the icon uses activeTint, and its Unspecified default makes Icon draw
    // the painter untinted.
    val color = if (bookmarkedState.value) Color(context.primaryColor) else activeTint

    Box(modifier = modifier) {
        Icon(
            painter = painterResource(
                id = if (bookmarkedState.value) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_unfill
            ),
            contentDescription = stringResource(id = R.string.bookmark),
            modifier = Modifier
                .size(18.dp)
                .scale(scale.value)
                .noRippleClickable {
                    // A tap the throttler rejects does nothing: no haptic, no toggle, no callback.
                    if (EventThrottler.getInstance().shouldFire(EventThrottler.tinyDebounce)) {
                        view.performVirtualKeyHapticFeedback()
                        bookmarkedFlag.value = true
                        bookmarkedState.value = !bookmarkedState.value
                        onClick()
                    }
                },
            tint = color
        )
    }

    // Clearing the flag at the end re-runs this effect with false, which does nothing, so the next
    // tap can start the animation again.
    LaunchedEffect(bookmarkedFlag.value) {
        if (bookmarkedFlag.value) {
            scope.launch {
                // Each half lasts 1500 / 20 = 75 ms with no delay, so a tap scales the icon from 1
                // to 1.5 and back in about 150 ms.
                val animationSpec: TweenSpec<Float> =
                    tween(1500 / 20, 0, FastOutSlowInEasing)
                // coroutineScope waits for its launched child, so the shrink starts only after the
                // grow finishes.
                coroutineScope {
                    launch {
                        animate(1f, 1.5f, animationSpec = animationSpec) { value, _ -> scale.value = value }
                    }
                }
                coroutineScope {
                    launch {
                        animate(1.5f, 1f, animationSpec = animationSpec) { value, _ -> scale.value = value }
                    }
                }
                bookmarkedFlag.value = false
            }
        }
    }
}
