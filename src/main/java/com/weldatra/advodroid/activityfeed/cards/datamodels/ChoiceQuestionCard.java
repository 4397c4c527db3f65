/*
 * Question card whose answer is picked by index from a list of choice labels. Setting the position
 * clears any required-field error and the name before bound views are notified. A focus listener
 * scrolls a field into view when it gains focus.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard;
import activityfeed.ui.PositionedItem;
import app.injection.activity.FocusListener;

public class ChoiceQuestionCard extends QuestionCard implements PositionedItem {
    public String[] choices;
    public FocusListener focusListener;
    public int position;

    public ChoiceQuestionCard() {
        Drawable icon = androidx.core.content.ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.ic_info);
        int color = androidx.core.content.ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure);
        UIUtil.setErrorIndicator(icon, color);

        focusListener = new FocusListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.scrollToView(view);
                }
            }
        };
    }

    @Override
    public boolean hasAnswer() {
        // True when isAnswered() is false or the selected position is not 0. For example, with
        // isAnswered() true and position 0 the result is false, so the first choice counts as no
        // answer.
        return !isAnswered() || getPosition() != 0;
    }

    @Override
    public String getAnswerText() {
        // position must be within the choices array, or the access throws.
        return choices[position];
    }

    public void setChoices(String[] val) {
        choices = val;
        notifyPropertyChanged(101);
    }

    @Override
    public void setPosition(int val) {
        position = val;
        setRequiredError(false);
        setName("");
        notifyPropertyChanged(108);
    }

    @Override
    public String[] getLabels() {
        return choices;
    }

    @Override
    public int getPosition() {
        return position;
    }
}
