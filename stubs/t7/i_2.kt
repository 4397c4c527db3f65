// Plain stand-in for com.airbnb.lottie.compose.LottieCompositionResult (shortened t7.i_2), which no registry serves: the composition, as a state.
package t7

import androidx.compose.runtime.State

class i_2(override val value: p7.d_2?) : State<p7.d_2?>
