package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.call
import androidx.compose.ui.content2

/**
 * The app's Material theme around [content], a composable lambda of composer and flags as
 * decompiled screens build it; they hand in their composer.
 */
fun AppTheme(content: Any, composer: q1.l_2, changed: Int) {
    call(composer) { MaterialTheme { content2(content)() } }
}
