package com.weldatra.advodroid.explore

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

/**
 * Shows one of a screen's blocks by the view state that [state] holds: the content, a loading,
 * error or empty block, or the guest block (the empty one without a guest block).
 */
class ExploreContract(
    private val state: State<*>,
    private val contentList: @Composable () -> Unit,
    private val loadingContent: @Composable () -> Unit,
    private val errorContent: @Composable () -> Unit,
    private val emptyContent: @Composable () -> Unit = NOTHING,
    private val guestContent: (@Composable () -> Unit)? = null,
    private val animate: Boolean = false,
    private val onContentDisplayed: (() -> Unit)? = null,
) {

    /**
     * The form the Java screens call: each set bit of mask, from 16 up, leaves the empty block, the
     * guest block, the animation and the displayed callback at their defaults (nothing, none,
     * off, none).
     */
    constructor(
        state: State<*>,
        content: @Composable () -> Unit,
        loading: @Composable () -> Unit,
        error: @Composable () -> Unit,
        empty: (@Composable () -> Unit)?,
        guest: (@Composable () -> Unit)?,
        animate: Boolean,
        onContentDisplayed: (() -> Unit)?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        state, content, loading, error,
        if (mask and 16 != 0 || empty == null) NOTHING else empty,
        if (mask and 32 != 0) null else guest,
        mask and 64 == 0 && animate,
        if (mask and 128 != 0) null else onContentDisplayed,
    )

    enum class ExploreViewState {
        VIEW_STATE_UNKNOWN,
        VIEW_STATE_LOADING,
        VIEW_STATE_CONTENT,
        VIEW_STATE_ERROR,
        VIEW_STATE_GUEST,
        VIEW_STATE_EMPTY,
    }

    /**
     * A screen state that names which block to show; it is not refreshing unless it says so.
     */
    interface ExploreViewStateBase {
        val multistateViewState: ExploreViewState

        val isRefreshing: Boolean get() = false

        data class ViewStateHolder(val viewState: ExploreViewState) : ExploreViewStateBase {
            override val multistateViewState: ExploreViewState
                get() = viewState
        }
    }

    companion object {
        private val NOTHING: @Composable () -> Unit = {}
    }

    /**
     * The view state of the held value; a value that is no screen state counts as unknown.
     */
    fun currentViewState(): ExploreViewState =
        (state.value as? ExploreViewStateBase)?.multistateViewState ?: ExploreViewState.VIEW_STATE_UNKNOWN

    @Composable
    fun Content() {
        val viewState = currentViewState()
        if (animate) {
            Crossfade(targetState = viewState, label = "explore_view_state") { Block(it) }
        } else {
            Block(viewState)
        }
    }

    @Composable
    private fun Block(viewState: ExploreViewState) {
        when (viewState) {
            ExploreViewState.VIEW_STATE_CONTENT -> {
                contentList()
                if (onContentDisplayed != null) {
                    LaunchedEffect(viewState) { onContentDisplayed.invoke() }
                }
            }
            ExploreViewState.VIEW_STATE_UNKNOWN, ExploreViewState.VIEW_STATE_LOADING -> loadingContent()
            ExploreViewState.VIEW_STATE_ERROR -> errorContent()
            ExploreViewState.VIEW_STATE_EMPTY -> emptyContent()
            ExploreViewState.VIEW_STATE_GUEST -> (guestContent ?: emptyContent)()
        }
    }
}
