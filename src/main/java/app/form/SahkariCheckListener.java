/*
 * Keeps the sahkari membership title and input visible only while their checkbox is ticked, and
 * records the answer as Yes or No in the agriculture record's is_member_sahkari field.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

public class SahkariCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgricultureFragment fragment;

    public SahkariCheckListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The views and the flag change together on each toggle, so is_member_sahkari matches the
        // last state this listener saw.
        if (isChecked) {
            fragment.tvSahkariTitle.setVisibility(View.VISIBLE);
            fragment.edtSahkari.setVisibility(View.VISIBLE);
            fragment.agriculture.is_member_sahkari = "Yes";

        } else {
            fragment.tvSahkariTitle.setVisibility(View.GONE);
            fragment.edtSahkari.setVisibility(View.GONE);
            fragment.agriculture.is_member_sahkari = "No";

        }
    }
}
