package app.shortcuts.ui

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/** Writes each animated value into the motion header's progress state. */
internal class ProgressUpdater(
    private val scrollOffset: MutableState<Float>
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    /**
     * Called once per animation frame; each value overwrites the previous one in scrollOffset.
     */
    override fun invoke(animateTo: AnimationScope<Float, AnimationVector1D>) {
        scrollOffset.value = animateTo.value
    }
}
