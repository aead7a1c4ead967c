/*
 * Language picker screen that shows the available languages in a two-column grid through
 * SingleAdapter. It preselects the position saved in preferences. Saving the choice and moving on
 * happen in the card click handler set up by its view binding.
 */
package com.garnotra.kadvaapp.acitivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.adapter.SingleAdapter;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.garnotra.kadvaapp.model.Language;

import java.util.ArrayList;

public class LanguageActivity extends AppCompatActivity {

    @BindView(R.id.rv_langua)
    public RecyclerView rvLangua;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public SingleAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);

        rvLangua.setHasFixedSize(true);
        rvLangua.setNestedScrollingEnabled(false);
        // Two columns, so the two entries built below share a single row.
        rvLangua.setLayoutManager(new GridLayoutManager(this, 2));

        ArrayList<Language> languages = new ArrayList<>();
        languages.add(new Language("en", "E", "English"));
        languages.add(new Language("gu", "ગુ", "ગુજરાતી"));

        adapter = new SingleAdapter(this, languages);
        // Restores the last saved choice, defaulting to position 0 (English) when nothing was
        // stored yet.
        adapter.selectedPosition = PrefHelper.getInt(PrefHelper.KEY_LUG_POS, 0);
        rvLangua.setAdapter(adapter);
    }
}
