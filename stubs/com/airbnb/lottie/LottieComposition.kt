// Plain stand-in for com.airbnb.lottie.LottieComposition, which no registry serves: names the asset an animation was asked from.
package com.airbnb.lottie

class LottieComposition(@JvmField val asset: String)
