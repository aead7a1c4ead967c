/*
 * Stores Yes in the education record's is_part_time field when the part-time button is chosen, and
 * No when the full-time button is chosen.
 */
package app.form;

import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.EducationFragment;

public class PartTimeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EducationFragment fragment;

    public PartTimeRadioListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id, such as -1 after the group is cleared, matches no case and keeps the last
        // value.
        switch (checkedId) {
            case R.id.rb_part_time:
                fragment.education.is_part_time = "Yes";
                break;
            case R.id.rb_full:
                fragment.education.is_part_time = "No";
                break;
        }
    }
}
