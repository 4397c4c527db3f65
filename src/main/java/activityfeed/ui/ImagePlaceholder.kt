package activityfeed.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource

import com.page.society.android.R

/** What a feed image shows until it has loaded: the card overlay colour. */
object ImagePlaceholder {
    @Composable
    fun painter(): Painter = ColorPainter(colorResource(R.color.article_card_overlay))
}
