package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;
import com.garnotra.kadvaapp.fragment.MenuFragment;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.model.Login;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J12: the agriculture form, opened from the member menu, against the stub backend. */
public class AgricultureTest extends BackendTestBase {

    private MainFormActivity activity;
    private MenuFragment menu;

    private static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A registered, logged-in family; the member menu of its first member, as the family list opens it. */
    private void openMenu() throws Exception {
        JSONObject data = post("registration.php", new JSONObject().put("name", "Ramesh").put("surname", "Patel")
                .put("password", "secret")).getJSONObject("data");
        Login login = new Login();
        login.famiy_no = data.getString("famiy_no");
        LoginHelper.getInstance().doLogin(login);
        activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        menu = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("persion_id", data.getString("persion_id"));
        menu.setArguments(bundle);
        activity.showFragment(menu);
        settle();
    }

    private AgricultureFragment openForm() {
        menu.getView().findViewById(R.id.tv_agriculture).performClick();
        waitFor(() -> top() instanceof AgricultureFragment);
        settle();
        return (AgricultureFragment) top();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        settle();
    }

    /** Opens the multi-select, ticks the rows at these positions and confirms. */
    private static void tick(MultiSpinnerSearch mss, int... positions) {
        mss.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = dialog.findViewById(android.R.id.list);
        for (int p : positions) {
            list.performItemClick(null, p, p);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void submit(AgricultureFragment form) {
        form.getView().findViewById(R.id.card_submit).performClick();
        settle();
    }

    @Test
    public void savedFormReturnsToMenuAndNextFetchRestoresIt() throws Exception {
        openMenu();
        AgricultureFragment form = openForm();
        form.cbAatma.performClick();
        form.edtAatmanumber.setText("AT-77");
        select(form.spIsGoveschme, 3);
        assertEquals(View.VISIBLE, form.mssGoveScheme.getVisibility());
        tick(form.mssGoveScheme, 0, 2, 4);
        select(form.spHoriculture, 1);
        select(form.spAnimal, 2);
        tick(form.mssAnimalHusbandaryScheme, 1);
        select(form.spIsBanificaiarySmmannidhi, 3);
        select(form.spKisanSmmannidhiInstallment, 2);
        select(form.spFarmerInsurance, 1);
        select(form.spIsKisanCreditcard, 2);
        select(form.spIsCredicardLoan, 2);
        form.cbIsHaveAnimal.performClick();
        form.edtNumCow.setText("2");
        form.edtNumBuffelo.setText("1");
        form.edtLiterMilk.setText("12");
        select(form.spUnit, 1);
        select(form.spIsAnimalVaccinate, 2);
        select(form.spIsAnimalInsarance, 1);
        submit(form);
        waitFor(() -> top() == menu);

        form = openForm();
        assertTrue(form.cbAatma.isChecked());
        assertEquals("AT-77", form.edtAatmanumber.getText().toString());
        assertEquals(3, form.spIsGoveschme.getSelectedItemPosition());
        assertEquals("Tractor purchase assistance, Drip and sprinkler irrigation subsidy, Farm pond and water storage tank",
                form.mssGoveScheme.getText().toString());
        assertEquals(1, form.spHoriculture.getSelectedItemPosition());
        assertEquals(2, form.spAnimal.getSelectedItemPosition());
        assertEquals("Milk cans and milking machine assistance", form.mssAnimalHusbandaryScheme.getText().toString());
        assertEquals(2, form.spKisanSmmannidhiInstallment.getSelectedItemPosition());
        assertEquals(2, form.spIsCredicardLoan.getSelectedItemPosition());
        assertEquals(View.VISIBLE, form.llAmimalCounts.getVisibility());
        assertEquals("12", form.edtLiterMilk.getText().toString());
        assertEquals(1, form.spUnit.getSelectedItemPosition());
        assertEquals(2, form.spIsAnimalVaccinate.getSelectedItemPosition());
        assertEquals(1, form.spIsAnimalInsarance.getSelectedItemPosition());
        assertEquals("Animals vaccinated?", form.tvIsAnimalVaccinate.getText().toString());
    }
}
