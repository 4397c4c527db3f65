/*
 * Dropdown question whose choices are the question's own with a placeholder put first: the help
 * text when present, otherwise the choose_an_option string. Position 0 therefore means nothing is
 * chosen, and getTitle2 returns an empty string for it. bindSpinner fills a Spinner from choices,
 * and the focus listener opens that spinner by clicking it.
 */
package questionform;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.injection.activity.FocusListener;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;

import activityfeed.ui.PositionedItem;

import text.StringUtils;

import java.util.List;

public class DropdownQuestion extends BaseQuestion implements PositionedItem {

    public FocusListener focusListener;

    public void setChoices(String[] choices) {
        this.choices = choices;
        notifyPropertyChanged(101);
    }

    public DropdownQuestion(Questions question) {
        super(question);
        this.setViewType("dropdown");

        List<String> choices = question.getChoices();
        if (StringUtils.isNotEmpty(question.getHelpText())) {
           // getName returns helpText, which the base constructor copied from the same question,
           // so the placeholder is the help text.
           choices.add(0, getName());
        }
        else {
            choices.add(0, WeldaTraApplication.getInstance().getResources().getString(R.string.choose_an_option));
        }


        this.setChoices(choices.toArray(new String[choices.size()]));
        this.setQuestions(question);

        focusListener = new FocusListener() {
            @Override
            public void onFocusChange(View anchor, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(anchor);
                    anchor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 300 ms the listener looks up rating_card_user_rating1 inside
                            // the anchor's parent and clicks it only if it is found.
                            View spinner = ((View) anchor.getParent()).findViewById(R.id.rating_card_user_rating1);
                            if (spinner != null) {
                                spinner.performClick();
                            }
                        }
                    }, 300);
                }
            }
        };
    }

    public FocusListener getFocusListener() {
        return focusListener;
    }

    public String[] choices;
    /**
     * Starts at 0, so the placeholder is selected until setPosition is called.
     */
    public int selectedPosition;

    @Override
    public String getTitle2() {
        return (selectedPosition == 0) ? "" : choices[selectedPosition];
    }

    @Override
    public void setPosition(int position) {
        selectedPosition = position;
        // A position change also clears answer and fires that notification before the position
        // one.
        setName("");
        notifyPropertyChanged(108);
    }

    @Override
    public String[] getLabels() {
        return choices;
    }

    @Override
    public int getPosition() {
        return selectedPosition;
    }

    public static void bindSpinner(Spinner spinner, DropdownQuestion dropdownQuestion) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.question_item_spinner, dropdownQuestion.choices);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboard(v);
                // Returning false leaves the touch to the spinner, so it still opens after the
                // keyboard is hidden.
                return false;
            }
        });
    }
}
