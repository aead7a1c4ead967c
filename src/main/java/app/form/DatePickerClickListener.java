/*
 * Opens a spinner-style date picker dialog for the resident form. It starts at the fragment's
 * calendar date and reports the chosen date to the fragment's dateSetListener.
 */
package app.form;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final IndianResidentFragment fragment;

    public DatePickerClickListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Calendar.MONTH is zero-based, which is the convention DatePickerDialog expects, so the
        // value passes straight through.
        DatePickerDialog dialog = new DatePickerDialog(fragment.mainActivity, android.R.style.Theme_Holo_Dialog, fragment.dateSetListener, fragment.calendar.get(Calendar.YEAR), fragment.calendar.get(Calendar.MONTH), fragment.calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        datePicker.setSpinnersShown(true);
        datePicker.setCalendarViewShown(false);
        // Limits the choice to now or earlier, so no future date can be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
