package com.garnotra.kadvaapp;

import static com.garnotra.kadvaapp.FamilyTest.familyList;
import static com.garnotra.kadvaapp.FamilyTest.login;
import static com.garnotra.kadvaapp.FamilyTest.post;
import static com.garnotra.kadvaapp.FamilyTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.adapter.FamilyListAdapter;
import com.garnotra.kadvaapp.fragment.IndianResidentFragment;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J10: the personal form of a member, opened from the family list. */
public class PersonalTest extends BackendTestBase {

    @Rule
    public final ExternalResource realSpinners = FamilyTest.REAL_SPINNERS;

    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(text) || text.equals(label(spinner, i))) {
                spinner.setSelection(i);
                frames();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + spinner);
    }

    static String label(Spinner spinner, int i) {
        View row = spinner.getAdapter().getView(i, null, (ViewGroup) spinner.getParent());
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    static IndianResidentFragment newMemberForm(MainFormActivity activity) {
        familyList(activity);
        shown(activity).getView().findViewById(R.id.tv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        IndianResidentFragment form = (IndianResidentFragment) shown(activity);
        frames();
        return form;
    }

    static void pickBirthDate(IndianResidentFragment form, int year, int month, int day) {
        form.edtBirthdat.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
    }

    @Test
    public void newMemberWithPhotoIsSavedAndListed() throws Exception {
        login();
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        IndianResidentFragment form = newMemberForm(activity);

        form.edtAadhar.setText("123456789012");
        assertEquals("1234-5678-9012", form.edtAadhar.getText().toString());
        select(form.spRelation, "Son - પુત્ર");
        form.rbMale.performClick();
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
        form.cbFamilyHeadAddress.performClick();
        frames();
        select(form.spState, "Gujarat");
        select(form.spDistrict, "Mehsana");
        waitFor(() -> form.talukaList.size() > 1);
        select(form.spTaluka, "Kadi");
        waitFor(() -> form.cityList.size() > 1);
        select(form.spVillage, "Kadi");
        form.edtAddress.setText("Station road");
        form.edtPincode.setText("382715");

        // The photo: the crop screen lets the person pick a picture, crops it and hands back its file.
        form.getView().findViewById(R.id.btn_browse).performClick();
        Intent cropIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup();
        File picture = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(crop.get()).receiveResult(shadowOf(crop.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ViewGroup cropLayout = (ViewGroup) ((ViewGroup) crop.get().findViewById(android.R.id.content)).getChildAt(0);
        cropLayout.getChildAt(0).performClick();
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
        assertTrue(new File(form.getPhotoPath()).length() > 0);
        byte[] cropped = Files.readAllBytes(new File(form.getPhotoPath()).toPath());

        form.getView().findViewById(R.id.card_submit).performClick();
        waitFor(() -> shown(activity) instanceof com.garnotra.kadvaapp.fragment.FamilyFragment
                && familyList(activity).getAdapter().getItemCount() == 2);
        FamilyListAdapter adapter = (FamilyListAdapter) familyList(activity).getAdapter();
        assertEquals("Patel Suresh / Son - પુત્ર", adapter.items.get(1).person_surname + " " + adapter.items.get(1).person_name
                + " / " + adapter.items.get(1).person_relation);

        JsonObject saved = post("get_member_details.php", "{persion_id:'" + adapter.items.get(1).persion_id + "'}").getAsJsonObject("data");
        assertEquals("1995-05-10 1234-5678-9012 Male SINGLE MR B+ 3 302 30201 Yes No No",
                String.join(" ", str(saved, "birth_date"), str(saved, "aadhar_number"), str(saved, "gender"),
                        str(saved, "marital_status"), str(saved, "title"), str(saved, "blood_group"), str(saved, "district_id"),
                        str(saved, "taluka_id"), str(saved, "village_id"), str(saved, "is_yuva_utkarsh"),
                        str(saved, "is_agriculture"), str(saved, "is_matromonial")));
        try (InputStream in = new URL(adapter.items.get(1).person_photo).openStream()) {
            assertEquals(cropped.length, in.readAllBytes().length);
        }
    }

    static String str(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? "null" : o.get(key).getAsString();
    }
}
