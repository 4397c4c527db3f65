// Stand-in for androidx.compose.ui.layout.ContentScale (shortened name): the real interface; a is its Companion, whose a is Crop and b is Fit.
package w2

import androidx.compose.ui.layout.ContentScale

interface f_2 : ContentScale {
    class a_2 internal constructor() {
        private val crop: f_2 = Scale(ContentScale.Crop)
        private val fit: f_2 = Scale(ContentScale.Fit)

        fun a(): f_2 = crop

        fun b(): f_2 = fit
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}

/** The runtime's content scale under the type f_2. */
private class Scale(scale: ContentScale) : f_2, ContentScale by scale
