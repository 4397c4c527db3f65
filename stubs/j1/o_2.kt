// Stand-in for androidx.compose.material.ButtonDefaults (shortened j1.o_2): a is the object, l its stability flags; a() gives button colours, with material3's defaults where left out.
package j1

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.packed

class o_2 private constructor() {
    fun a(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, c: Composer, changed: Int, mask: Int): n_2 {
        val defaults = call(c) { ButtonDefaults.buttonColors() }
        val bg = if (mask.d(0)) defaults.containerColor.packed() else background
        val fg = if (mask.d(1)) call(c) { contentColorFor(bg.color()) }.packed() else content
        return n_2(bg, fg, if (mask.d(2)) defaults.disabledContainerColor.packed() else disabledBackground,
            if (mask.d(3)) defaults.disabledContentColor.packed() else disabledContent)
    }

    companion object {
        @JvmField val a = o_2()
        const val l = 0
    }
}
