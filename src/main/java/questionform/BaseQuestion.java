/*
 * Observable form-question model built from a Questions record that exposes the title, help text,
 * answer and selection text for data binding. Each bound setter calls notifyPropertyChanged with a
 * fixed id so that views refresh. Subclasses change the view type and reuse answer and
 * selectedText through the TextStore accessors. Accessor names do not match fields: getName
 * returns helpText, setName writes answer and getUserId reads answer.
 */
package questionform;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;

import activityfeed.ui.TextStore;

public class BaseQuestion extends BaseObservable implements TextStore {

    public String answer;
    public Questions question;
    public String title;
    public String helpText;
    public boolean required;
    public String viewType;
    public String selectedText;
    public boolean lastInForm = false;

    public BaseQuestion(Questions question) {
        this.setTitle(question.getQuestionText());
        this.setHelpText(question.getHelpText());
        // Starts with an empty answer and marks the question required with the text view type.
        // Subclasses override the view type after this.
        this.setName("");
        this.setRequired(true);
        this.setQuestions(question);
        this.setViewType("text_answer");
        this.lastInForm = false;

        UIUtil.tintDrawable(ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.ic_info),
                ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));

    }

    /**
     * lastInForm stays false unless a caller sets it, so fields default to the Next action.
     */
    public static void applyImeOptions(EditText editText, BaseQuestion question) {
        if (question.lastInForm) {
            //last in form
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            //move on to the next field
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void setTitle2(String title2) {
        // Writes selectedText, which DatePickerQuestion fills with epoch seconds.
        this.selectedText = title2;
        notifyPropertyChanged(3);
    }

    @Override
    public String getTitle2() {
        return selectedText;
    }

    public boolean isExpanded2() {
        return false;
    }

    public String getUserId() {
        return answer;
    }

    public String getQuestionId() {
        return question.getId();
    }

    @Override
    public String getName() {
        return helpText;
    }

    @Override
    public void setName(String name) {
        this.answer = name;
        notifyPropertyChanged(56);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(149);
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
        notifyPropertyChanged(69);
    }

    public void setQuestions(Questions question) {
        this.question = question;
    }

    public void setViewType(String type) {
        this.viewType = type;
    }

    public String getViewType() {
        return this.viewType;
    }

    public void setRequired(boolean required) {
        this.required = required;
        notifyPropertyChanged(85);
    }

    /**
     * Any edit, whatever its content, resets answer to an empty string and fires its notification.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.setName("");
    }
}
