// Plain stand-in for com.airbnb.lottie.compose.LottieCompositionSpec (shortened t7.k_2), which no registry serves: a_2 is Asset, whose b makes and a boxes an asset name.
package t7

interface k_2 {
    class a_2(@JvmField val name: String) : k_2 {
        companion object {
            @JvmStatic fun a(name: String) = a_2(name)
            @JvmStatic fun b(name: String) = name
        }
    }
}
