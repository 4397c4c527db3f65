/*
 * Question card whose answer is free text. The text is stored through setTitle2 and read back as
 * the answer.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.drawable.Drawable;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard;
import activityfeed.ui.TextStore;
import text.StringUtils;

public class TextInputCard extends QuestionCard implements TextStore {
    public String text;

    public TextInputCard() {
        Drawable icon = androidx.core.content.ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.ic_info);
        int color = androidx.core.content.ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure);
        UIUtil.setErrorIndicator(icon, color);
    }

    @Override
    public boolean hasAnswer() {
        // True when isAnswered() is false or the text is non-empty. With isAnswered() true and the
        // text null or "", the result is false.
        return !isAnswered() || !StringUtils.isEmpty(getAnswerText());
    }

    @Override
    public String getAnswerText() {
        // Maps null to "", so callers never get null.
        return StringUtils.isNotEmpty(text) ? text : "";
    }

    @Override
    public void setTitle2(String val) {
        text = val;
        notifyPropertyChanged(3);
    }

    @Override
    public String getTitle2() {
        return text;
    }
}
