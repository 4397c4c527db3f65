/*
 * Date question that opens a DatePickerFragment on focus, on a gated click or through open(), and
 * records the chosen day in two forms. onDateSelected stores a local "yyyy-MM-dd" string in date,
 * which getSessionId reads back, and stores the UTC-midnight epoch seconds as text in
 * selectedText. open() runs a caller callback after that handling. Every path needs a
 * FragmentManager, and without one a toast error is shown instead.
 */
package questionform;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.compose.util.DateFormatter;
import app.compose.util.EventThrottler;
import app.injection.activity.FocusListener;
import app.network.BooleanConsumer;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.ui.common.DatePickerFragment;
import com.weldatra.advodroid.util.ui.UIUtil;

import activityfeed.ui.SessionStore;

import ui.ToastUtils;

import java.util.Calendar;
import java.util.TimeZone;

import events.DateSelection;

public class DatePickerQuestion extends BaseQuestion implements DatePickerFragment.DateSelectionListener, SessionStore {

    public String date;
    public FragmentManager fragmentManager;
    public FocusListener focusListener;

    public DatePickerQuestion(Questions question, FragmentManager fragmentManager) {
        super(question);
        this.setViewType("date_picker");
        this.fragmentManager = fragmentManager;
        // getFocusListener exposes this listener, which routes focus events to handleFocusChange.
        focusListener = (view, hasFocus) -> handleFocusChange(view, hasFocus);
    }

    public final void showPicker(View view) {
        showDatePicker(view.getContext(), this);
    }

    public final void handleFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            UIUtil.hideKeyboard(view);
            // The keyboard is hidden first and the picker follows 500 ms later. Losing focus does
            // nothing.
            view.postDelayed(() -> showPicker(view), 500);
        }
    }

    public FocusListener getFocusListener() {
        return focusListener;
    }

    public static void bindDatePickerClick(TextView textView, DatePickerQuestion datePickerQuestion) {
        textView.setOnClickListener(v -> onDatePickerClicked(datePickerQuestion, v));
    }

    public static void onDatePickerClicked(DatePickerQuestion datePickerQuestion, View v) {
        // Opens the picker only when EventThrottler's shortDebounce check allows it.
        if (EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
            showDatePicker(v.getContext(), datePickerQuestion);
        }
    }

    public static void showDatePicker(Context context, DatePickerQuestion datePickerQuestion) {
        if (datePickerQuestion.fragmentManager != null) {
            // Request code 1001 is the one that onDateSelected accepts for updating date.
            DatePickerFragment.newInstance(1001, "", datePickerQuestion)
                    .show(datePickerQuestion.fragmentManager, "datePicker");
        } else {
            ToastUtils.show(context, R.string.error_show_date_picker, 0);
        }
    }

    @Override
    public void open(Context context, BooleanConsumer doOnComplete) {
        if (fragmentManager != null) {
            DatePickerFragment.newInstance(1001, "", new DatePickerFragment.DateSelectionListener() {
                @Override
                public void onDateSelected(DateSelection dateSelection) {
                    DatePickerQuestion.this.onDateSelected(dateSelection);
                    // Runs after this question's own handling, so when the code matched, the
                    // callback receives the newly formatted date string.
                    doOnComplete.accept(DatePickerQuestion.this.getSessionId());
                }
            }).show(fragmentManager, "datePicker");
        } else {
            ToastUtils.show(context, R.string.error_show_date_picker, 0);
        }
    }

    @Override
    public String getSessionId() {
        return date;
    }

    @Override
    public void setUserId(String userId) {
        this.date = userId;
        notifyPropertyChanged(44);
    }

    @Override
    public void onDateSelected(DateSelection dateSelection) {
        Calendar calendar = Calendar.getInstance();
        // The month goes straight to Calendar.set, which counts months from 0. Only hour and
        // minute are zeroed here, and the format keeps only the day.
        calendar.set(dateSelection.getYear(), dateSelection.getMonth(), dateSelection.getDay(), 0, 0);
        String formattedDate = DateFormatter.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // Only request code 1001 updates date, but selectedText below is set in every case.
        if (1001 == dateSelection.getRequestCode()) {
            setUserId(formattedDate);
        }
        // Setting every field again in UTC, with seconds and milliseconds zeroed, gives midnight
        // UTC of the chosen day, so the stored value is a whole multiple of 86400 seconds.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.set(dateSelection.getYear(), dateSelection.getMonth(), dateSelection.getDay(), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        setTitle2(String.valueOf(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));
    }
}
