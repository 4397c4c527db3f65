/*
 * Wraps screen content in a Material bottom sheet scaffold whose sheet lists submission cards
 * grouped by content list type. BottomSheet derives the sheet's peek height from dimension
 * resources and the shared map, and lets vertical drags over the wrapped content expand or
 * collapse the sheet. SubmissionCardsList renders the sheet body by dropping empty groups and
 * showing one ShortListCardsView per remaining type. Both read the same State map, so a change to
 * it recomposes the peek height and the card list together, while the click callbacks and listener
 * pass straight through to each card view.
 */
package com.weldatra.advodroid.submitcontent

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.util.getDimen
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import app.feed.shortlist.ShortListCardModel
import kotlinx.coroutines.launch
import app.feed.shortlist.ShortListCardsView
import kotlin.math.abs

/**
 * The sheet always starts collapsed; whether any of it shows depends only on the peek height
 * computed below.
 */
@ExperimentalMaterialApi
@Composable
fun BottomSheet(
    bottomSheetState: State<Map<AppConstants.ContentListType, List<ShortListCardModel>>>,
    onItemClick: (ShortListCardModel, Int) -> Unit,
    onSeeAllClick: (Context, AppConstants.ContentListType) -> Unit,
    listener: SubmissionProgressListener?,
    content: @Composable () -> Unit
) {

    // Drag callbacks are not suspending, so this scope is needed to launch the suspending expand
    // and collapse animations.
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    // The scaffold and the drag handler share this one sheet state, so gestures move the same
    // sheet the scaffold draws.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

    // Custom peek Height for the bottom sheet
    var peekHeightValue = (getDimen(R.dimen.profile_width_like) + getDimen(
        R.dimen.standard_over_padding
    )) + getDimen(R.dimen.bottom_navigation_height)
    // Setting custom peek height if the items are available in the bottom sheet


    if (bottomSheetState.value.isEmpty()) {
        // An empty map hides the sheet entirely, and the drag handler below also ignores gestures
        // because it only acts while the peek height is above zero.
        peekHeightValue = 0.dp
    } else {

        // A missing key yields null, and the comparison with true treats that the same as an empty
        // list.
        val list = bottomSheetState.value[AppConstants.ContentListType.UPLOAD_IN_PROGRESS]
        if (list?.isNotEmpty() == true) {
            // Groups with uploads in progress get 60dp more than the base sum of the three
            // dimensions, so the peek is that sum plus 60dp.
            peekHeightValue += 60.dp
        }
    }
    // The pointerInput block is keyed on Unit and is not restarted on recomposition, so it reads
    // the current peek height through this state instead of the value captured when it first ran.
    val peekHeight = rememberUpdatedState(peekHeightValue)


    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        modifier = Modifier
            .background(Color.Transparent),
        sheetShape = RoundedCornerShape(
            topStart = getDimen(R.dimen.medium_padding),
            topEnd = getDimen(R.dimen.medium_padding)
        ),
        sheetPeekHeight = peekHeight.value,
        backgroundColor = Color.Transparent,
        sheetBackgroundColor = colorResource(R.color.submission_container_backgound),
        sheetContent = {
            SubmissionCardsList(
                state = bottomSheetState,
                onItemClick = onItemClick,
                onSeeAllClick = onSeeAllClick,
                listener = listener,
            )
        }
    ) {
        // Accumulated drag offset on X and Y
        var offsetX by remember { mutableFloatStateOf(0f) }
        var offsetY by remember { mutableFloatStateOf(0f) }

        // Hosts the caller's content on a transparent background and carries the accessibility tag
        // and the drag detection.
        Scaffold(
            modifier = Modifier
                .semantics { contentDescription = "bottom_sheet" }
                .pointerInput(Unit) {
                    // Vertical drags over the content expand or collapse the sheet
                    detectDragGestures { change, dragAmount ->
                        if (peekHeight.value > 0.dp) {
                            // Consuming the change keeps content below from also handling the same
                            // drag while the sheet is peekable.
                            change.consume()
                            val (x, y) = dragAmount
                            // Only mostly vertical drags act: a dragAmount of (3, -10) counts as
                            // an upward drag, while (10, 3) changes nothing.
                            if (abs(y) > abs(x)) {
                                // Positive y points down in Compose, so a downward drag collapses
                                // an expanded sheet.
                                if (y > 0) {
                                    if (scaffoldState.bottomSheetState.isExpanded) {
                                        scope.launch { scaffoldState.bottomSheetState.collapse() }
                                    }
                                } else if (y < 0 && scaffoldState.bottomSheetState.isCollapsed) {
                                    // The isCollapsed check stops repeated upward drag events from
                                    // launching expand while the sheet is already expanded.
                                    scope.launch { scaffoldState.bottomSheetState.expand() }
                                }
                            }
                            offsetX += dragAmount.x
                            offsetY += dragAmount.y
                        }
                    }
                },
            backgroundColor = Color.Transparent
        ) {
            content()
        }
    }
}

@Composable
fun SubmissionCardsList(
    state: State<Map<AppConstants.ContentListType, List<ShortListCardModel>>>,
    onItemClick: (ShortListCardModel, Int) -> Unit,
    onSeeAllClick: (Context, AppConstants.ContentListType) -> Unit,
    listener: SubmissionProgressListener?
) {
    val configuration = LocalConfiguration.current
    // Caps the sheet at 88% of the screen, for example 704dp on an 800dp-tall screen.
    val screenHeight = (configuration.screenHeightDp * .88).toInt()
    val height = screenHeight.dp
    // Bottom padding keeps the last card clear of the bottom navigation area.
    val bottomMargin =
        (getDimen(R.dimen.bottom_navigation_height) + getDimen(R.dimen.double_padding))
    // Keeps only types that have cards and turns them into pairs so they can be indexed; the order
    // follows the map's iteration order.
    val list = state.value?.filter { map -> map.value.isNotEmpty() }?.toList()

    list?.let {
        LazyColumn(
            modifier = Modifier
                .heightIn(max = height)
                .padding(
                    top = getDimen(R.dimen.submission_stats_resent_activity_list_paddint_top),
                    bottom = bottomMargin
                ),
            verticalArrangement = Arrangement.spacedBy(getDimen(R.dimen.standard_medium_padding))
        ) {
            // Each item pairs a content list type (first) with its cards (second).
            itemsIndexed(list) { index, item ->
                ShortListCardsView(
                    item.first,
                    item.second,
                    onItemClick,
                    onSeeAllClick,
                    listener)
            }
        }
    }
}
