/*
 * Handles the birth date picked in a date dialog. It writes the date into the fragment's calendar
 * and personal info, shows it in the birth date field and derives the age. It then changes the
 * child, Aadhar and matrimonial controls that depend on that age.
 */
package app.form;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BirthDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final IndianResidentFragment fragment;

    public BirthDateSetListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        fragment.calendar.set(Calendar.YEAR, year);
        // DatePicker passes a zero-based month, as Calendar.MONTH expects, so it is set unchanged.
        fragment.calendar.set(Calendar.MONTH, month);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, day);

        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The model keeps yyyy-MM-dd and the field shows dd-MM-yyyy; Locale.US keeps the digits
        // Western whatever the device language.
        SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        fragment.personalInfo.birth_date = storedFormat.format(fragment.calendar.getTime());
        fragment.edtBirthdat.setText(displayFormat.format(fragment.calendar.getTime()));

        // The age is computed from the display-format string, so the same format object is passed
        // in to parse it back.
        fragment.personalInfo.age = fragment.calculateAge(displayFormat.format(fragment.calendar.getTime()), displayFormat);
        fragment.tvAge.setText("( " + fragment.getString(R.string.str_age) + fragment.personalInfo.age + " " + fragment.getString(R.string.str_years) + " )");

        // Above five the child box is cleared and the Aadhar field shown; at five or under these
        // controls are left as they were.
        if (fragment.personalInfo.age > 5) {
            fragment.cbChild.setChecked(false);
            fragment.tvAadhar.setVisibility(View.VISIBLE);
            fragment.edtAadhar.setVisibility(View.VISIBLE);
        }

        fragment.cbMatromonial.setVisibility(View.VISIBLE);
        fragment.updateMatrimonialVisibility();
        fragment.updateAgeBasedFields();
    }
}
