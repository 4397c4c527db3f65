/*
 * Draws a feed card that asks a choice question through a dropdown, with an error line, an action
 * row and a progress spinner laid over it while an answer is being submitted. Two saved flags,
 * answerSubmitted and showError, are held by the card and handed to the error, dropdown and action
 * views along with callbacks that let those views change them. A StateFlow of submit events feeds
 * failures back into the card. The option the user picks is written into the item's position
 * field, so the chosen index travels on the question object itself.
 */
package activityfeed.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.page.society.android.R
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChoiceQuestionCard
import com.weldatra.advodroid.events.SubmitAnswerEvent

import app.network.BooleanConsumer

import kotlinx.coroutines.flow.StateFlow

import app.compose.util.getDimen

@Composable
fun QuestionDropdownInputCardView(
    question: ChoiceQuestionCard?,
    feedPosition: Int,
    errorState: StateFlow<SubmitAnswerEvent?>,
) {
    // Saved across recreation; while true the dropdown is disabled and locked and the spinner
    // covers the card.
    var answerSubmitted by rememberSaveable { mutableStateOf(false) }
    // Starts true when the question already carries a non-blank error message, so a rebuilt card
    // shows the stored failure again.
    var showError by rememberSaveable { mutableStateOf(!question?.errorMessage.isNullOrBlank()) }

    val answerEvent by errorState.collectAsState()
    // Reruns whenever the collected event changes; a null event does nothing, and an event equal
    // to the previous one does not restart the effect.
    LaunchedEffect(answerEvent) {
        answerEvent?.let { event ->
            question?.errorMessage = event.failureText
            // Stores the failure text on the question for the error view to read, clears the
            // submitted flag so the spinner hides and the selection unlocks, then turns the error
            // on.
            answerSubmitted = false
            showError = true
        }
    }

    // The clickable with no indication and an empty handler takes taps on the card without a
    // ripple and does nothing with them. Only the first card in the feed (feedPosition 0) gets the
    // extra top padding.
    Card(
        shape = RoundedCornerShape(getDimen(R.dimen.half_padding)),
        modifier = Modifier
            .padding(horizontal = getDimen(R.dimen.half_padding))
            .padding(top = getDimen(if (feedPosition == 0) R.dimen.medium_upper_over_padding else R.dimen.zero_padding))
            .fillMaxWidth()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        elevation = 0.dp
    ) {
        // Centred Box so the spinner drawn after the Column sits over the middle of the content.
        Box(contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .padding(getDimen(R.dimen.standard_padding))
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = question?.title ?: "",
                    fontSize = MaterialTheme.typography.h6.fontSize,
                    fontWeight = FontWeight.Bold
                )
                QuestionCardsKt.QuestionCardErrorView(question?.errorMessage, showError, { answerSubmitted = it as Boolean }, q1.l_2.wrap(currentComposer), 0)
                // Opening or closing the dropdown calls this callback with false, which hides the
                // error.
                QuestionDropDownCardContentView(question, answerSubmitted, showError) { showError = it as Boolean }
                QuestionCardsKt.QuestionCardActionView(question, answerSubmitted, { showError = it as Boolean }, { answerSubmitted = it as Boolean }, q1.l_2.wrap(currentComposer), 0)
            }
            if (answerSubmitted) {
                CircularProgressIndicator()
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestionDropDownCardContentView(
    item: PositionedItem?,
    answerSubmitted: Boolean, showError: Boolean, onItemSelect: BooleanConsumer? = null
) {
    // With a null item there are no options, so the menu has no entries.
    val options = item?.labels ?: emptyArray()
    val expandedState = remember { mutableStateOf(false) }
    // Starts on the label at item.position, on label 0 when position is null, or on an empty
    // string when the index is out of range. Because it is remembered, only a menu click changes
    // it afterwards.
    val selectedText =
        remember { mutableStateOf(options.getOrElse(item?.position ?: 0) { "" }) }
    val expanded = expandedState.value
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            if (!isSelectionLocked(answerSubmitted, item)) {
                // Toggles only when isSelectionLocked is false, i.e. nothing is submitted and
                // isExpanded2 is not true.
                expandedState.value = !expandedState.value
                onItemSelect?.accept(false)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = getDimen(R.dimen.medium_padding))
            .focusable(enabled = !answerSubmitted)
    ) {
        // Read-only, with an empty onValueChange, so the field only displays the current selection
        // and cannot be typed into.
        BasicTextField(
            value = selectedText.value,
            onValueChange = {},
            textStyle = LocalTextStyle.current.copy(
                fontSize = MaterialTheme.typography.h5.fontSize
            ),
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = if (showError) colorResource(R.color.post_submission_failure) else colorResource(R.color.attribution_color),
                    shape = RoundedCornerShape(2.dp)
                ),
            enabled = !answerSubmitted,
            readOnly = true,
            singleLine = true,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(getDimen(R.dimen.medium_padding)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    innerTextField()
                    val icon = R.drawable.baseline_arrow_drop_down
                    // The arrow turns 180 degrees over 300 ms when the menu opens and turns back
                    // when it closes.
                    val rotation = animateFloatAsState(
                        targetValue = if (expandedState.value) 180f else 0f,
                        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
                    )
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.rotate(rotation.value),
                        tint = colorResource(R.color.attribution_color)
                    )
                }
            }
        )
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false }
        ) {
            // The first label is not offered as a choice
            for ((index, option) in options.withIndex()) {
                // With three labels the menu lists two items, at indices 1 and 2.
                if (index > 0) {
                    // A click shows the label, closes the menu and writes the label's index into
                    // item.position; choosing the second listed item stores 2.
                    DropdownMenuItem(
                        onClick = {
                            selectedText.value = option
                            expandedState.value = false
                            item?.position = index
                        },
                    ) {
                        Text(text = option)
                    }
                }
            }
        }
    }
}

// The selection can no longer be changed once an answer is submitted (isExpanded2: the card's submitted flag)
private fun isSelectionLocked(answerSubmitted: Boolean, item: PositionedItem?): Boolean =
    answerSubmitted || item?.isExpanded2 == true
