// Stand-in for androidx.compose.ui.text.font.DeviceFontFamilyName (shortened k3.j_2): a names a font the device has.
package k3

object j_2 {
    @JvmStatic fun a(name: String) = name
}
