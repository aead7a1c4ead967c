/*
 * Robolectric tests of the personal form, IndianResidentFragment, shown inside MainFormActivity:
 * entering and saving a new member with a photo, the message each missing or invalid field
 * produces, the sections that relation, gender, marital status and age show or hide, and restoring
 * a member that was saved on the server. The widget helpers drive the form the way a user does:
 * tap and select settle after each action so listeners run, and label reads the text a spinner row
 * shows. newMemberForm reaches a blank form through the family list's Add dialog, and openSaved
 * saves a member through the backend and opens it from the list and the menu. submit and error
 * report what the form shows after Submit. login, the real-spinner rule and the list helpers come
 * from FamilyTest.
 */
package com.garnotra.kadvaapp;

import static com.garnotra.kadvaapp.FamilyTest.familyList;
import static com.garnotra.kadvaapp.FamilyTest.login;
import static com.garnotra.kadvaapp.FamilyTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.adapter.FamilyListAdapter;
import com.garnotra.kadvaapp.fragment.FamilyFragment;
import com.garnotra.kadvaapp.fragment.IndianResidentFragment;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J10: the personal form of a member, opened from the family list. */
public class PersonalTest extends BackendTestBase {

    /**
     * The same rule instance as FamilyTest, so a selection made with setSelection is reported once
     * after layout, as on a device.
     */
    @Rule
    public final ExternalResource realSpinners = FamilyTest.REAL_SPINNERS;

    /**
     * Taps the view, then settles so its listeners and any sections they show or hide have run.
     */
    static void tap(View view) {
        tapOnScreen(view);
        settle();
    }

    /**
     * Matches the label each row shows, not the item object. The first matching position is
     * selected and the test settles so the selection listener runs; an AssertionError names the
     * text and the spinner when no row matches.
     */
    static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(label(spinner, i))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + spinner);
    }

    static String label(Spinner spinner, int i) {
        // Renders position i through the adapter with no recycled view and the spinner's parent,
        // then reads that row's tv_title, which is the text the user sees.
        View row = spinner.getAdapter().getView(i, null, (ViewGroup) spinner.getParent());
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Waits for the family list first so Add is tapped on a loaded list; Yes in the resident
     * dialog then opens a blank form for a new member.
     */
    static IndianResidentFragment newMemberForm(MainFormActivity activity) {
        familyList(activity);
        tapOnScreen(shown(activity).getView().findViewById(R.id.tv_add));
        tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        IndianResidentFragment form = (IndianResidentFragment) shown(activity);
        settle();
        return form;
    }

    /**
     * The month is zero-based as in DatePickerDialog, so (1995, 4, 10) is saved as "1995-05-10".
     */
    static void pickBirthDate(IndianResidentFragment form, int year, int month, int day) {
        tapOnScreen(form.edtBirthdat);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        tapOnScreen(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    @Test
    public void newMemberWithPhotoIsSavedAndListed() throws Exception {
        login();
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        IndianResidentFragment form = newMemberForm(activity);

        form.edtAadhar.setText("123456789012");
        // The field formats the number as it is typed: 12 digits are shown as 1234-5678-9012.
        assertEquals("1234-5678-9012", form.edtAadhar.getText().toString());
        select(form.spRelation, "Son - પુત્ર");
        tap(form.rbMale);
        select(form.spMaritalStatus, "Single");
        pickBirthDate(form, 1995, 4, 10);
        select(form.spTitle, "MR");
        form.edtSurname.setText("Patel");
        form.edtFullname.setText("Suresh");
        form.edtFathername.setText("Ramesh");
        form.edtMothername.setText("Gita");
        form.edtGrandFatherName.setText("Mohan");
        form.edtGrandMothererName.setText("Kamla");
        form.edtMobile.setText("9898989898");
        select(form.spBlooldGroup, "B+");
        select(form.spYuvaUtkarsh, "Yes - હા");
        select(form.spAgriculture, "No - ના");
        // The address choices that follow are made after this box is ticked.
        tap(form.cbFamilyHeadAddress);
        select(form.spState, "Gujarat");
        select(form.spDistrict, "Mehsana");
        // Talukas are fetched after a district is chosen; the wait is for more than the one entry
        // the list held before the reply.
        waitFor(() -> form.talukaList.size() > 1);
        select(form.spTaluka, "Kadi");
        waitFor(() -> form.cityList.size() > 1);
        select(form.spVillage, "Kadi");
        form.edtAddress.setText("Station road");
        form.edtPincode.setText("382715");

        // The photo: the crop screen lets the person pick a picture, crops it and hands back its file.
        tapOnScreen(form.getView().findViewById(R.id.btn_browse));
        Intent cropIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup();
        File picture = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(crop.get()).receiveResult(shadowOf(crop.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ViewGroup cropLayout = (ViewGroup) ((ViewGroup) crop.get().findViewById(android.R.id.content)).getChildAt(0);
        tapOnScreen(cropLayout.getChildAt(0));
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
        assertTrue(new File(form.getPhotoPath()).length() > 0);
        // The cropped bytes are kept so their length can be compared with the photo the server
        // serves.
        byte[] cropped = Files.readAllBytes(new File(form.getPhotoPath()).toPath());

        tapOnScreen(form.getView().findViewById(R.id.card_submit));
        // Submit returns to the family list, which then holds two rows: the registering person and
        // the new member.
        waitFor(() -> shown(activity) instanceof FamilyFragment
                && familyList(activity).getAdapter().getItemCount() == 2);
        FamilyListAdapter adapter = (FamilyListAdapter) familyList(activity).getAdapter();
        assertEquals("Patel Suresh / Son - પુત્ર", adapter.items.get(1).person_surname + " " + adapter.items.get(1).person_name
                + " / " + adapter.items.get(1).person_relation);

        JsonObject saved = post("get_member_details.php", "{persion_id:'" + adapter.items.get(1).persion_id + "'}").getAsJsonObject("data");
        // Month 4 is saved as 05. The ids 3, 302 and 30201 stand for the picks Mehsana, Kadi and
        // Kadi, and is_matromonial is No because that box was never ticked.
        assertEquals("1995-05-10 1234-5678-9012 Male SINGLE MR B+ 3 302 30201 Yes No No",
                String.join(" ", str(saved, "birth_date"), str(saved, "aadhar_number"), str(saved, "gender"),
                        str(saved, "marital_status"), str(saved, "title"), str(saved, "blood_group"), str(saved, "district_id"),
                        str(saved, "taluka_id"), str(saved, "village_id"), str(saved, "is_yuva_utkarsh"),
                        str(saved, "is_agriculture"), str(saved, "is_matromonial")));
        // The photo URL in the list item is fetched, and its size must equal the cropped file's
        // size.
        try (InputStream in = new URL(adapter.items.get(1).person_photo).openStream()) {
            assertEquals(cropped.length, in.readAllBytes().length);
        }
    }

    /** Taps Submit and returns what it shows: a toast, or "field: error" of the field it marks. */
    static String submit(IndianResidentFragment form) {
        // Resetting the toasts first means any toast counted afterwards came from this tap;
        // without one, the first field error on the form is returned instead.
        ShadowToast.reset();
        tapOnScreen(form.getView().findViewById(R.id.card_submit));
        settle();
        return ShadowToast.shownToastCount() > 0 ? ShadowToast.getTextOfLatestToast() : error(form.getView());
    }

    /**
     * Searches depth first, in child order, for the first TextView that has an error. It returns
     * "entry name: error" and clears the error, so the next submit reports only fresh errors; it
     * returns null when there is none.
     */
    static String error(View view) {
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            String error = view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getError();
            ((TextView) view).setError(null);
            return error;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String error = error(((ViewGroup) view).getChildAt(i));
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    @Test
    public void eachMissingFieldGetsItsMessage() throws Exception {
        login();
        IndianResidentFragment form = newMemberForm(Robolectric.buildActivity(MainFormActivity.class).setup().get());
        // Each Submit reports the first failing check, and each fix uncovers the next, so the
        // order of the assertions is the order in which the form validates. Text fields report
        // through their error, while spinner choices report through a toast or through the
        // tv_title of the spinner's row.
        assertEquals("edt_aadhar: Please fill this", submit(form));
        form.edtAadhar.setText("1234");
        assertEquals("edt_aadhar: Please enter valid Aadhar number", submit(form));
        form.edtAadhar.setText("123456789012");
        assertEquals("Please select relation", submit(form));
        select(form.spRelation, "Son - પુત્ર");
        assertEquals("Please select gender", submit(form));
        tap(form.rbMale);
        assertEquals("Please select marital status", submit(form));
        select(form.spMaritalStatus, "Single");
        assertEquals("edt_birthdat: Please fill this", submit(form));
        pickBirthDate(form, 1995, 4, 10);
        assertEquals("Please select title", submit(form));
        select(form.spTitle, "MR");
        assertEquals("edt_surname: Please fill this", submit(form));
        form.edtSurname.setText("Patel");
        assertEquals("edt_fullname: Please fill this", submit(form));
        form.edtFullname.setText("Suresh");
        assertEquals("edt_fathername: Please fill this", submit(form));
        form.edtFathername.setText("Ramesh");
        assertEquals("edt_mothername: Please fill this", submit(form));
        form.edtMothername.setText("Gita");
        assertEquals("edt_grand_father_name: Please fill this", submit(form));
        form.edtGrandFatherName.setText("Mohan");
        assertEquals("edt_grand_motherer_name: Please fill this", submit(form));
        form.edtGrandMothererName.setText("Kamla");
        assertEquals("tv_title: Please select agriculture", submit(form));
        select(form.spAgriculture, "No - ના");
        assertEquals("tv_title: Please select Yuva Utkarsh", submit(form));
        select(form.spYuvaUtkarsh, "Yes - હા");
        assertEquals("edt_mobile: Please enter valid mobile number", submit(form));
        form.edtMobile.setText("9898989898");
        // "suresh@mail" is refused, while a mixed-case address with a multi-part domain is
        // accepted.
        form.edtEmail.setText("suresh@mail");
        assertEquals("edt_email: Please enter valid email", submit(form));
        form.edtEmail.setText("Suresh@Mail.co.in");
        assertEquals("Please select blood group", submit(form));
        select(form.spBlooldGroup, "B+");
        tap(form.cbFamilyHeadAddress);
        assertEquals("Please select state", submit(form));
        select(form.spState, "Gujarat");
        assertEquals("Please select district", submit(form));
        select(form.spDistrict, "Ahmedabad");
        waitFor(() -> form.talukaList.size() > 1);
        assertEquals("Please select taluka", submit(form));
        select(form.spTaluka, "Sanand");
        waitFor(() -> form.cityList.size() > 1);
        assertEquals("Please select city", submit(form));
        select(form.spVillage, "Changodar");
        assertEquals("edt_address: Please enter address", submit(form));
        form.edtAddress.setText("Main road");
        // With the address filled in, the empty pincode is the last check on this path.
        assertEquals("edt_pincode: Please enter valid pincode", submit(form));

        // A married wife gives her maternal village and parents instead of mother and grandparents.
        form.edtFathername.setText("");
        select(form.spRelation, "Wife - પત્ની");
        tap(form.rbFemale);
        select(form.spMaritalStatus, "Married");
        assertEquals("edt_fathername: Please fill this", submit(form));
        form.edtFathername.setText("Ramesh");
        assertEquals("Please select maternal village", submit(form));
        // Choosing "Other" as the maternal village asks for the father's name, then the other
        // village's name, then the mother's name.
        select(form.spPiyarVillage, "Other");
        assertEquals("edt_piyar_father_name: Please fill this", submit(form));
        form.edtPiyarFatherName.setText("Jivan");
        assertEquals("edt_other_villagename: Please fill this", submit(form));
        form.edtOtherVillagename.setText("Unjha");
        assertEquals("edt_piyar_mother_name: Please fill this", submit(form));
    }

    @Test
    public void relationGenderMaritalAndAgeShowAndHideSections() throws Exception {
        login();
        IndianResidentFragment form = newMemberForm(Robolectric.buildActivity(MainFormActivity.class).setup().get());
        // A blank form hides the maternal, address and widow sections.
        assertFalse(form.llPiyar.isShown() || form.llAddress.isShown() || form.llVidhvashay.isShown());

        // A child has no Aadhar; a birth date over 5 years ago clears the child box.
        tap(form.cbChild);
        assertFalse(form.edtAadhar.isShown() || form.tvAadhar.isShown());
        select(form.spRelation, "Son - પુત્ર");
        tap(form.rbMale);
        select(form.spMaritalStatus, "Single");
        // 1 January of the year ten years back makes the person ten today, which is over five, so
        // the child box is cleared and Aadhar shows again.
        pickBirthDate(form, LocalDate.now().getYear() - 10, 0, 1);
        assertTrue(!form.cbChild.isChecked() && form.edtAadhar.isShown());
        // Under 18: no agriculture, Yuva Utkarsh, blood donation or matrimonial.
        assertFalse(form.spAgriculture.isShown() || form.spYuvaUtkarsh.isShown() || form.cbBloodgroup.isShown() || form.cbMatromonial.isShown());
        pickBirthDate(form, LocalDate.now().getYear() - 20, 0, 1);
        assertTrue(form.spAgriculture.isShown() && form.spYuvaUtkarsh.isShown() && form.cbBloodgroup.isShown());
        assertFalse(form.cbMatromonial.isShown()); // a man from 21
        pickBirthDate(form, LocalDate.now().getYear() - 50, 0, 1);
        // At 50, agriculture and matrimonial show but Yuva Utkarsh no longer does; choosing
        // Married then hides matrimonial.
        assertTrue(form.spAgriculture.isShown() && form.cbMatromonial.isShown() && !form.spYuvaUtkarsh.isShown());
        select(form.spMaritalStatus, "Married");
        assertFalse(form.cbMatromonial.isShown());

        // A married wife: maternal village and parents replace mother and grandparents.
        select(form.spRelation, "Wife - પત્ની");
        tap(form.rbFemale);
        // Changing the gender puts the marital status back to its first position.
        assertEquals(0, form.spMaritalStatus.getSelectedItemPosition());
        select(form.spMaritalStatus, "Married");
        assertTrue(form.llPiyar.isShown() && !form.edtOtherVillagename.isShown());
        assertFalse(form.edtMothername.isShown() || form.tvGrandFather.isShown() || form.edtGrandMothererName.isShown());
        select(form.spPiyarVillage, "Other");
        assertTrue(form.edtOtherVillagename.isShown());

        // A widow: the widow-assistance question, and its installment question when she takes it.
        select(form.spMaritalStatus, "Widow");
        // Widow swaps the maternal section back out, restores the mother's name and shows the
        // widow-assistance question and matrimonial.
        assertTrue(form.spIsVidhvasshay.isShown() && !form.llPiyar.isShown() && form.edtMothername.isShown());
        assertTrue(form.cbMatromonial.isShown());
        assertFalse(form.spVidhvashayHpto.isShown());
        select(form.spIsVidhvasshay, "Yes - હા");
        assertTrue(form.spVidhvashayHpto.isShown());
        // Back to male, Widow no longer shows the widow-assistance section.
        tap(form.rbMale);
        select(form.spMaritalStatus, "Widow");
        assertFalse(form.llVidhvashay.isShown());
    }

    /** Saves a new member of the family as another phone would and opens its personal form from the list. */
    static IndianResidentFragment openSaved(String familyNo, String details) throws Exception {
        // An empty persion_id makes the server store a new member. A new activity then lists the
        // family, and the last row, the newest member, opens its menu and its personal entry.
        post("save_member_details.php", "{family_no:'" + familyNo + "',persion_id:''," + details + "}");
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        RecyclerView list = familyList(activity);
        tapOnScreen(list.getChildAt(list.getChildCount() - 1));
        IndianResidentFragment form = (IndianResidentFragment) FamilyTest.tap(activity, R.id.tv_personal, IndianResidentFragment.class);
        settle();
        return form;
    }

    @Test
    public void fetchedMemberIsRestoredAndAddressCascadesFromStateToCity() throws Exception {
        IndianResidentFragment form = openSaved(login(), "rel_id:'Wife - પત્ની',gender:'Female',"
                + "marital_status:'MARRIED',birth_date:'1990-01-15',title:'MRS',surname:'Patel',full_name:'Gita',father_name:'Ramesh',"
                + "aadhar_number:'1234-5678-9012',alternate_phone:'9898989898',blood_group:'O+',is_agriculture:'Yes',"
                + "maternal_vatan_id:'Kadi',maternal_father_name:'Jivan',maternal_mother_name:'Lila',is_other_addres_select:'Yes',"
                + "state_id:'1',district_id:'3',taluka_id:'302',village_id:'30201',address:'Station road',pincode:'382715'");
        // The restored village can only be shown once the cascaded city list has arrived.
        waitFor(() -> form.cityList.size() > 1);
        settle();

        // The birth date is shown day first: saved 1990-01-15 appears as 15-01-1990.
        assertEquals("Patel Gita Ramesh 15-01-1990 1234-5678-9012 Station road", String.join(" ", form.edtSurname.getText(),
                form.edtFullname.getText(), form.edtFathername.getText(), form.edtBirthdat.getText(), form.edtAadhar.getText(),
                form.edtAddress.getText()));
        // A fetched member's relation can no longer be changed, and the saved answers reopen the
        // maternal and address sections.
        assertTrue(form.rbFemale.isChecked() && !form.spRelation.isEnabled() && form.llPiyar.isShown() && form.llAddress.isShown());
        // Saved codes come back as spinner labels: MARRIED as Married, is_agriculture Yes as "Yes
        // - હા", and ids 3, 302 and 30201 as Mehsana, Kadi and Kadi.
        assertEquals("Wife - પત્ની Married MRS O+ Yes - હા Kadi Gujarat Mehsana Kadi Kadi", String.join(" ",
                label(form.spRelation), label(form.spMaritalStatus), label(form.spTitle), label(form.spBlooldGroup),
                label(form.spAgriculture), label(form.spPiyarVillage), label(form.spState), label(form.spDistrict),
                label(form.spTaluka), label(form.spVillage)));

        // Another district brings its talukas from the server, and another taluka its cities.
        select(form.spDistrict, "Gandhinagar");
        // The old taluka list stays in place until the reply arrives, so the wait looks for
        // Gandhinagar in the second row rather than just for any count.
        waitFor(() -> form.spTaluka.getCount() > 1 && "Gandhinagar".equals(label(form.spTaluka, 1)));
        select(form.spTaluka, "Dehgam");
        waitFor(() -> form.spVillage.getCount() > 1 && "Dehgam".equals(label(form.spVillage, 1)));
        // Dehgam's list is the placeholder plus two cities.
        assertEquals(3, form.spVillage.getCount());
        // No state: no districts.
        select(form.spState, "--select--");
        // With the placeholder state chosen, the district spinner keeps only its one entry.
        assertEquals(1, form.spDistrict.getCount());
    }

    @Test
    public void restoredAnswersKeepTheirSavedValues() throws Exception {
        String familyNo = login();
        // A child saved without a gender: the first gender picked keeps the saved marital status.
        IndianResidentFragment form = openSaved(familyNo, "rel_id:'Daughter - પુત્રી',marital_status:'SINGLE',title:'MISS',"
                + "birth_date:'" + (LocalDate.now().getYear() - 10) + "-01-15',surname:'Patel',full_name:'Riya',father_name:'Ramesh',"
                + "mother_name:'Gita',grand_father_name:'Mohan',grand_mother_name:'Kamla',aadhar_number:'1234-5678-9012',"
                + "alternate_phone:'9898989898',blood_group:'O+',is_donate_blood:'Yes'");
        // Unlike the gender change above, which reset the marital status, the first gender picked
        // for a member saved without one keeps SINGLE.
        tap(form.rbFemale);
        assertEquals("Single", label(form.spMaritalStatus));
        // Under 18 the blood group stays and the hidden donation answer becomes No.
        tapOnScreen(form.getView().findViewById(R.id.card_submit));
        // The form leaving the activity is the sign that the save has finished.
        waitFor(() -> !form.isAdded());
        JsonObject saved = post("get_member_details.php", "{persion_id:'" + form.personalInfo.persion_id + "'}").getAsJsonObject("data");
        // At ten years old the donation question is hidden, so it is saved as No while the blood
        // group O+ stays.
        assertEquals("SINGLE O+ No", str(saved, "marital_status") + " " + str(saved, "blood_group") + " " + str(saved, "is_donate_blood"));

        // A widow's answer is stored as the full option text that the spinner saves.
        String widow = "rel_id:'Mother - માતા',gender:'Female',marital_status:'WIDOW',birth_date:'1960-01-15',is_vidhvashay_banificiary:";
        // Each openSaved builds a new activity and opens the newest member, so both answers are
        // read back from their own saved records.
        assertEquals("Yes - હા", label(openSaved(familyNo, widow + "'Yes - હા'").spIsVidhvasshay));
        assertEquals("No - ના", label(openSaved(familyNo, widow + "'No - ના'").spIsVidhvasshay));
    }

    /**
     * Label of the row that is now selected.
     */
    static String label(Spinner spinner) {
        return label(spinner, spinner.getSelectedItemPosition());
    }

    /**
     * A JSON null becomes the text "null" so it can take part in the joined comparisons.
     */
    static String str(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? "null" : o.get(key).getAsString();
    }
}
