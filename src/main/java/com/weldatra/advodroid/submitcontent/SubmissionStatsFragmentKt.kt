/*
 * Builds the submission stats screen in Compose. SubmissionStatsView wraps everything in a
 * pull-to-refresh box, puts SubmissionStatsContent inside a bottom sheet as its body, and draws
 * the refresh indicator on top. SubmissionStatsContent passes vmState to ExploreContract with one
 * slot for the stats content, one for the empty state and three that all show the loading
 * skeleton. It then overlays a bottom-anchored row of submission type buttons. State comes in from
 * the caller: the pull sets refreshing to true, hasDraft drives the draft dots, and the sheet map
 * decides how high the button row sits.
 */
@file:JvmName("SubmissionStatsFragmentKt")

package com.weldatra.advodroid.submitcontent

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.page.society.android.R
import com.weldatra.advodroid.AssetFiles
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.api.model.SubmissionStatsResponse
import com.weldatra.advodroid.explore.ExploreContract
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton
import com.weldatra.advodroid.ui.common.clickableWithIndication
import app.feed.shortlist.ShortListCardModel
import shimmer.shimmerBrush
import app.submit.SubmissionState
import app.compose.util.getDimen as dimenDp
import app.compose.util.fontDimensionResource as dimenSp
import app.compose.util.nonScaledSp

/**
 * Submission stats screen with pull to refresh, a bottom sheet and the row of submission type buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SubmissionStatsView(
    vmState: State<SubmissionState>,
    bottomSheetState: State<Map<AppConstants.ContentListType, List<ShortListCardModel>>>,
    hasDraft: MutableState<Boolean>,
    refreshing: MutableState<Boolean>,
    clickHandler: SubmissionCardListener,
    sheetState: com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel?,
    updateStatsInfo: () -> Unit
) {
    // This remembers the caller's own MutableState object rather than a copy, so writes through
    // refreshing and reads through refreshingState touch the same value.
    val refreshingState = remember { refreshing }
    // On a pull, the flag is set to true before updateStatsInfo runs, so the indicator shows at
    // once. Nothing in this file sets the flag back to false, so whoever owns refreshing has to
    // clear it when the update finishes.
    val pullRefreshState = rememberPullRefreshState(refreshingState.value, {
        refreshing.value = true
        updateStatsInfo()
    })

    // The transparent Surface and Box let the host's background show through. Only the content
    // view's own background box paints a colour.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        // The pullRefresh modifier is on this outer Box, so a drag anywhere in the sheet or the
        // content can start a refresh. The second argument, true, keeps the gesture enabled.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .pullRefresh(pullRefreshState, true),
            contentAlignment = Alignment.TopCenter
        ) {
            // These adapters translate the sheet's callbacks into listener calls. A tapped card
            // whose feedItem is null is silently ignored, and the position is forwarded unchanged.
            BottomSheet(
                bottomSheetState,
                { item: ShortListCardModel, position: Int ->
                    item.feedItem?.let { feed -> clickHandler.onFeedAction(feed, position) }
                },
                { context: Context, contextItem: AppConstants.ContentListType ->
                    clickHandler.onItemSelected(context, contextItem)
                },
                sheetState
            ) {
                // The screen body is passed as the sheet's trailing content lambda, so the sheet
                // decides where it sits relative to the sheet content.
                SubmissionStatsContent(vmState, bottomSheetState, hasDraft, clickHandler)
            }
            // This is declared after BottomSheet in the same Box, so it draws above the sheet and
            // content at the top centre.
            PullRefreshIndicator(
                refreshing = refreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorResource(R.color.actionbar_tab_text)
            )
        }
    }
}

/**
 * Renders the stats area and the type button row. bottomSheetState is taken as a map of any type
 * because this function only checks whether it is empty.
 */
@Composable
private fun SubmissionStatsContent(
    vmState: State<SubmissionState>,
    bottomSheetState: State<Map<*, *>>,
    hasDraft: MutableState<Boolean>,
    clickHandler: SubmissionCardListener
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopCenter
    ) {
        // The slots are passed in order: content, then loading, loading, empty and loading. The
        // final false is a plain flag for ExploreContract. Content() must be called, or nothing
        // from the contract is emitted.
        ExploreContract(
            vmState,
            {
                // When submissionStats is still null, the content slot emits nothing, leaving only
                // the button row. The response's user list becomes statsList for
                // submissionContentView.
                val response = vmState.value.submissionStats
                if (response != null) {
                    submissionContentView(response.user)
                }
            },
            { submissionLoadingView() },
            { submissionLoadingView() },
            { submissionEmptyView(vmState.value.colleaguesPostsCount) },
            { submissionLoadingView() },
            false
        ).Content()

        // The default lift is the sum of three dimensions: the bottom navigation height plus two
        // paddings. This keeps the row above the navigation bar.
        val bottomPadding = dimenDp(R.dimen.bottom_navigation_height) +
            dimenDp(R.dimen.standard_over_padding) +
            dimenDp(R.dimen.standard_padding)
        // Its initial value is the full bottom padding, so the first frame matches the empty-sheet
        // case before the effect runs.
        var lazyRowPadding = remember { mutableStateOf(bottomPadding) }
        // Lifts the button row while the bottom sheet has content
        LaunchedEffect(bottomSheetState.value) {
            // An empty map restores the computed padding. Any content sets a fixed 160.dp,
            // whatever the navigation height is.
            if (bottomSheetState.value.isEmpty()) {
                lazyRowPadding.value = bottomPadding
            } else {
                lazyRowPadding.value = 160.dp
            }
        }
        // The row is aligned to BottomCenter of the same Box as the ExploreContract content, so it
        // floats over that content rather than following it.
        LazyRow(
            modifier = Modifier
                .padding(bottom = lazyRowPadding.value)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(dimenDp(R.dimen.standard_padding))
        ) {
            // The button list is rebuilt from the companion on every recomposition of this row, in
            // the order it provides.
            val buttons = SubmissionStatsFragment.Companion(null).submissionTypes
            // The index is unused. Each button's outer Box is tagged with its type value so tests
            // can find it.
            itemsIndexed(buttons) { _, button: SubmissionTypeButton ->
                Box(modifier = Modifier.testTag(button.type.value)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The circle is drawn by background and border before the 10.dp inner
                        // padding, so the icon sits inset inside it. The ripple is unbounded, so
                        // it spreads past the circle's edge.
                        Image(
                            painter = painterResource(button.iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.submission_stats_info_action_button_size))
                                .testTag(stringResource(button.stringRes))
                                .background(Color.White, CircleShape)
                                .border(1.dp, colorResource(R.color.grey_5), CircleShape)
                                .padding(10.dp)
                                .clickableWithIndication(
                                    indication = rememberRipple(bounded = false),
                                    onClick = { clickHandler.onTypeButtonClick(button) }
                                ),
                            contentScale = ContentScale.Inside
                        )
                        // Kotlin's uppercase() is locale-invariant, so labels are upper-cased the
                        // same way on every device locale. The label fills the column width, and
                        // its text is centred.
                        Text(
                            text = stringResource(button.stringRes).uppercase(),
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            color = colorResource(R.color.black_70_fade),
                            fontSize = dimenSp(2131166263),
                            textAlign = TextAlign.Center
                        )
                    }
                    // The value starts from button.hasDraft() on first composition, so a dot can
                    // show before the effect below has run.
                    val buttonHasDraft = remember { mutableStateOf(button.hasDraft()) }
                    // Keyed on the flag's value, so this reruns and re-reads the button's draft
                    // status whenever hasDraft.value changes. The marker also follows
                    // hasDraft.value through the condition below.
                    LaunchedEffect(hasDraft.value) {
                        buttonHasDraft.value = button.hasDraft()
                    }
                    // Draft marker on the button corner
                    if (hasDraft.value && buttonHasDraft.value) {
                        // The dot is aligned to TopEnd of the button's outer Box, so it sits over
                        // the corner of the icon and label column. Its size is half_padding, and
                        // it is filled with the primary colour for the current context.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(dimensionResource(R.dimen.half_padding))
                                .background(
                                    Color(AssetFiles.getPrimaryColor(LocalContext.current)),
                                    CircleShape
                                )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Emits a full-size background box and, as a sibling, a list. The list's top padding is the box's
 * top padding minus half the circle size. When the parent stacks both from the same top, the count
 * circle straddles the box's upper edge. The first element of statsList is the headline, and each
 * later element becomes a row. statsList[0] is read directly, so the list must not be empty.
 */
@Composable
fun submissionContentView(statsList: List<SubmissionStatsCardDataModel>) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(2131166261))
            .background(colorResource(R.color.submission_container_backgound))
            .testTag("content_view")
    ) {}

    // The count is shown as a string so AnimatedContent can key its transition on the text itself.
    val colleaguesPostsCount = remember { mutableStateOf(statsList[0].count.toString()) }
    val largeTextSize = dimenSp(R.dimen.submission_stats_info_text_posts_count_main_size_more_then_1k)
    val mainTextSize = dimenSp(R.dimen.submission_stats_info_text_posts_count_main_size)
    // Both sizes are resolved during composition, because the effect below cannot read resources.
    val colleaguesPostsCountTextSize = remember { mutableStateOf(mainTextSize) }
    // Keyed on the first count, so it reruns only when that number changes. For example, a count
    // of 1500 becomes the text "1500" and switches to the large size. A count of 999 leaves the
    // main size in place.
    LaunchedEffect(statsList[0].count) {
        colleaguesPostsCount.value = statsList[0].count.toString()
        // Counts above 999 need a smaller font to fit the circle
        if (statsList[0].count > 999) {
            colleaguesPostsCountTextSize.value = largeTextSize
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(
                top = dimensionResource(2131166261) -
                    dimensionResource(R.dimen.submission_stats_info_icon_size) / 2
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Column(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.submission_stats_info_icon_size))
                    .background(Color(AssetFiles.getPrimaryColor(LocalContext.current)), CircleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When the count text changes, the new value slides up into the circle over 500
                // ms, and the old one leaves with no exit animation.
                AnimatedContent(
                    targetState = colleaguesPostsCount.value,
                    transitionSpec = {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Up,
                            tween(500)
                        ) togetherWith ExitTransition.None
                    },
                    label = ""
                ) { targetCount ->
                    Text(
                        text = targetCount,
                        color = Color.White,
                        fontSize = colleaguesPostsCountTextSize.value.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(DeviceFontFamilyName("sans-serif-condensed"), FontWeight.Medium)
                        ),
                        letterSpacing = (-0.05).em
                    )
                }
                // The negative 16.dp offset pulls the description up under the count so the two
                // lines sit tightly inside the circle.
                Text(
                    text = statsList[0].description.uppercase(),
                    modifier = Modifier.offset(y = (-16).dp),
                    color = Color.White,
                    fontSize = dimenSp(R.dimen.submission_stats_info_text_posts_count_additional_size).nonScaledSp,
                    fontFamily = FontFamily(
                        Font(DeviceFontFamilyName("sans-serif-condensed"), FontWeight.Medium)
                    )
                )
            }
        }
        // subList returns a view from index 1 to the end. For a list of three stats, the first
        // fills the circle and the other two become rows. A one-element list produces no rows.
        items(statsList.subList(1, statsList.size)) { user ->
            val model: SubmissionStatsCardDataModel = user
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.activity_horizontal_margin)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trailing space inside the string keeps the number apart from the description
                // next to it.
                Text(
                    text = "${model.count} ",
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.activity_horizontal_margin)),
                    color = colorResource(R.color.black_85_fade),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(
                        Font(DeviceFontFamilyName("sans-serif-condensed"), FontWeight.Medium)
                    )
                )
                // The description is asserted non-null here, so a row model without a description
                // throws when it is composed.
                Text(
                    text = model.description!!,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.activity_horizontal_margin)),
                    color = colorResource(R.color.black_85_fade),
                    fontSize = dimenSp(R.dimen.submission_stats_info_text_posts_count_additional_size),
                    fontFamily = FontFamily(
                        Font(DeviceFontFamilyName("sans-serif-condensed"), FontWeight.Medium)
                    )
                )
            }
        }
    }
}

/**
 * Shows the empty state. It uses the same background box as the other views, and a column that
 * starts 80.dp above that box's top edge. colleaguesPostsCount is inserted into the get-started
 * string as a format argument.
 */
@Composable
fun submissionEmptyView(colleaguesPostsCount: String) {
    // The scroll modifier is on a box with no children, so it scrolls nothing. The box only paints
    // the background below its top padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(2131166261))
            .background(colorResource(R.color.submission_container_backgound))
            .verticalScroll(rememberScrollState())
    ) {}

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(top = dimensionResource(2131166261) - 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration has a fixed 183.dp square size, and ContentScale.Fit keeps its aspect
        // ratio inside that square.
        Image(
            painter = painterResource(2131231306),
            contentDescription = null,
            modifier = Modifier.size(183.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(R.string.submit_your_first_post),
            modifier = Modifier.padding(
                start = dimensionResource(2131166258),
                end = dimensionResource(2131166257)
            ),
            color = Color.Black,
            fontSize = dimenSp(2131166267),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // fillMaxWidth(0.75f) limits the line length to three quarters of the column width, and
        // the text is centred inside that narrower block.
        Text(
            text = stringResource(R.string.submission_get_started, colleaguesPostsCount),
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .padding(top = dimensionResource(R.dimen.submission_empty_top_margin)),
            color = colorResource(R.color.black_85_fade),
            fontSize = dimenSp(R.dimen.submission_stats_info_text_additional_size),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a shimmering skeleton laid out like submissionContentView: a placeholder for the circle,
 * then three bars standing in for stat rows. The column is 70 percent wide, and its top padding
 * matches the content view's so the skeleton lines up with the real layout.
 */
@Composable
fun submissionLoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(2131166261))
            .background(colorResource(R.color.submission_container_backgound))
            .testTag("loading_view")
    ) {}

    Column(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .background(Color.Transparent)
            .padding(
                top = dimensionResource(2131166261) -
                    dimensionResource(R.dimen.submission_stats_info_icon_size) / 2
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One shimmer brush is shared by the text and row placeholders. Only the circle builds its
        // own brush, tinted with the primary colour obtained with a null context.
        val shimmer = shimmerBrush()
        val primaryColor = AssetFiles.getPrimaryColor(null)
        // Placeholders for the count circle and its two text lines
        ConstraintLayout {
            // The icon is centred on all four sides of the ConstraintLayout. The title hangs 16.dp
            // below the parent's top, and the subtitle 16.dp below the title, so both text bars
            // overlap the circle placeholder.
            val (iconRef, titleRef, subtitleRef) = createRefs()
            Spacer(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(dimensionResource(R.dimen.submission_stats_info_icon_size))
                    .background(shimmerBrush(color = Color(primaryColor)))
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            Spacer(
                modifier = Modifier
                    .height(50.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(dimenDp(R.dimen.micro_padding)))
                    .background(shimmer)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(dimenDp(R.dimen.micro_padding)))
                    .background(shimmer)
                    .constrainAs(subtitleRef) {
                        // The subtitle is linked to the title's bottom rather than to the parent,
                        // so the two bars keep a fixed 16.dp gap between them.
                        top.linkTo(titleRef.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        }
        // The same top-margin dimension separates each bar, matching the spacing used in the empty
        // view.
        Spacer(modifier = Modifier.height(dimenDp(R.dimen.submission_empty_top_margin)))
        // Horizontal padding comes before fillMaxWidth and background, so each bar is inset by
        // standard_padding on both sides within the 70 percent column.
        Spacer(
            modifier = Modifier
                .height(dimenDp(R.dimen.submission_stats_empty_info_item_height))
                .padding(horizontal = dimenDp(R.dimen.standard_padding))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimenDp(R.dimen.micro_padding)))
                .background(shimmer)
        )
        Spacer(modifier = Modifier.height(dimenDp(R.dimen.submission_empty_top_margin)))
        // This is the second of three identical row placeholders. Each one copies the same height,
        // padding, corner radius and shared shimmer.
        Spacer(
            modifier = Modifier
                .height(dimenDp(R.dimen.submission_stats_empty_info_item_height))
                .padding(horizontal = dimenDp(R.dimen.standard_padding))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimenDp(R.dimen.micro_padding)))
                .background(shimmer)
        )
        Spacer(modifier = Modifier.height(dimenDp(R.dimen.submission_empty_top_margin)))
        // This is the last row placeholder. No trailing spacer follows it, so the skeleton ends
        // right at this bar's bottom edge.
        Spacer(
            modifier = Modifier
                .height(dimenDp(R.dimen.submission_stats_empty_info_item_height))
                .padding(horizontal = dimenDp(R.dimen.standard_padding))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimenDp(R.dimen.micro_padding)))
                .background(shimmer)
        )
    }
}
