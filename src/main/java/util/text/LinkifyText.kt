/*
 * Makes plain text tappable with ClickableText. Each match of the platform WEB_URL pattern gets a
 * style span and a URL_TAG string annotation over the same range. At tap time the handler looks up
 * that annotation at the tapped offset to choose between opening the link and the general onClick.
 */
package util.text

import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text whose web links are drawn in linkColor (underlined when underlineLinks) and open in the
 * browser when tapped (when openLinks); a tap anywhere else calls onClick.
 */
@Composable
@JvmName("LinkifyText")
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    underlineLinks: Boolean = true,
    linkColor: Color = Color.Blue,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default,
    openLinks: Boolean = true,
    linkStyle: SpanStyle? = null,
    onClick: () -> Unit = {},
) {
    val uriHandler = LocalUriHandler.current
    // The string is rebuilt only when one of these four keys changes. The other parameters do not
    // affect the annotated string, so changing them reuses it.
    val annotated = remember(text, linkColor, underlineLinks, linkStyle) {
        buildAnnotatedString {
            append(text)
            // Example: in "see example.org now", the match covers offsets 4 to 15, and that range
            // is both styled and annotated.
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                // A linkStyle given by the caller replaces the default span entirely, so linkColor
                // and underlineLinks are then ignored.
                addStyle(
                    linkStyle ?: SpanStyle(color = linkColor, textDecoration = if (underlineLinks) TextDecoration.Underline else null),
                    matcher.start(), matcher.end()
                )
                // The annotation's item is the matched text itself, which the tap handler later
                // opens.
                addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
            }
        }
    }
    // The explicit parameters are merged over style. Unspecified values such as Color.Unspecified,
    // or a null textAlign mapped to Unspecified, keep whatever style already sets.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style.merge(
            TextStyle(
                color = color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
                fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration,
                textAlign = textAlign ?: TextAlign.Unspecified, lineHeight = lineHeight
            )
        ),
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    ) { offset ->
        val link = annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()
        // With openLinks false, a tap on a link goes to onClick like a tap on any other text.
        if (link != null && openLinks) {
            val url = link.item
            uriHandler.openUri(if (url.contains("://")) url else "https://$url")
        } else {
            onClick()
        }
    }
}

/**
 * The same tag writes the annotations and reads them back, so the two must match.
 */
private const val URL_TAG = "url"
