// Plain stand-in for com.airbnb.lottie.compose.LottieCompositionResult, which no registry serves: the composition, as a state.
package com.airbnb.lottie.compose

import androidx.compose.runtime.State

class LottieCompositionResult(override val value: com.airbnb.lottie.LottieComposition?) : State<com.airbnb.lottie.LottieComposition?>
