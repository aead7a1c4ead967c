/*
 * Hand-written binding for LanguageActivity that looks up its views and wires the confirm card. On
 * click it reads the adapter's selected language and stores its code, position and a language-set
 * flag in preferences. It then applies the locale and opens the next screen.
 */
package com.garnotra.kadvaapp.acitivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnotra.kadvaapp.AppController;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.PrefHelper;

public class LanguageActivity_ViewBinding implements Unbinder {
    public LanguageActivity bound;

    public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
        this.bound = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Only checks that R.id.view exists; the result is not stored, but a missing view still
        // throws here.
        Utils.findRequiredView(source, R.id.view, "field 'view'");
        View view = Utils.findRequiredView(source, R.id.card_choose, "field 'cardChoose' and method 'onViewClicked'");
        CardView cardChoose = Utils.castView(view, R.id.card_choose, "field 'cardChoose'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A selectedPosition of -1 means nothing is chosen, which leads to the toast
                // branch; any valid position reads the Language at that index.
                if ((target.adapter.selectedPosition != -1 ? target.adapter.languages.get(target.adapter.selectedPosition) : null) != null) {
                    PrefHelper.setString(PrefHelper.KEY_LUG_CODE, target.adapter.selectedPosition != -1 ? target.adapter.languages.get(target.adapter.selectedPosition).code : null);
                    PrefHelper.setInt(PrefHelper.KEY_LUG_POS, target.adapter.selectedPosition);
                    PrefHelper.setBoolean(PrefHelper.KEY_IS_LANGUAGE_SET, true);

                    AppController.getInstance();
                    // Reads the code back from preferences, so the locale applied is exactly what
                    // was just saved, with "en" as fallback.
                    AppController.setLocale(target, PrefHelper.getString(PrefHelper.KEY_LUG_CODE, "en"));

                    Intent intent;
                    // KEY_FROM_START decides the destination: true goes to login, otherwise
                    // straight to the main form.
                    if (PrefHelper.getBoolean(PrefHelper.KEY_FROM_START, false))
                        intent = new Intent(target, LoginActivity.class);
                    else
                        intent = new Intent(target, MainFormActivity.class);
                    target.startActivity(intent);
                    // Finishing here keeps the picker off the back stack once a language is
                    // confirmed.
                    target.finish();
                } else {
                    Toast.makeText(target, "Language Not Selected Yet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        target.rvLangua = Utils.findRequiredViewAsType(source, R.id.rv_langua, "field 'rvLangua'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        bound.tvTitle = null;
        // Only the two stored view fields are cleared; the click listener stays attached to the
        // card view.
        bound.rvLangua = null;
        bound = null;
    }
}
