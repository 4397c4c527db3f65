/*
 * A bordered Compose text field for an onboarding question's text answer. It writes each edit
 * straight into the mutable BaseQuestion it is given, so the caller reads the answer from that
 * object rather than from a callback. Local saveable state holds the shown text and whether the
 * border uses the failure colour.
 */
package activityfeed.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.compose.util.getDimen
import com.page.society.android.R
import questionform.BaseQuestion

/**
 * Text answer of an onboarding question: typing stores the answer as the question's title2 and
 * clears its error. While locked (isLastQuestionForSegment) the field is read-only. stringToShow is
 * the hint shown while the field is empty.
 */
@Composable
fun QuestionTextCardContentView(
    stringToShow: String?,
    questionModel: BaseQuestion,
    isLastQuestionForSegment: Boolean,
    showAttribution: Boolean
) {
    // Seeded once from title2 and kept across recreation by rememberSaveable; because it has no
    // keys, a different questionModel passed later keeps the old text.
    var text by rememberSaveable { mutableStateOf(questionModel.title2 ?: "") }
    // The border starts in the failure colour when showAttribution is true on first composition;
    // later changes to the parameter are ignored, and the first accepted edit turns it off.
    var isErrorShown by rememberSaveable { mutableStateOf(showAttribution) }
    // Edits are dropped while locked, even though the field is also disabled; otherwise the shown
    // text and the question both take the new value, name is emptied and the border goes back to
    // the attribution colour.
    BasicTextField(
        value = text,
        onValueChange = {
            if (isLastQuestionForSegment) return@BasicTextField
            text = it
            questionModel.title2 = it
            questionModel.name = ""
            isErrorShown = false
        },
        textStyle = LocalTextStyle.current.copy(fontSize = MaterialTheme.typography.body1.fontSize),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = getDimen(R.dimen.medium_padding))
            .border(
                width = 1.dp,
                color = colorResource(if (isErrorShown) R.color.post_submission_failure else R.color.attribution_color),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(getDimen(R.dimen.medium_padding)),
        enabled = !isLastQuestionForSegment,
        readOnly = isLastQuestionForSegment,
        decorationBox = { innerTextField ->
            Box {
                // The hint sits in the same Box as the inner field, so it shows only while nothing
                // is typed; a null hint shows nothing.
                if (text.isEmpty() && stringToShow != null) {
                    Text(text = stringToShow, color = colorResource(R.color.attribution_color))
                }
                // Drawn after the hint, so the editable text lies on top of it.
                innerTextField()
            }
        }
    )
}
