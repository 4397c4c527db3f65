/*
 * Dialog fragment that shows a platform DatePickerDialog and reports the chosen date as a
 * DateSelection. newInstance stores the picker code and the initial date, plus optionally the
 * format and the clear-button flag, in the arguments bundle. onCreate reads them back, and
 * onCreateDialog seeds the calendar from the parsed date. Every result, whether a picked date or
 * the optional clear button, goes through notifyDateSelected, which posts it on the default
 * EventBus and then calls the static listener if one is set.
 */
package com.weldatra.advodroid.ui.common;

import events.DateSelection;
import text.StringUtils;
import app.compose.util.ProfileHelper;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.page.society.android.R;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Static, so all instances share it. The listener overloads of newInstance overwrite it, and
     * so does onCreate when the parent fragment implements the interface. Whichever was set last
     * receives the results of any picker.
     */
    public static DateSelectionListener listener;
    public int pickerCode;
    public boolean clearButton;
    public String date;
    public String dateFormat;

    public interface DateSelectionListener {
        void onDateSelected(DateSelection dateSelection);
    }

    /**
     * Only the code and the date go into the arguments, so onCreate reads the clear-button flag as
     * false and the format as null.
     */
    public static DialogFragment newInstance(int pickerCode, String date) {
        Bundle args = new Bundle();
        DialogFragment fragment = new DatePickerFragment();
        args.putInt("picker_code", pickerCode);
        args.putString("picker_date", date);
        fragment.setArguments(args);
        return fragment;
    }

    public static DialogFragment newInstance(int pickerCode, String date, DateSelectionListener listener2) {
        listener = listener2;
        return newInstance(pickerCode, date);
    }

    /**
     * Reuses the two-argument factory, then adds the clear-button flag and the format to the same
     * arguments bundle.
     */
    public static DialogFragment newInstance(int pickerCode, String date, String dateFormat, boolean clearButton, DateSelectionListener listener2) {
        DialogFragment fragment = newInstance(pickerCode, date);
        Bundle args = fragment.getArguments();
        args.putBoolean("picker_clear_button", clearButton);
        args.putString("picker_date_format", dateFormat);
        listener = listener2;
        return fragment;
    }

    public final void notifyDateSelected(DateSelection selection) {
        // The bus post comes first and the listener second, and both receive the same
        // DateSelection object.
        EventBus.getDefault().post(selection);
        DateSelectionListener dateSelectionListener = listener;
        if (dateSelectionListener != null) {
            dateSelectionListener.onDateSelected(selection);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.pickerCode = args.getInt("picker_code");
            this.date = args.getString("picker_date");
            this.clearButton = args.getBoolean("picker_clear_button");
            this.dateFormat = args.getString("picker_date_format");
        }
        // A parent fragment that implements DateSelectionListener replaces any listener passed to
        // newInstance.
        if (getParentFragment() instanceof DateSelectionListener) {
            listener = (DateSelectionListener) getParentFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // With no date, or when parseDate returns null, the calendar keeps the current date and
        // time.
        if (!StringUtils.isEmpty(this.date)) {
            Date parsedDate = ProfileHelper.parseDate(this.date, this.dateFormat);
            if (parsedDate != null) {
                calendar.setTime(parsedDate);
            }
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, as
        // DatePickerDialog expects.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        AlertDialog dateDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if (this.clearButton) {
            // -3 is DialogInterface.BUTTON_NEUTRAL, so Clear appears as the neutral button. It
            // reports zeros for the date parts and true as the last flag, which onDateSet never
            // sends.
            dateDialog.setButton(-3, getResources().getString(R.string.clear), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    DatePickerFragment.this.notifyDateSelected(new DateSelection(0, 0, 0, DatePickerFragment.this.pickerCode, true));
                }
            });
        }
        return dateDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Argument order is month, day, year, and the month stays zero-based as the picker gives
        // it, so March arrives as 2.
        notifyDateSelected(new DateSelection(monthOfYear, dayOfMonth, year, this.pickerCode, false));
    }
}
