package com.weldatra.advodroid.explore

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

abstract class ComposableMultiStateView {

    enum class ExploreViewState {
        VIEW_STATE_LOADING,
        VIEW_STATE_CONTENT,
        VIEW_STATE_ERROR,
        VIEW_STATE_GUEST,
        VIEW_STATE_EMPTY,
    }

    /**
     * Holds the view state that [setViewForState] renders.
     */
    interface ViewStateHolder {
        val viewState: ExploreViewState
    }

    /**
     * Defines the transition specification for animating content when switching between different ExploreViewState
     * items. This object provides the animation for state transitions.
     */
    object ContentTransitionSpec : (AnimatedContentTransitionScope<ExploreViewState>) -> ContentTransform {
        override fun invoke(scope: AnimatedContentTransitionScope<ExploreViewState>): ContentTransform {
            // Incoming content slides up from its full height over 400 ms while fading in.
            // Outgoing content fades out in 200 ms.
            return (fadeIn() + slideInVertically(
                animationSpec = tween(durationMillis = 400)
            ) { it }).togetherWith(
                fadeOut(
                    animationSpec = tween(durationMillis = 200)
                )
            )
        }
    }

    /**
     * Called every time the content for the current view state is composed.
     */
    abstract fun onContentDisplayed()

    /**
     * Animates between view states and shows [content] for the state of each side.
     */
    @Composable
    fun setViewForState(state: State<ViewStateHolder>, content: @Composable (ExploreViewState) -> Unit) {
        // This is a local copy, seeded once from the first composition.
        var currentViewState by remember { mutableStateOf(state.value.viewState) }

        // Keyed on the whole holder, so any change to it reruns this. Reassigning an unchanged
        // viewState starts no transition.
        LaunchedEffect(state.value) {
            currentViewState = state.value.viewState
        }

        AnimatedContent(
            targetState = currentViewState,
            transitionSpec = ContentTransitionSpec
        ) {
            // Each side of a transition renders the content of its own state: the outgoing side
            // the old state, the incoming side the new one.
            content(it)
            // This runs on every composition of this block, including the outgoing side during a
            // transition.
            onContentDisplayed()
        }
    }
}
