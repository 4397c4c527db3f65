// Stand-in for androidx.compose.ui.Modifier under its shortened name: a real Modifier; a_5 is Modifier (the companion).
package androidx.compose.ui

interface e_2 : Modifier {
    class a_2 : e_2, Modifier by Modifier

    companion object {
        @JvmField val a_5 = a_2()
    }
}
