// Stand-in for androidx.compose.material.ButtonColors (shortened j1.n_2): the colours of a button, enabled and disabled.
package j1

class n_2(background: Long, content: Long, disabledBackground: Long, disabledContent: Long) :
    ButtonColors(background, content, disabledBackground, disabledContent)
