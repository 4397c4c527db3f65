// Plain stand-in for com.airbnb.lottie.LottieComposition (shortened p7.d_2), which no registry serves: names the asset an animation was asked from.
package p7

class d_2(@JvmField val asset: String)
