// Stand-in for coil.compose.AsyncImagePainter (shortened y6.b_2): c_2.c_3 holds the painter state handed to a slot.
package y6

import coil.compose.AsyncImagePainter

class b_2 {
    class c_2 {
        class c_3(@JvmField val state: AsyncImagePainter.State)
    }
}
