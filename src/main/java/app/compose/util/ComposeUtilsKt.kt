/*
 * Wraps Android resources, views and accessibility services in small Jetpack Compose helpers:
 * resource lookups returned as Dp, sp or strings, haptic feedback that is skipped while touch
 * exploration is active, a text block that can expand and collapse, a two-pass measuring layout, a
 * toolbar and a no-ripple theme. In the expanding text, each layout pass stores its
 * TextLayoutResult in state. That new result triggers an effect that may shorten the collapsed
 * text, and the shortened text is laid out again. Clicks are routed by looking up string
 * annotations at the tapped offset.
 */
@file:JvmName("ComposeUtilsKt")

package app.compose.util

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.page.society.android.R

import linkutil.LinkFinder

@Composable
@ReadOnlyComposable
fun fontDimensionResource(@DimenRes dimenId: Int): TextUnit {
    // The number inside the Dp is reused as sp, so 16dp becomes 16.sp, and the user's font scale
    // then applies on top of it.
    return dimensionResource(dimenId).value.sp
}

@Composable
fun getDimen(@DimenRes dimenId: Int): Dp {
    val dimen = dimensionResource(dimenId)
    return dimen
}

@Composable
fun formatString(@StringRes id: Int, vararg formatArgs: Any): String {
    return stringResource(id, *formatArgs)
}

@Composable
fun pluralResource(resId: Int, quantity: Int, expression: Array<Any?> = emptyArray()): String {
    // getQuantityString picks the plural form for quantity and spreads expression as format
    // arguments; the default empty array passes no arguments.
    val string = LocalContext.current.resources.getQuantityString(resId, quantity, *expression)
    return string
}

fun Color.Companion.parseColor(colorString: String): Color {
    // android.graphics.Color.parseColor takes "#RRGGBB" or "#AARRGGBB" (or a few color names) and
    // throws IllegalArgumentException on anything else.
    return Color(android.graphics.Color.parseColor(colorString))
}

// Haptic feedback is skipped while touch exploration (e.g. a screen reader) is active.
fun performHapticFeedbackIfAllowed(view: View, feedbackConstant: Int) {
    if (isTouchExplorationEnabled(view.context)) {
        return
    }
    // Haptics are switched on for the view first, and FLAG_IGNORE_GLOBAL_SETTING asks the platform
    // to vibrate even when the user's global haptic setting is off.
    view.isHapticFeedbackEnabled = true
    view.performHapticFeedback(feedbackConstant, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

fun View.performVirtualKeyHapticFeedback() {
    performHapticFeedbackIfAllowed(this, HapticFeedbackConstants.VIRTUAL_KEY)
}

fun isTouchExplorationEnabled(context: Context): Boolean {
    // The nullable cast means a missing accessibility service counts as touch exploration being
    // off.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    return accessibilityManager?.isTouchExplorationEnabled ?: false
}

/**
 * Collapsed, the text shows at most maxLines lines; if it overflows, it is trimmed and ends in "
 * ...readMore". Tapping that suffix expands to the full text plus " readLess", and tapping that
 * collapses it again. A tap on the body that is not on a link calls onCardClick, and a tap on a
 * link opens its URL. On the JVM the function is named ExpandableText.
 */
@Composable
@JvmName("ExpandableText")
fun AppExpandingText(
    modifier: Modifier = Modifier,
    longText: String,
    maxLines: Int = 3,
    textAlign: TextAlign = TextAlign.Start,
    readMoreText: String = stringResource(R.string.read_more),
    readLessText: String = stringResource(R.string.read_less),
    showLessColor: Color = colorResource(R.color.blue_full_value),
    textStyle: TextStyle = MaterialTheme.typography.caption,
    readMoreFontSize: TextUnit = 14.sp,
    onCardClick: () -> Unit
) {
    // true means expanded; textVal holds the collapsed text, which may be trimmed, and
    // layoutResult holds the latest layout from ClickableText.
    val toggleVal = remember { mutableStateOf(false) }
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val textVal = remember { mutableStateOf(longText) }
    val state: TextLayoutResult? = layoutResult.getLayoutResult()

    val noOfLines = if (toggleVal.isFlagSet()) Int.MAX_VALUE else maxLines
    // Read from the layout of the previous pass, so it is false until the first layout arrives.
    val hasOverflowingContent = state?.hasVisualOverflow ?: false
    // Whether the collapsed text was shortened and shows the "read more" suffix
    val showMoreVisible = remember { mutableStateOf(false) }
    val showMoreString = " ...$readMoreText"
    val showLessString = " $readLessText"

    // remember only seeded textVal with the first longText, so a new longText must reset the text,
    // the expanded flag and the suffix here.
    LaunchedEffect(key1 = longText) {
        textVal.updateTextState(longText)
        toggleVal.updateFlagState(false)
        showMoreVisible.value = false
    }

    // Runs again on every new layout. After trimming, the next layout normally no longer
    // overflows, so the text is not trimmed twice.
    LaunchedEffect(key1 = layoutResult.getLayoutResult()) {
        if (layoutResult.getLayoutResult() == null) {
            return@LaunchedEffect
        }
        if (!toggleVal.isFlagSet() && hasOverflowingContent) {
            showMoreVisible.value = true
            layoutResult.getLayoutResult()?.let { result ->
                // Cut the text at the end of the last visible line, leaving room for the suffix
                val lastCharIndex = result.getLineEnd((maxLines - 1).coerceAtMost(result.lineCount - 1))
                val adjustedText = longText
                    .substring(0, lastCharIndex.coerceAtMost(longText.length))
                    .dropLast(showMoreString.length)
                    .dropLastWhile { it == ' ' || it == '.' }
                textVal.updateTextState(adjustedText)
            }
        }
    }
    // Shared by the "read more" and "read less" suffixes.
    val toggleTextStyle = SpanStyle(
        color = showLessColor,
        fontSize = readMoreFontSize,
        fontWeight = FontWeight.Light,
        letterSpacing = 0.5.sp,
    )
    // Links are searched in exactly the body that gets appended, at offset 0 of the builder, so
    // their start and end offsets line up with the annotated string.
    val links = LinkFinder.findLinks(if (toggleVal.isFlagSet()) longText else textVal.value)
    val stringAnnotation: AnnotatedString = buildAnnotatedString {
        withStyle(textStyle.toSpanStyle()) {
            // The "main" annotation covers only the body, so a tap on a suffix never counts as a
            // body click.
            pushStringAnnotation(tag = "main", annotation = "main")
            append(text = if (toggleVal.isFlagSet()) longText else textVal.value)
            pop()
            for (link in links) {
                addStyle(
                    style = SpanStyle(color = Color.DarkGray, textDecoration = TextDecoration.Underline),
                    start = link.start,
                    end = link.end
                )
                addStringAnnotation(tag = "link", annotation = link.url, start = link.start, end = link.end)
            }
            if (toggleVal.isFlagSet()) {
                pushStringAnnotation(tag = "showLess", annotation = "showLess")
                append(text = showLessString)
                // The suffix starts at longText.length because, when expanded, it is appended
                // right after the full text.
                addStyle(style = toggleTextStyle, start = longText.length, end = longText.length + showLessString.length)
                pop()
            } else if (showMoreVisible.value) {
                pushStringAnnotation(tag = "showMore", annotation = "showMore")
                append(text = showMoreString)
                addStyle(
                    style = toggleTextStyle,
                    start = textVal.value.length,
                    end = textVal.value.length + showMoreString.length
                )
                pop()
            }
        }
    }
    Box(modifier = modifier) {
        val uriHandler = LocalUriHandler.current

        // The line limit is lifted when expanded, and every layout is written back into
        // layoutResult, which drives the trimming effect.
        ClickableText(
            text = stringAnnotation,
            style = MaterialTheme.typography.body1.copy(textAlign = textAlign),
            maxLines = noOfLines,
            onTextLayout = {
                layoutResult.updateLayoutState(it)
            },
            onClick = { offset: Int ->
                val isShowLessClicked = stringAnnotation.getStringAnnotations("showLess", offset, offset).firstOrNull()
                val isShowMoreClicked = stringAnnotation.getStringAnnotations("showMore", offset, offset).firstOrNull()
                val linkClicked = stringAnnotation.getStringAnnotations("link", offset, offset).firstOrNull()
                val isLinkClicked = linkClicked != null
                val isBodyClicked = stringAnnotation.getStringAnnotations("main", offset, offset).firstOrNull() != null
                if (isShowLessClicked != null) {
                    // Both suffixes simply flip the flag; only one of them is ever present, so a
                    // single tap toggles once.
                    toggleVal.updateFlagState(!toggleVal.isFlagSet())
                }
                if (isShowMoreClicked != null) {
                    toggleVal.updateFlagState(!toggleVal.isFlagSet())
                }
                if (linkClicked != null) {
                    uriHandler.openUri(linkClicked.item)
                }
                if (isBodyClicked) {
                    // A tap on a link inside the body opens the link and does not also call
                    // onCardClick.
                    if (!isLinkClicked) {
                        //Handle onclick of the whole text
                        onCardClick()
                    }
                }
            },
        )
    }
}

/**
 * These helpers just read or write the state value, giving each use a name.
 */
private fun MutableState<String>.updateTextState(value: String) {
    this.value = value
}

private fun MutableState<Boolean>.isFlagSet(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.updateFlagState(value: Boolean) {
    this.value = value
}

private fun MutableState<TextLayoutResult?>.getLayoutResult(): TextLayoutResult? {
    return this.value
}

private fun MutableState<TextLayoutResult?>.updateLayoutState(value: TextLayoutResult) {
    this.value = value
}

@Composable
@JvmName("formatTitle")
fun String.addEmptyLines(line: Int): String {
    // Appends line newline characters; for example "Title".addEmptyLines(2) gives "Title\n\n". A
    // line of 0 returns the string unchanged, and a negative value makes repeat throw
    // IllegalArgumentException.
    return this + "\n".repeat(line)
}

@Composable
fun MeasureUnconstrainedViewWidth(viewToMeasure: @Composable () -> Unit, content: @Composable (measuredWidth: Dp) -> Unit) {
    // viewToMeasure is measured with empty Constraints (unbounded), so its natural width is found
    // without limits. That width, in dp, is passed to content, which is measured against the
    // parent's constraints and is the only child placed. Each slot must emit at least one layout
    // node, or indexing [0] fails.
    SubcomposeLayout { constraints ->
        val placeableWidth = subcompose("viewToMeasure", viewToMeasure)[0].measure(Constraints()).width.toDp()
        val placeable = subcompose("content") {
            content(placeableWidth)
        }[0].measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

@Composable
@JvmName("TopBarWithAction")
fun ToolbarWithActionButton(
    modifier: Modifier,
    toolBarTitle: Int?,
    onBackPressed: () -> Unit,
    onButtonClick: (() -> Unit)?,
    actionButtonText: Int?
) {
    val backgroundColor = Color.Transparent
    val elevation = 0.dp
    // Transparent and flat; the title shows only when toolBarTitle is non-null, and the action
    // button only when onButtonClick is non-null.
    TopAppBar(
        title = {
            toolBarTitle?.let {
                Text(
                    text = stringResource(it),
                    style = MaterialTheme.typography.h6,
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { onBackPressed() },
                modifier = Modifier
                    .padding(horizontal = getDimen(R.dimen.standard_padding))
                    .size(24.dp)
                    .testTag("back_button")
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            if (onButtonClick != null) {
                Button(
                    onClick = { onButtonClick() },
                    modifier = Modifier
                        .padding(horizontal = getDimen(R.dimen.standard_padding))
                        .testTag("done_button"),
                    colors = ButtonDefaults.buttonColors(
                        colorResource(R.color.assistant_blue_color),
                        MaterialTheme.colors.onPrimary
                    )
                ) {
                    // With a null actionButtonText, the button is still drawn but has no label.
                    actionButtonText?.let {
                        Text(
                            text = stringResource(it),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                }
            }
        },
        backgroundColor = backgroundColor,
        elevation = elevation,
    )
}

/**
 * Dividing by fontScale cancels the user's font scaling. For example, 16.sp at fontScale 1.25
 * becomes 12.8.sp, which renders at the size 16.sp has with no scaling.
 */
val TextUnit.nonScaledSp: TextUnit
    @Composable
    get() = (this.value / LocalDensity.current.fontScale).sp

/**
 * Each spacing token reads a dimension resource, so its value follows any resource qualifiers
 * defined for it.
 */
@Composable
fun miniPadding(): Dp = dimensionResource(R.dimen.mini_padding)

@Composable
fun miniHalfPadding(): Dp = dimensionResource(R.dimen.mini_half_padding)

@Composable
fun halfPadding(): Dp = dimensionResource(R.dimen.half_padding)

@Composable
fun mediumPadding(): Dp = dimensionResource(R.dimen.medium_padding)

@Composable
fun mediumUpperOverPadding(): Dp = dimensionResource(R.dimen.medium_upper_over_padding)

@Composable
fun mediumOverPadding(): Dp = dimensionResource(R.dimen.medium_over_padding)

@Composable
fun standardPadding(): Dp = dimensionResource(R.dimen.standard_padding)

@Composable
fun standardOverPadding(): Dp = dimensionResource(R.dimen.standard_over_padding)

@Composable
fun doublePadding(): Dp = dimensionResource(R.dimen.double_padding)

// Space under a section's header, and between an item's icon and its label.
@Composable
fun sectionSpacing(): Dp = halfPadding()

@Composable
fun itemSpacing(): Dp = miniPadding()

@Composable
fun xlargePadding(): Dp = dimensionResource(R.dimen.xlarge_padding)

/**
 * Ripple theme for icons that animate their own press: no ripple is drawn.
 */
object IconLocalValue : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Transparent

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
