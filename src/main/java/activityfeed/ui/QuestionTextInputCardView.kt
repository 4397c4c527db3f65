/*
 * Renders a feed card for a free-text question and keeps three pieces of saveable state: whether
 * an answer is being submitted, whether the error is shown, and the typed text. Each edit is
 * written into the card's title2, and that same card object is handed to the action view. A failed
 * submission arrives through errorState: its failure text is stored on the card, the submitting
 * state is cleared and the error is shown again. While submitting, the field is disabled and a
 * spinner is drawn centred over the card.
 */
package activityfeed.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.page.society.android.R
import com.weldatra.advodroid.activityfeed.cards.datamodels.TextInputCard
import com.weldatra.advodroid.events.SubmitAnswerEvent

import kotlinx.coroutines.flow.StateFlow

import app.compose.util.getDimen

/**
 * A text answer question in the feed: its title, its error, a field whose text is the card's answer,
 * and the submit action. Like the dropdown card, a failed submission shows its text as the error.
 */
@Composable
fun QuestionTextInputCardView(
    question: TextInputCard?,
    feedPosition: Int,
    errorState: StateFlow<SubmitAnswerEvent?>,
) {
    // Set through the callbacks handed to the error and action views, and cleared by a failure
    // event; while true the field is disabled and the spinner shows.
    var answerSubmitted by rememberSaveable { mutableStateOf(false) }
    // Starts shown only when the card already carries a non-blank error message; a null question
    // counts as having none.
    var showError by rememberSaveable { mutableStateOf(!question?.errorMessage.isNullOrBlank()) }
    // A null question or a null title2 gives an empty field.
    var text by rememberSaveable { mutableStateOf(question?.title2 ?: "") }

    val answerEvent by errorState.collectAsState()
    // Keyed on the event, so this reruns only when a different value is emitted; a StateFlow does
    // not re-emit an equal value, so the same failure sent twice does not reset the state again. A
    // null event changes nothing.
    LaunchedEffect(answerEvent) {
        answerEvent?.let { event ->
            question?.errorMessage = event.failureText
            answerSubmitted = false
            showError = true
        }
    }

    // Only the card at feed position 0 gets the extra top padding; every other card gets the zero
    // padding.
    Card(
        shape = RoundedCornerShape(getDimen(R.dimen.half_padding)),
        modifier = Modifier
            .padding(horizontal = getDimen(R.dimen.half_padding))
            .padding(top = getDimen(if (feedPosition == 0) R.dimen.medium_upper_over_padding else R.dimen.zero_padding))
            .fillMaxWidth(),
        elevation = 0.dp
    ) {
        // The centred Box lets the spinner overlay the middle of the column instead of being laid
        // out below it.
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
                // The error view gets the card's message, the showError flag and a callback that
                // sets answerSubmitted.
                QuestionCardsKt.QuestionCardErrorView(question?.errorMessage, showError, { answerSubmitted = it as Boolean }, q1.l_2.wrap(currentComposer), 0)
                // Typing hides the error, which also switches the border back from the failure
                // colour.
                BasicTextField(
                    value = text,
                    onValueChange = {
                        text = it
                        question?.title2 = it
                        showError = false
                    },
                    textStyle = LocalTextStyle.current.copy(fontSize = MaterialTheme.typography.h5.fontSize),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = getDimen(R.dimen.medium_padding))
                        .border(
                            width = 1.dp,
                            color = colorResource(if (showError) R.color.post_submission_failure else R.color.attribution_color),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(getDimen(R.dimen.medium_padding)),
                    enabled = !answerSubmitted
                )
                // The action view gets the card, the submitting flag and two callbacks: one sets
                // showError, the other sets answerSubmitted.
                QuestionCardsKt.QuestionCardActionView(question, answerSubmitted, { showError = it as Boolean }, { answerSubmitted = it as Boolean }, q1.l_2.wrap(currentComposer), 0)
            }
            // Drawn after the column inside the Box, so it appears on top of the card content.
            if (answerSubmitted) {
                CircularProgressIndicator()
            }
        }
    }
}
