/*
 * Renders the "short list" feed section in Compose: a header row with an optional see-all link,
 * followed by one row per card. ShortListCardsView picks a row composable by section type.
 * Ordinary sections use ShortListCardItem, which loads a thumbnail or a coloured note tile and
 * wires taps back through onItemClick with the row index. The UPLOAD_IN_PROGRESS section uses
 * UploadingShortListCardItem, which collects a per-item UI state flow and redraws progress, error
 * and retry controls on each emission, reporting taps to an optional SubmissionProgressListener.
 */
package app.feed.shortlist

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.res.dimensionResource
import app.compose.util.parseColor
import colorutil.ColorUtil
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.submitcontent.SubmissionProgressListener
import com.weldatra.advodroid.submitcontent.cards.compose.SubmissionInProgressShortListItemDataModel
import com.weldatra.advodroid.ui.common.clickableWithIndication
import java.util.Random

/**
 * Test tags let UI tests find the section column, and each row's title and description, without
 * relying on displayed text.
 */
private val CARD_TAG = "short_list_card_tag"
private val CARD_TITLE_TAG = "short_list_card_title_tag"
private val CARD_DESCRIPTION_TAG = "short_list_card_description_tag"

/**
 * Column that stacks the header and the rows, so its height grows with cardItems; cardSection
 * selects both the header data and the row composable.
 */
@Composable
fun ShortListCardsView(
    cardSection: AppConstants.ContentListType,
    cardItems: List<ShortListCardModel>,
    onItemClick: (ShortListCardModel, Int) -> Unit,
    onSeeAllClick: (Context, AppConstants.ContentListType) -> Unit,
    progressListener: SubmissionProgressListener?
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(CARD_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty list draws no header and no rows; only the empty, full-width column stays in
        // the layout.
        if (cardItems.isNotEmpty()) {
            ShortListCardTitle(
                titleDataModel = ShortListCardModel2.getHeaderInfo(cardSection),
                onSeeAllClick = { onSeeAllClick(context, cardSection) }
            )
            // The forEachIndexed index becomes cardPosition, so onItemClick gets the item's
            // 0-based position in cardItems, e.g. 2 for the third row.
            cardItems.forEachIndexed { index, shortListCardModel ->
                when (cardSection) {
                    // Every item in the UPLOAD_IN_PROGRESS section must be a
                    // SubmissionInProgressShortListItemDataModel; any other ShortListCardModel
                    // here fails the cast with a ClassCastException.
                    AppConstants.ContentListType.UPLOAD_IN_PROGRESS -> {
                        UploadingShortListCardItem(
                            shortListCardModel as SubmissionInProgressShortListItemDataModel,
                            progressListener
                        )
                    }
                    else -> {
                        ShortListCardItem(
                            cardItem = shortListCardModel,
                            cardPosition = index,
                            onItemClick = onItemClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header row: icon, then the uppercased title, then a see-all link pinned to the right edge when
 * titleDataModel allows it.
 */
@Composable
fun ShortListCardTitle(
    titleDataModel: ShortListStyle,
    onSeeAllClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.standard_padding),
                top = 20.dp,
                end = dimensionResource(R.dimen.standard_padding),
                bottom = dimensionResource(R.dimen.medium_upper_over_padding)
            )
            .fillMaxWidth()
    ) {
        // textSeeAll is created even when the see-all link is not drawn; an unused reference adds
        // nothing to the layout.
        val (imageIcon, textTitle, textSeeAll) = createRefs()
        Icon(
            painter = painterResource(id = titleDataModel.iconImageId()),
            contentDescription = stringResource(titleDataModel.title()),
            modifier = Modifier
                .size(dimensionResource(R.dimen.title_bar_image))
                .constrainAs(imageIcon) {
                    // Top and bottom are both linked to the parent, so the icon is centred
                    // vertically within the row.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
        )
        Text(
            text = stringResource(id = titleDataModel.title()).uppercase(),
            color = colorResource(id = R.color.shortlist_title_color),
            style = MaterialTheme.typography.button,
            fontFamily = FontFamily(Font(DeviceFontFamilyName("sans-serif-condensed"), FontWeight.Bold)),
            modifier = Modifier
                .padding(end = 20.dp)
                .constrainAs(textTitle) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(imageIcon.end, 16.dp)
                    // preferredWrapContent sizes the title to its text but lets the constraints
                    // shrink it when there is not enough room.
                    width = Dimension.preferredWrapContent
                }
        )
        // The see-all link and its click handler exist only when showSeeAllButton() returns true;
        // otherwise the header has no tap target.
        if (titleDataModel.showSeeAllButton()) {
            Text(
                text = stringResource(id = R.string.see_all).uppercase(),
                color = colorResource(id = R.color.user_profile_see_all),
                style = MaterialTheme.typography.button,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                modifier = Modifier
                    .constrainAs(textSeeAll) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.preferredWrapContent
                    }
                    .clickableWithIndication(
                        indication = rememberRipple(bounded = false),
                        onClick = { onSeeAllClick() }
                    )
            )
        }
    }
}

/**
 * One tappable row with a square thumbnail, an optional chevron, a single-line title and a
 * single-line description; tapping anywhere in the row calls onItemClick with the item and its
 * position.
 */
@Composable
fun ShortListCardItem(
    cardItem: ShortListCardModel,
    cardPosition: Int,
    onItemClick: (ShortListCardModel, Int) -> Unit
) {
    // The click modifier comes before the padding, so the padding area is also part of the tap
    // target and is covered by the ripple.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithIndication(
                indication = rememberRipple(bounded = true),
                onClick = { onItemClick(cardItem, cardPosition) }
            )
            .padding(
                horizontal = dimensionResource(R.dimen.standard_padding),
                vertical = dimensionResource(R.dimen.mini_half_padding)
            )
    ) {
        val (imageIcon, chevron, textTitle, textDescription) = createRefs()
        val context = LocalContext.current
        // Both values are remembered across recompositions and are filled in by the LaunchedEffect
        // below, after the first composition; the first frame is drawn with the initial values.
        var imageModel by remember { mutableStateOf<Any?>(Any()) }
        var backgroundColor by remember { mutableStateOf<Color?>(null) }

        if (cardItem.isNote) {
            // Keyed on the border colour, so the effect runs again, and a random colour may be
            // picked again, only when that key changes, not on every recomposition.
            LaunchedEffect(cardItem.feedItem?.attributes?.borderColor) {
                // Notes show a fixed drawable on the border colour, or on a random colour when none is set
                imageModel = 2131231235
                // When borderColor is null, the elvis branch picks a colour from ColorUtil, with
                // the Random seeded from the current time.
                backgroundColor = cardItem.feedItem?.attributes?.borderColor?.let { Color.parseColor(it) }
                    ?: Color(ColorUtil.getRandomColor(Random(System.currentTimeMillis()), context))
            }
        } else {
            // Keyed on the URL, so a new image request is made only when the background image URL
            // changes.
            LaunchedEffect(cardItem.feedItem?.attributes?.backgroundImageUrl) {
                imageModel = cardItem.feedItem?.attributes?.backgroundImageUrl
            }
        }

        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageModel)
                .crossfade(250)
                .placeholder(R.color.article_card_overlay)
                .error(R.drawable.empty_shortlist_image_drawable)
                .build(),
            contentDescription = null,
            imageLoader = ImageLoader.Builder(context)
                .components {
                    // On API 28 and above, Coil's ImageDecoderDecoder decodes animated images
                    // through the platform ImageDecoder. Older releases fall back to GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build(),
            modifier = Modifier
                .size(dimensionResource(R.dimen.short_list_icon_size))
                .constrainAs(imageIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .background(backgroundColor ?: Color.Transparent),
            placeholder = ColorPainter(colorResource(R.color.article_card_overlay)),
            contentScale = if (backgroundColor != null) {
                ContentScale.Inside
            } else {
                ContentScale.Crop
            }
        )

        // The title starts after the chevron, or right after the image when the item can be shared
        var titleStart = chevron.end
        var titleStartMargin = 0.dp
        // Only an explicit true hides the chevron; null attributes or a null canShare are treated
        // like false.
        if (cardItem.feedItem?.attributes?.canShare == true) {
            titleStart = imageIcon.end
            titleStartMargin = 6.dp
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_forward_cognito),
                contentDescription = null,
                modifier = Modifier
                    .size(8.dp)
                    .constrainAs(chevron) {
                        // The chevron is centred vertically on the title and placed in the gap
                        // between the image (6dp) and the title (4dp).
                        top.linkTo(textTitle.top)
                        bottom.linkTo(textTitle.bottom)
                        end.linkTo(textTitle.start, 4.dp)
                        start.linkTo(imageIcon.end, 6.dp)
                    }
            )
        }

        Text(
            text = cardItem.title.orEmpty(),
            color = colorResource(id = R.color.shortlist_secondary_color),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier
                .testTag(CARD_TITLE_TAG)
                .constrainAs(textTitle) {
                    top.linkTo(parent.top)
                    // titleStart and titleStartMargin are plain locals read while the constraints
                    // are built, so the branch above must run before this Text is laid out.
                    start.linkTo(titleStart, titleStartMargin)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the title between its start anchor and the
                    // parent end, so maxLines = 1 with Ellipsis trims long titles at the right
                    // edge.
                    width = Dimension.fillToConstraints
                }
        )
        Text(
            text = if (cardItem.isNote) {
                // Note descriptions are shown uppercased; a null description becomes an empty
                // string in both branches.
                cardItem.description?.uppercase().orEmpty()
            } else {
                cardItem.description.orEmpty()
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2,
            modifier = Modifier
                .testTag(CARD_DESCRIPTION_TAG)
                .constrainAs(textDescription) {
                    top.linkTo(textTitle.bottom)
                    // The description always starts 6dp after the image, whether or not a chevron
                    // is drawn, so it can start left of the title.
                    start.linkTo(imageIcon.end, 6.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )
    }
}

/**
 * Row for a submission that is still uploading or has failed: file thumbnail, title, then either a
 * progress caption or an error message with a retry link, and a progress or cancel control on the
 * right.
 */
@Composable
fun UploadingShortListCardItem(
    cardItem: SubmissionInProgressShortListItemDataModel,
    submissionProgressListener: SubmissionProgressListener?
) {

    // cardItem.uiState is collected as Compose state, so each new value recomposes the whole row;
    // the click lambdas read uiData.value when tapped and so pass the state current at that
    // moment.
    val uiData = cardItem.uiState.collectAsState()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.standard_padding),
                vertical = dimensionResource(R.dimen.mini_half_padding)
            )
    ) {
        val (imageIcon, textTitle, textProgress, textError, textRetry, progressBox, closeIcon) = createRefs()
        val context = LocalContext.current

        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(uiData.value.filePath)
                .crossfade(250)
                .placeholder(R.color.article_card_overlay)
                .error(R.drawable.empty_shortlist_image_drawable)
                .build(),
            contentDescription = null,
            imageLoader = ImageLoader.Builder(context)
                .components {
                    // VideoFrameDecoder is only added on API 28 and above, so on older releases a
                    // video file path cannot be decoded into a frame and the error drawable is
                    // shown instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                        add(VideoFrameDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build(),
            modifier = Modifier
                .size(dimensionResource(R.dimen.short_list_icon_size))
                .constrainAs(imageIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
            placeholder = ColorPainter(colorResource(R.color.article_card_overlay)),
            contentScale = ContentScale.Crop
        )

        // let on a nullable value still runs its block when title is null, so the row always has a
        // title line.
        uiData.value.title.let { title ->
            val noDescription = stringResource(R.string.no_description)
            // A null or blank title, such as "   ", shows the no_description string; any other
            // title is shown as it is.
            val displayString = if (title.isNullOrBlank()) {
                noDescription.toString()
            } else {
                title.toString()
            }

            Text(
                text = displayString,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2,
                modifier = Modifier
                    .padding(
                        end = dimensionResource(R.dimen.standard_padding),
                        top = dimensionResource(R.dimen.mini_half_padding)
                    )
                    .constrainAs(textTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(imageIcon.end, 6.dp)
                        // The title ends at the start of the progress box, so long titles are
                        // ellipsised before they reach the control on the right.
                        end.linkTo(progressBox.start)
                        width = Dimension.fillToConstraints
                    }
            )
        }

        // isError chooses between two layouts: a progress caption alone, or an error line with a
        // retry link below it. The texts are never shown together.
        if (!uiData.value.isError) {
            Text(
                text = uiData.value.displayProgress,
                color = colorResource(id = R.color.channel_selection_section_color),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .constrainAs(textProgress) {
                        top.linkTo(textTitle.bottom)
                        start.linkTo(imageIcon.end, 6.dp)
                        end.linkTo(progressBox.start)
                        width = Dimension.fillToConstraints
                    }
            )
        } else {
            Text(
                text = stringResource(id = R.string.error_upload_incomplete),
                color = colorResource(id = R.color.black_30_fade),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .constrainAs(textError) {
                        top.linkTo(textTitle.bottom)
                        start.linkTo(imageIcon.end, 6.dp)
                        end.linkTo(progressBox.start)
                        width = Dimension.fillToConstraints
                    }
            )

            // Tapping retry sends the current UI state to onProgressUpdate; with a null listener
            // the tap does nothing.
            Text(
                text = stringResource(id = R.string.retry_upload).uppercase(),
                color = colorResource(id = R.color.uploading_progress_color),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .clickableWithIndication(
                        indication = rememberRipple(bounded = true),
                        onClick = {
                            submissionProgressListener?.onProgressUpdate(
                                uiData.value
                            )
                        }
                    )
                    .padding(end = 20.dp)
                    .constrainAs(textRetry) {
                        // Retry sits below the error line, so in the error state the row has three
                        // lines of text next to the thumbnail.
                        top.linkTo(textError.bottom)
                        start.linkTo(imageIcon.end, 6.dp)
                        end.linkTo(progressBox.start)
                        width = Dimension.fillToConstraints
                    },
            )
        }

        // Fixed-size box pinned 12dp from the right edge; every text line ends at its start edge,
        // so this box sets how wide the text column can be.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.uploading_progress_size))
                .constrainAs(progressBox) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 12.dp)
                },
            contentAlignment = Alignment.Center
        ) {
            if (!uiData.value.isError) {
                // Only the UPLOADING_VIDEO step has a known fraction, so it shows a determinate
                // ring filled to uiData.value.progress, with a cancel icon on top. Other steps
                // show an indeterminate spinner.
                if (uiData.value.submissionState == AppConstants.UploadStep.UPLOADING_VIDEO) {
                    CircularProgressIndicator(
                        progress = uiData.value.progress,
                        modifier = Modifier.fillMaxSize(),
                        color = colorResource(id = R.color.uploading_progress_color)
                    )
                    // The 4dp padding keeps the cancel icon inside the progress ring drawn in the
                    // same box; its tap sends the current state to onSubmissionStarted.
                    Icon(
                        painter = painterResource(id = android.R.drawable.ic_menu_close_clear_cancel),
                        contentDescription = stringResource(R.string.cancel),
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxSize()
                            .clickableWithIndication(
                                indication = rememberRipple(bounded = false),
                                onClick = {
                                    submissionProgressListener?.onSubmissionStarted(
                                        uiData.value
                                    )
                                }
                            ),
                        tint = colorResource(id = R.color.uploading_progress_color)
                    )
                } else {
                    // The indeterminate spinner is itself tappable and reports the current state
                    // to onSubmissionStarted, like the cancel icon of the video step.
                    CircularProgressIndicator(
                        modifier = Modifier.fillMaxSize().clickableWithIndication(
                            indication = rememberRipple(bounded = false),
                            onClick = {
                                submissionProgressListener?.onSubmissionStarted(
                                    uiData.value
                                )
                            }
                        ),
                        color = colorResource(id = R.color.uploading_progress_color)
                    )
                }
            } else {
                // In the error state, the box shows only a black cancel icon; tapping it sends the
                // current state to onSubmissionFinished.
                Icon(
                    painter = painterResource(id = android.R.drawable.ic_menu_close_clear_cancel),
                    contentDescription = stringResource(R.string.cancel),
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableWithIndication(
                            indication = rememberRipple(bounded = false),
                            onClick = {
                                submissionProgressListener?.onSubmissionFinished(
                                    uiData.value
                                )
                            }
                        ),
                    tint = Color.Black
                )
            }
        }
    }
}
