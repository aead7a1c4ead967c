/*
 * Drives the agriculture form under Robolectric against the stub backend. openMenu registers a
 * family by a direct post, stores its login, builds MainFormActivity and shows a MenuFragment
 * whose persion_id is either the registered member or an id the server lacks. openForm taps the
 * menu's agriculture entry and waits until that form fills the container. The select, tick and
 * submit helpers each let the main looper settle after acting, so visibility changes, dialogs and
 * toasts are in place before a test asserts on them. The tests cover a save-and-reload round trip,
 * the three-item cap on scheme lists, the order of validation ending in a refused save, and
 * sections that answers show or hide.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J12: the agriculture form, opened from the member menu, against the stub backend. */
public class AgricultureTest extends BackendTestBase {

    /**
     * Rebuilt by every openMenu call; top() and assertToast read through it, so openMenu must run
     * first in each test.
     */
    private MainFormActivity activity;
    /**
     * Kept so a test can check that a save pops back to this same instance (top() == menu) and can
     * read its persion_id argument afterwards.
     */
    private MenuFragment menu;

    /**
     * The fragment now held by R.id.container, i.e. the screen the user sees; the menu and the
     * form replace each other there.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * A registered, logged-in family; the member menu of its first member (or of an id the server
     * doesn't know), as the family list opens it.
     */
    private void openMenu(boolean member) throws Exception {
        // Registration goes straight to the backend. Its data object is converted from Gson to
        // org.json, so famiy_no and persion_id can be read with getString.
        JSONObject data = new JSONObject(post("registration.php", new JSONObject().put("name", "Ramesh").put("surname", "Patel")
                .put("password", "secret").toString()).getAsJsonObject("data").toString());
        Login login = new Login();
        login.famiy_no = data.getString("famiy_no");
        // Only famiy_no is set on the Login, and it is stored before the activity is built and set
        // up.
        LoginHelper.getInstance().doLogin(login);
        activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        menu = new MenuFragment();
        Bundle bundle = new Bundle();
        // With member false the menu carries an id the backend has no record of, so the validation
        // test can end on the server's refusal.
        bundle.putString("persion_id", member ? data.getString("persion_id") : "no-such-member");
        menu.setArguments(bundle);
        activity.showFragment(menu);
        settle();
    }

    private AgricultureFragment openForm() {
        // Goes through tapOnScreen, so the agriculture entry must be scrolled into view and
        // visible on the menu, not merely present.
        tapOnScreen(menu.getView().findViewById(R.id.tv_agriculture));
        // waitFor keeps idling the main looper until the fragment swap lands; the settle after it
        // lets the form's layout and spinner callbacks finish before the form is returned.
        waitFor(() -> top() instanceof AgricultureFragment);
        settle();
        return (AgricultureFragment) top();
    }

    private static void select(Spinner spinner, int position) {
        // setSelection leaves the selection callback posted; settle runs it, so the form shows or
        // hides its dependent questions before the next step.
        spinner.setSelection(position);
        settle();
    }

    /** Opens the multi-select, ticks the rows at these positions and confirms. */
    private static void tick(MultiSpinnerSearch mss, int... positions) {
        tapOnScreen(mss);
        // The multi-select presents its rows in an AlertDialog; the shadow returns the latest
        // dialog shown, which is the one the tap just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = dialog.findViewById(android.R.id.list);
        for (int p : positions) {
            // A click on a row toggles it, so naming a row that is already ticked takes it off;
            // eachSchemeListTakesAtMostThree relies on this.
            list.performItemClick(null, p, p);
        }
        tapOnScreen(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
    }

    private static void submit(AgricultureFragment form) {
        // Clearing the recorded toasts first means a toast read after this call can only come from
        // this submit.
        ShadowToast.reset();
        tapOnScreen(form.getView().findViewById(R.id.card_submit));
        settle();
    }

    @Test
    public void savedFormReturnsToMenuAndNextFetchRestoresIt() throws Exception {
        openMenu(true);
        AgricultureFragment form = openForm();
        tapOnScreen(form.cbAatma);
        form.edtAatmanumber.setText("AT-77");
        select(form.spIsGoveschme, 3);
        // Answer 3 shows the scheme list; answersShowAndHideTheirSections checks that answer 2
        // does too, with another title.
        assertEquals(View.VISIBLE, form.mssGoveScheme.getVisibility());
        // Rows 0, 2 and 4 are ticked; after the reload they come back as one comma-joined text in
        // row order.
        tick(form.mssGoveScheme, 0, 2, 4);
        select(form.spHoriculture, 1);
        select(form.spAnimal, 2);
        tick(form.mssAnimalHusbandaryScheme, 1);
        // Answer 3 to the beneficiary question is the one that shows the installment question
        // answered next.
        select(form.spIsBanificaiarySmmannidhi, 3);
        select(form.spKisanSmmannidhiInstallment, 2);
        select(form.spFarmerInsurance, 1);
        // Answer 2 to the credit card question shows the loan question answered next.
        select(form.spIsKisanCreditcard, 2);
        select(form.spIsCredicardLoan, 2);
        // Ticking the animal box shows the section holding the cow, buffalo and milk fields.
        tapOnScreen(form.cbIsHaveAnimal);
        form.edtNumCow.setText("2");
        form.edtNumBuffelo.setText("1");
        form.edtLiterMilk.setText("12");
        select(form.spUnit, 1);
        select(form.spIsAnimalVaccinate, 2);
        select(form.spIsAnimalInsarance, 1);
        // Ticked and unticked: death compensation is saved as "No".
        tapOnScreen(form.cbIsDethCompansation);
        tapOnScreen(form.cbIsDethCompansation);
        submit(form);
        // A successful save pops back to the same MenuFragment; waitFor covers the backend reply,
        // which arrives off the main thread.
        waitFor(() -> top() == menu);

        // Opened again from the menu, the form comes up with the saved answers, which the
        // assertions compare with what was entered.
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
        // The counts section is visible again because the animal box was restored as ticked.
        assertEquals(View.VISIBLE, form.llAmimalCounts.getVisibility());
        assertEquals("12", form.edtLiterMilk.getText().toString());
        assertEquals(1, form.spUnit.getSelectedItemPosition());
        assertEquals(2, form.spIsAnimalVaccinate.getSelectedItemPosition());
        assertEquals(1, form.spIsAnimalInsarance.getSelectedItemPosition());
        assertEquals("Animals vaccinated?", form.tvIsAnimalVaccinate.getText().toString());

        // Submitted again, the restored "No" is saved as "No"; answered No, the beneficiary and card
        // questions hide the installment and loan questions, whose earlier answers are not sent.
        select(form.spIsBanificaiarySmmannidhi, 1);
        select(form.spIsKisanCreditcard, 1);
        submit(form);
        waitFor(() -> top() == menu);
        // The id is read back from the menu's arguments, since openMenu keeps the registration
        // data only in a local variable.
        String id = menu.getArguments().getString("persion_id");
        // A direct post bypasses the app, so the assertions see exactly what the backend stored.
        JsonObject saved = post("get_agruculture_details.php", "{persion_id:'" + id + "'}").getAsJsonObject("data");
        assertEquals("No", saved.get("is_animal_death_compansation").getAsString());
        // The two values are joined, so one assertion proves that both came back empty.
        assertEquals("", saved.get("kisan_smmannidhi_installment").getAsString() + saved.get("is_taken_kissancredit_loan").getAsString());
    }

    @Test
    public void eachSchemeListTakesAtMostThree() throws Exception {
        openMenu(true);
        AgricultureFragment form = openForm();
        // The three arrays line up by index: answer spinner, its list, and the list of ids the
        // form keeps for it.
        Spinner[] answers = {form.spIsGoveschme, form.spHoriculture, form.spAnimal};
        MultiSpinnerSearch[] lists = {form.mssGoveScheme, form.mssHoricultureScheme, form.mssAnimalHusbandaryScheme};
        List<?>[] picked = {form.goveschemeSelected, form.horticultureSelected, form.animalSelected};
        for (int k = 0; k < 3; k++) {
            // Answer 3 makes each list visible before it is ticked.
            select(answers[k], 3);
            ShadowToast.reset();
            // Four rows are ticked; the fourth is refused with a toast, and only the first three
            // rows' ids, "1", "2" and "3", are kept.
            tick(lists[k], 0, 1, 2, 3);
            assertEquals("You can select at most three", ShadowToast.getTextOfLatestToast());
            assertEquals(Arrays.asList("1", "2", "3"), picked[k]);
            // Opened again, a ticked scheme can be taken off.
            tick(lists[k], 0);
            // Unticking row 0 leaves rows 1 and 2, whose ids are "2" and "3".
            assertEquals(Arrays.asList("2", "3"), picked[k]);
        }
    }

    private void assertToast(int message) {
        // The expected text is resolved through the activity's resources, so it matches the string
        // the form itself shows.
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static void assertSpinnerError(Spinner spinner) {
        // A spinner's error is set on its selected row view, so it is read from that TextView;
        // String.valueOf turns a missing error into "null", and the assertion then fails with
        // readable text.
        assertEquals("Please fill this", String.valueOf(((TextView) spinner.getSelectedView()).getError()));
    }

    /** Submits, expects the toast that names the question, then answers it. */
    private void answerAfterToast(AgricultureFragment form, int message, Spinner question, int answer) {
        submit(form);
        assertToast(message);
        select(question, answer);
    }

    /** Submits, expects the field's "Please fill this", then fills it. */
    private static void fillAfterError(AgricultureFragment form, EditText field) {
        submit(form);
        assertEquals("Please fill this", String.valueOf(field.getError()));
        // Any non-empty value passes the check, so "1" moves validation on to the next required
        // field.
        field.setText("1");
    }

    @Test
    public void eachMissingAnswerIsNamedAndARefusedSaveToasts() throws Exception {
        // The unknown member lets every local check pass and the final save still fail at the
        // backend.
        openMenu(false);
        AgricultureFragment form = openForm();
        CheckBox[] registered = {form.cbAatma, form.cbSahkari, form.cbDairy, form.cbSugarSahkari};
        EditText[] numbers = {form.edtAatmanumber, form.edtSahkari, form.edtDiary, form.edtSugarSahkari};
        // Each registration box is ticked in turn; its number field is then the first empty
        // required answer, so the next submit flags it.
        for (int k = 0; k < 4; k++) {
            tapOnScreen(registered[k]);
            fillAfterError(form, numbers[k]);
        }
        Spinner[] schemes = {form.spIsGoveschme, form.spHoriculture, form.spAnimal};
        MultiSpinnerSearch[] lists = {form.mssGoveScheme, form.mssHoricultureScheme, form.mssAnimalHusbandaryScheme};
        int[] noScheme = {R.string.str_agriculture_one_yojna, R.string.str_horticulture_one_yojana, R.string.str_pashupalan_one_yojna};
        for (int k = 0; k < 3; k++) {
            // Submitted unanswered, the scheme question gets the spinner error; answered with a
            // value that shows the list (2 for horticulture, 3 for the others), the empty list
            // earns its toast, and ticking row 0 satisfies it.
            submit(form);
            assertSpinnerError(schemes[k]);
            select(schemes[k], k == 1 ? 2 : 3);
            submit(form);
            assertToast(noScheme[k]);
            tick(lists[k], 0);
        }
        answerAfterToast(form, R.string.str_kisansmman_validation, form.spIsBanificaiarySmmannidhi, 3);
        // Once the answer hides the installment (and the loan) question, it is no longer asked for.
        answerAfterToast(form, R.string.str_kisan_smman_insatallment_validation, form.spIsBanificaiarySmmannidhi, 1);
        answerAfterToast(form, R.string.str_farmerinsurance_validation, form.spFarmerInsurance, 2);
        // Answer 2 to the credit card question shows the loan question, so the next submit asks
        // for the loan; answering the card question with 1 then hides it again.
        answerAfterToast(form, R.string.str_creditcard_validation, form.spIsKisanCreditcard, 2);
        answerAfterToast(form, R.string.str_credicard_loan_validation, form.spIsKisanCreditcard, 1);

        // Ticking the animal box adds the cow, buffalo and milk counts, which are flagged and
        // filled in that order.
        tapOnScreen(form.cbIsHaveAnimal);
        for (EditText count : new EditText[]{form.edtNumCow, form.edtNumBuffelo, form.edtLiterMilk}) {
            fillAfterError(form, count);
        }
        submit(form);
        assertSpinnerError(form.spUnit);
        select(form.spUnit, 3);
        // Once death compensation is ticked, each of its seven count fields is flagged and filled
        // in the order listed.
        tapOnScreen(form.cbIsDethCompansation);
        for (EditText count : new EditText[]{form.edtCompansationGay, form.edtCompansationBhes, form.edtCompansationPada,
                form.edtCompansationPadi, form.edtCompansationVachardi, form.edtCompansationVacharda, form.edtCompansationBarad}) {
            fillAfterError(form, count);
        }
        answerAfterToast(form, R.string.str_animal_vaccination_validation, form.spIsAnimalVaccinate, 1);
        answerAfterToast(form, R.string.str_animal_insurance_validation, form.spIsAnimalInsarance, 1);

        // All answered: the server refuses an unknown member, and the form stays open.
        submit(form);
        // The refusal comes from the backend reply, so the toast appears only after the looper has
        // run that reply.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the form on top rather than returning to the menu.
        assertTrue(top() == form);
    }

    @Test
    public void answersShowAndHideTheirSections() throws Exception {
        openMenu(true);
        AgricultureFragment form = openForm();
        CheckBox[] boxes = {form.cbAatma, form.cbSahkari, form.cbDairy, form.cbSugarSahkari, form.cbIsHaveAnimal, form.cbIsDethCompansation};
        View[] sections = {form.edtAatmanumber, form.edtSahkari, form.edtDiary, form.edtSugarSahkari, form.llAmimalCounts, form.llDethCompansation};
        // Each box shows and hides exactly its own section, starting GONE, going VISIBLE on the
        // first tap and GONE on the second.
        for (int k = 0; k < boxes.length; k++) {
            assertEquals(View.GONE, sections[k].getVisibility());
            tapOnScreen(boxes[k]);
            assertEquals(View.VISIBLE, sections[k].getVisibility());
            tapOnScreen(boxes[k]);
            assertEquals(View.GONE, sections[k].getVisibility());
        }

        Spinner[] answers = {form.spIsGoveschme, form.spHoriculture, form.spAnimal};
        TextView[] titles = {form.tvTitleGovtScheme, form.tvTitleHoricutureScheme, form.tvAnimalHusbandaryScheme};
        MultiSpinnerSearch[] lists = {form.mssGoveScheme, form.mssHoricultureScheme, form.mssAnimalHusbandaryScheme};
        // Each row holds the title for answer 2 and then for answer 3, read with index answer - 2.
        int[][] texts = {{R.string.str_govt_scheme_advantage, R.string.str_govt_scheme_yes},
                {R.string.str_horticulture_adcantage, R.string.str_horticulture_yes},
                {R.string.str_husbandary_advantage, R.string.str_husbandary_yes}};
        for (int k = 0; k < 3; k++) {
            assertEquals(View.GONE, lists[k].getVisibility());
            for (int answer = 2; answer <= 3; answer++) {
                select(answers[k], answer);
                assertEquals(View.VISIBLE, lists[k].getVisibility());
                assertEquals(activity.getString(texts[k][answer - 2]), titles[k].getText().toString());
            }
            // Answer 1 hides both the list and its title.
            select(answers[k], 1);
            assertEquals(View.GONE, lists[k].getVisibility());
            assertEquals(View.GONE, titles[k].getVisibility());
        }

        // Only "Yes" asks for the installment and for the loan.
        for (int answer : new int[]{1, 2, 3}) {
            // Of the three beneficiary answers only 3 shows the installment question.
            select(form.spIsBanificaiarySmmannidhi, answer);
            assertEquals(answer == 3 ? View.VISIBLE : View.GONE, form.spKisanSmmannidhiInstallment.getVisibility());
        }
        select(form.spIsKisanCreditcard, 2);
        assertEquals(View.VISIBLE, form.spIsCredicardLoan.getVisibility());
        select(form.spIsKisanCreditcard, 1);
        assertEquals(View.GONE, form.spIsCredicardLoan.getVisibility());
    }
}
