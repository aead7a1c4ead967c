/*
 * Opens a MenuFragment for the family member in the clicked row, passing that member's persion_id
 * as the "persion_id" argument and showing it through the adapter's MainFormActivity.
 */
package app.adapter.spinner;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.adapter.FamilyListAdapter;
import com.garnotra.kadvaapp.fragment.MenuFragment;

public class FamilyListClickListener implements View.OnClickListener {

    public final FamilyListAdapter adapter;

    public FamilyListClickListener(FamilyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer under R.id.tag_position; unboxing fails if that
        // tag is missing.
        int myPossition = (int) v.getTag(R.id.tag_position);
        // The chosen id also stays in the adapter's shared title field.
        adapter.title = adapter.items.get(myPossition).persion_id;

        MainFormActivity activity = adapter.activity;
        String personId = adapter.title;
        Fragment fragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("persion_id", personId);
        fragment.setArguments(bundle);
        activity.showFragment(fragment);


    }
}
