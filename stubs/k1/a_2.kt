// Stand-in for androidx.compose.material.icons.Icons (shortened k1.a_2): a.a() is Icons.Filled, b_2.a Icons.AutoMirrored.Filled.
package k1

import androidx.compose.material.icons.Icons

class a_2 {
    fun a() = Icons.Filled

    class b_2 {
        companion object {
            @JvmField val a = Icons.AutoMirrored.Filled
        }
    }

    companion object {
        @JvmField val a = a_2()
    }
}
