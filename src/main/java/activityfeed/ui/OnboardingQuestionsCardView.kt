/*
 * Renders an onboarding card in a Compose feed. The card has a header, one editor per question
 * from the card data, a card-level error line, and a save button with a spinner.
 * OnboardingQuestionsCardView keeps a busy flag and an error flag. The submit call gets setters
 * for both flags, and each new value on the error flow writes server errors into the card data,
 * clears the busy flag and raises the error flag. Each question passes through
 * QuestionViewContainer, which draws its title and error line, and then QuestionItemView picks an
 * editor by the question's runtime type, with the busy flag passed down as the editor's locking
 * flag.
 */
package activityfeed.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.page.society.android.R
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard
import com.weldatra.advodroid.events.SubmitAnswerEvent

import kotlinx.coroutines.flow.StateFlow

import questionform.BaseQuestion
import questionform.DatePickerQuestion
import questionform.DropdownQuestion

import app.compose.util.getDimen as dimen

@Composable
fun OnboardingQuestionsCardView(
    onboardCardData: OnboardingCard?,
    feedPosition: Int,
    errorState: StateFlow<SubmitAnswerEvent?>
) {
    val context = LocalContext.current
    // Uses remember rather than rememberSaveable, so after recreation the busy flag starts again
    // at false while isError is restored.
    var submissionInProcess by remember { mutableStateOf(false) }
    // Starts true only when the card data already holds a non-empty errorMessage, so both null and
    // "" give false.
    var isError by rememberSaveable {
        mutableStateOf(onboardCardData?.errorMessage.isNullOrEmpty().not())
    }

    val submissionFailureFlowToCompose = errorState.collectAsState()

    // Keyed on the collected value, so the block runs again only when a different event value
    // arrives; a null value does nothing.
    LaunchedEffect(submissionFailureFlowToCompose.value) {
        submissionFailureFlowToCompose.value?.let {
            val extras = it.extras
            // Null extras and empty extras both reach applyServerErrors as null, so it never gets
            // an empty collection; the failure text is passed in either case.
            if (extras != null && extras.isNotEmpty()) {
                onboardCardData?.applyServerErrors(extras, it.failureText)
            } else {
                onboardCardData?.applyServerErrors(null, it.failureText)
            }
            // Clearing the busy flag here hides the spinner and unlocks the question editors after
            // a failed save.
            submissionInProcess = false
            isError = true
        }
    }

    // Only the card at feed position 0 gets extra top space, and every later card uses
    // zero_padding.
    val topPadding = if (feedPosition == 0) {
        R.dimen.medium_upper_over_padding
    } else {
        R.dimen.zero_padding
    }
    // While a save runs, the card can't take focus, and taps on the card surface are taken by the
    // no-op clickable.
    Card(
        shape = RoundedCornerShape(dimen(R.dimen.half_padding)),
        modifier = Modifier
            .padding(horizontal = dimen(R.dimen.standard_padding))
            .padding(top = dimen(topPadding))
            .fillMaxWidth()
            .focusable(enabled = !submissionInProcess)
            // Swallows clicks on the card without showing a ripple.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { },
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(dimen(R.dimen.standard_padding))
                .fillMaxWidth()
        ) {
            // Pt: Cabeçário.
            // En: Header
            Row {
                Icon(
                    painter = painterResource(id = R.drawable.ic_flag),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            top = dimen(R.dimen.mini_half_padding),
                            end = dimen(R.dimen.double_padding),
                            bottom = dimen(R.dimen.standard_padding)
                        )
                )

                Column {
                    Text(
                        text = stringResource(R.string.almost_done),
                        fontSize = MaterialTheme.typography.h4.fontSize
                    )

                    Text(
                        text = stringResource(R.string.guest_access_validate_question),
                        fontSize = MaterialTheme.typography.body1.fontSize
                    )
                }
            }

            // When the card data or its question list is null, both the spacer and the question
            // editors are skipped.
            onboardCardData?.questions?.let { questions ->
                Spacer(
                    modifier = Modifier.height(dimen(R.dimen.medium_padding))
                )
                // The cast throws ClassCastException at runtime if an element isn't a
                // BaseQuestion, and the busy flag is passed as each editor's enabled argument.
                questions.forEachIndexed { _, question ->
                    QuestionViewContainer(
                        itemModel = question as BaseQuestion,
                        enabled = submissionInProcess
                    )
                }
            }

            Spacer(
                modifier = Modifier.height(dimen(R.dimen.medium_padding))
            )

            // The card-level error line shows the card's errorMessage, and the isError flag
            // controls whether it is visible.
            QuestionCardsKt.QuestionCardErrorView(onboardCardData?.errorMessage, isError, null, q1.l_2.wrap(currentComposer), 0)

            // En: Footer
            // Pt: Rodapé
            Box(
                contentAlignment = Alignment.Center
            ) {
                // submit receives setters for the busy and error flags, so it decides when the
                // spinner and the card error appear.
                QuestionCardsKt.QuestionCardSingleActionView(
                    stringResource(id = R.string.save),
                    {
                        // The casts mean submit must call both setters with Boolean values,
                        // because any other type throws here.
                        onboardCardData?.submit(
                            context,
                            { submissionInProcess = it as Boolean },
                            { isError = it as Boolean }
                        )
                    },
                    submissionInProcess, q1.l_2.wrap(currentComposer), 0
                )

                // The spinner is drawn in the same centered Box as the save button, so it sits on
                // top of the button while a save runs.
                if (submissionInProcess) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 3.dp
                    )
                }
            }
        }
    }
}

/**
 * Draws one question as a full-width column: an optional bold title, then the question's error
 * line, then the editor chosen for its type.
 */
@Composable
fun QuestionViewContainer(itemModel: BaseQuestion, enabled: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        itemModel.title?.let {
            Text(
                it,
                fontSize = MaterialTheme.typography.h6.fontSize,
                fontWeight = FontWeight.Bold
            )
        }
        // The error line shows the question's userId text and is visible only when that text is
        // non-blank; for example, null or "  " hides it.
        QuestionCardsKt.QuestionCardErrorView(itemModel.userId, itemModel.userId.isNullOrBlank().not(), null, q1.l_2.wrap(currentComposer), 0)
        QuestionItemView(itemModel, enabled)
    }
}

@Composable
fun QuestionItemView(itemModel: BaseQuestion, enabled: Boolean) {
    // The checks run in order, DropdownQuestion first and then DatePickerQuestion, and any other
    // BaseQuestion falls through to the text editor.
    when (itemModel) {
        is DropdownQuestion -> QuestionDropDownCardContentView(
            item = itemModel,
            answerSubmitted = enabled,
            showError = itemModel.userId.isNullOrBlank().not()
        )

        is DatePickerQuestion -> QuestionDateCardContentView(
            datePickerViewInterface = itemModel,
            isLastQuestionForSegment = enabled
        )

        else -> QuestionTextCardContentView(
            stringToShow = itemModel.title,
            questionModel = itemModel,
            isLastQuestionForSegment = enabled,
            showAttribution = itemModel.userId.isNullOrBlank().not()
        )
    }
}

/**
 * Shows a single-line field whose edits write to setUserId and clear name. Tapping the decorated
 * row opens the picker through open unless the field is locked, and a true
 * isLastQuestionForSegment makes the field disabled, read-only and unfocusable.
 */
@Composable
fun QuestionDateCardContentView(
    datePickerViewInterface: SessionStore,
    isLastQuestionForSegment: Boolean
) {
    val context = LocalContext.current
    // The initial text comes from sessionId, or "" when that is null, and because the value is
    // saveable, later changes to sessionId don't reset the shown text.
    var text by rememberSaveable { mutableStateOf(datePickerViewInterface.sessionId ?: "") }
    // The border starts in the failure color when userId is non-blank, and any accepted edit
    // switches it back to the attribution color.
    var isErrorShown by rememberSaveable {
        mutableStateOf(datePickerViewInterface.userId.isNullOrBlank().not())
    }

    BasicTextField(
        value = text,
        textStyle = LocalTextStyle.current.copy(
            fontSize = MaterialTheme.typography.body1.fontSize
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimen(R.dimen.medium_padding))
            .border(
                width = 1.dp,
                color = if (isErrorShown) {
                    colorResource(id = R.color.post_submission_failure)
                } else {
                    colorResource(id = R.color.attribution_color)
                },
                shape = RoundedCornerShape(2.dp)
            )
            .focusable(enabled = isLastQuestionForSegment.not()),
        onValueChange = {
            if (isLastQuestionForSegment) return@BasicTextField
            text = it
            datePickerViewInterface.setUserId(text)
            datePickerViewInterface.setName("")
            isErrorShown = false
        },
        enabled = isLastQuestionForSegment.not(),
        readOnly = isLastQuestionForSegment,
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(dimen(R.dimen.medium_padding))
                    .clickable(
                        onClick = {
                            if (!isLastQuestionForSegment) {
                                // The picker callback's value is cast to String and updates only
                                // the local text, so setUserId and setName aren't called on this
                                // path.
                                datePickerViewInterface.open(context) { text = it as String }
                            }
                        }
                    )
            ) {
                // The name works as a placeholder and is drawn only while the text is empty, so it
                // disappears as soon as a value is typed or picked.
                if (text.isEmpty()) {
                    datePickerViewInterface.name?.let {
                        Text(
                            text = it,
                            color = colorResource(id = R.color.attribution_color)
                        )
                    }
                }
                // The inner text field is drawn after the placeholder in the same padded Row, so
                // the row's click handler also covers taps on the text.
                innerTextField()
            }
        }
    )
}
