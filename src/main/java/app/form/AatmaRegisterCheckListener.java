/*
 * Keeps the Aatma registration number input in step with a checkbox on the agriculture form.
 * Checking it shows the title and the number field and records Yes on the fragment's agriculture
 * record; unchecking hides both and records No.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

public class AatmaRegisterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgricultureFragment fragment;

    public AatmaRegisterCheckListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {

            fragment.tvAatmaTitle.setVisibility(View.VISIBLE);
            fragment.edtAatmanumber.setVisibility(View.VISIBLE);
            // The answer is stored as the string Yes or No, not as a boolean.
            fragment.agriculture.is_aatma_register = "Yes";

        } else {
            fragment.tvAatmaTitle.setVisibility(View.GONE);
            fragment.edtAatmanumber.setVisibility(View.GONE);
            fragment.agriculture.is_aatma_register = "No";

        }
    }
}
