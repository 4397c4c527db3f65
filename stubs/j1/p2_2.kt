// Stand-in for androidx.compose.material.TextFieldColors (shortened j1.p2_2): the colours set for a text field, null where left to material3's defaults.
package j1

class p2_2(@JvmField val text: Long?, @JvmField val background: Long?, @JvmField val cursor: Long?,
           @JvmField val focusedIndicator: Long?, @JvmField val unfocusedIndicator: Long?, @JvmField val disabledIndicator: Long?,
           @JvmField val leadingIcon: Long?, @JvmField val placeholder: Long?)
