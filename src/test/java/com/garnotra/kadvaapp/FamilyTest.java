/*
 * Robolectric tests that drive MainFormActivity's family list and member menu against the test
 * backend reached through the inherited post helper. Every test first calls login(), which stores
 * the master lists, registers a family and logs it into the LoginHelper singleton; only then is
 * MainFormActivity built, so it opens on the logged-in family. shown() idles the main looper and
 * returns whatever fragment sits in R.id.container, and tap() and familyList() build on it. The
 * spinner rule and the login, shown, familyList and tap helpers are static so that PersonalTest
 * can reuse them.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.acitivity.SplashActivity;
import com.garnotra.kadvaapp.acitivity.LanguageActivity;
import com.garnotra.kadvaapp.acitivity.LoginActivity;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;
import com.garnotra.kadvaapp.fragment.EducationFragment;
import com.garnotra.kadvaapp.fragment.FamilyFragment;
import com.garnotra.kadvaapp.fragment.IndianResidentFragment;
import com.garnotra.kadvaapp.fragment.MenuFragment;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.model.Agriculture;
import com.garnotra.kadvaapp.model.Education;
import com.garnotra.kadvaapp.model.Login;
import com.garnotra.kadvaapp.model.PersonalInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.form.ForeignResidentFragment;

import app.ui.dialog.MasterDatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J8 family list and J9 member menu, reached from MainFormActivity with a logged-in family. */
public class FamilyTest extends BackendTestBase {

    /** A spinner reports a selection once, after its layout pass, as on a device (not also from setSelection). */
    static final ExternalResource REAL_SPINNERS = new ExternalResource() {
        @Override
        protected void before() {
            // Set in before(), which JUnit runs ahead of each test body, so it is already in place
            // when the activity and its spinners are built.
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
        }

        @Override
        protected void after() {
            // Cleared after each test so the setting does not carry over to tests that run without
            // this rule.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    };

    /**
     * JUnit wraps each test in before() and after(); PersonalTest attaches this same static
     * instance as its own rule.
     */
    @Rule
    public final ExternalResource realSpinners = REAL_SPINNERS;

    /**
     * The splash stores the master lists; a village and its shakhe are added; a family registers and
     * logs in through the stub. Returns the family no.
     */
    static String login() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The splash goes first so its master lists are stored; once it has started its next
        // activity, it is treated as done.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> shadowOf(app).getNextStartedActivity() != null);
        // These rows go into the master database after the splash has moved on, so they sit
        // alongside the lists the splash stored.
        SQLiteDatabase db = new MasterDatabaseHelper(app).getWritableDatabase();
        ContentValues v = new ContentValues();
        v.put("village_id", "V1");
        v.put("village_name", "Kadi");
        db.insert("village_master", null, v);
        // The same ContentValues is reused: village_id stays V1 and village_name is removed, so
        // the shakhe row holds village_id V1, shakhe_id S1 and shakhe "Kadi shakhe".
        v.put("shakhe_id", "S1");
        v.put("shakhe", "Kadi shakhe");
        v.remove("village_name");
        db.insert("shakhe_master", null, v);
        // The family number is read from the reply's data object under the key "famiy_no", as the
        // server spells it; the password set here is used again at login.
        String familyNo = post("registration.php", "{village:'V1',shakhe:'S1',gender:'Male',marital_status:'MARRIED',"
                + "surname:'Patel',name:'Ramesh',fatherName:'Mohan',grandFathername:'Kanji',mobileNo:'9876543210',password:'pw12'}")
                .getAsJsonObject("data").get("famiy_no").getAsString();
        // The family number serves as member_id, and the reply's data object is mapped to Login by
        // Gson and handed to LoginHelper.
        JsonObject user = post("login.php", "{member_id:'" + familyNo + "',password:'pw12'}").getAsJsonObject("data");
        LoginHelper.getInstance().doLogin(new Gson().fromJson(user, Login.class));
        return familyNo;
    }

    /**
     * Idling the main looper first lets pending fragment transactions commit, so the lookup
     * returns the fragment now on screen.
     */
    static Fragment shown(MainFormActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The list is filled asynchronously, so this waits for an adapter with at least one row and
     * then settles before callers read child views such as getChildAt(0).
     */
    static RecyclerView familyList(MainFormActivity activity) {
        RecyclerView rv = ((FamilyFragment) shown(activity)).rvFamilyList;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        settle();
        return rv;
    }

    @Test
    public void listShowsMembersAndRowOpensMenu() throws Exception {
        String familyNo = login();
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        // The header shows the family number that login() returned.
        assertEquals("Family ID: " + familyNo, ((FamilyFragment) shown(activity)).tv_familyid.getText().toString());
        View row = familyList(activity).getChildAt(0);
        assertEquals("Patel Ramesh", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The first row is the registering person, with the relation Self.
        assertEquals("Self - પોતે", ((TextView) row.findViewById(R.id.tv_relation)).getText().toString());

        // The id of the first row is read from the adapter so the menu can be checked against the
        // row that was tapped.
        String id = ((FamilyFragment) shown(activity)).adapter.items.get(0).persion_id;
        tapOnScreen(row);
        assertEquals("Person ID: " + id, ((MenuFragment) shown(activity)).tv_persion_id.getText().toString());

        // Add: the resident dialog opens the personal form for a new member, or the foreign-resident screen.
        activity.onBackPressed();
        // The expected class is the current one because Add opens a dialog, not a new fragment, so
        // the wait returns at once.
        tap(activity, R.id.tv_add, FamilyFragment.class);
        tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        PersonalInfo info = (PersonalInfo) shown(activity).getArguments().getSerializable("obj");
        // Yes opens the personal form with a PersonalInfo whose persion_id is empty, which marks a
        // new member.
        assertEquals("", info.persion_id);
        activity.onBackPressed();
        tap(activity, R.id.tv_add, FamilyFragment.class);
        tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertTrue(shown(activity) instanceof ForeignResidentFragment);
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof FamilyFragment);
        // The first back press on the family list only shows a toast and stays on the list; the
        // second one must exit.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof FamilyFragment);
        assertExits(activity::onBackPressed);
    }

    /**
     * Opens the menu of the first row, which is the registering person.
     */
    static MenuFragment openMenu(MainFormActivity activity) {
        tapOnScreen(familyList(activity).getChildAt(0));
        return (MenuFragment) shown(activity);
    }

    /**
     * Taps the view with this id in the fragment now shown, then waits until the shown fragment is
     * an instance of expected. Passing the current class suits taps that only show a dialog or a
     * toast or start another activity.
     */
    static Fragment tap(MainFormActivity activity, int id, Class<?> expected) {
        tapOnScreen(shown(activity).getView().findViewById(id));
        waitFor(() -> expected.isInstance(shown(activity)));
        return shown(activity);
    }

    @Test
    public void menuEntriesOpenTheirFormsWithTheFetchedMember() throws Exception {
        login();
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        MenuFragment menu = openMenu(activity);
        String id = menu.persionId;
        // The member's education is saved on the server first, so the education entry has a
        // college name to hand to its form.
        post("save_education_details.php", "{person_id:'" + id + "',collage_name:'LD College'}");

        PersonalInfo info = (PersonalInfo) tap(activity, R.id.tv_personal, IndianResidentFragment.class).getArguments().getSerializable("obj");
        assertEquals(id + " Ramesh Mohan", info.persion_id + " " + info.full_name + " " + info.father_name);
        activity.onBackPressed();
        Bundle args = tap(activity, R.id.tv_education, EducationFragment.class).getArguments();
        // The education form gets the person id and the fetched Education under "education".
        assertEquals(id + " LD College", args.getString("persion_id") + " " + ((Education) args.getSerializable("education")).collage_name);
        activity.onBackPressed();
        // No agriculture details yet: the form opens empty.
        args = tap(activity, R.id.tv_agriculture, AgricultureFragment.class).getArguments();
        // An expected value of "<id> " means the Agriculture passed as "obj" has an empty id.
        assertEquals(id + " ", args.getString("persion_id") + " " + ((Agriculture) args.getSerializable("obj")).id);
        activity.onBackPressed();
        // Matrimonial leaves the menu in place and only shows a toast.
        tap(activity, R.id.tv_matromonial, MenuFragment.class);
        assertEquals("Under Working", ShadowToast.getTextOfLatestToast());

        // Change language starts LanguageActivity and finishes this activity; the menu views stay
        // usable, so logout can still be tapped afterwards.
        tap(activity, R.id.tv_change_language, MenuFragment.class);
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        tap(activity, R.id.tv_logout, MenuFragment.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout starts LoginActivity and also clears the login held by LoginHelper.
        assertFalse(LoginHelper.getInstance().isLoggedIn());
    }

    @Test
    public void failedListAndPersonalFetchToast() throws Exception {
        // Family F0 is logged in directly without registering, so the list fetch finds no record,
        // shows a toast and leaves the adapter empty.
        LoginHelper.getInstance().doLogin(new Gson().fromJson("{famiy_no:'F0'}", Login.class));
        MainFormActivity activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((FamilyFragment) shown(activity)).rvFamilyList.getAdapter().getItemCount());
        // The toast is reset so the wait below sees the toast from the personal fetch, not the one
        // from the list.
        ShadowToast.reset();

        // A menu for person "0" is shown directly; fetching that person fails with the same toast
        // and the menu stays shown.
        MenuFragment menu = new MenuFragment();
        Bundle args = new Bundle();
        args.putString("persion_id", "0");
        menu.setArguments(args);
        activity.showFragment(menu);
        tapOnScreen(shown(activity).getView().findViewById(R.id.tv_personal));
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) instanceof MenuFragment);
    }
}
