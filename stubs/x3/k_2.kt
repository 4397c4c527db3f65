// Plain stand-in for androidx.constraintlayout.compose.CompositionSource (shortened x3.k_2).
package x3

enum class k_2 { Unknown, Content }
