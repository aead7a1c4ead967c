/*
 * Robolectric tests of the account screens, driven through their views and checked through started
 * intents, toasts, dialogs, field errors and PrefHelper. Taps go through tapOnScreen and are
 * followed by idling the main looper, because replies reach the screens as tasks that
 * ReplyCallback posts there. Steps that wait on the server use waitFor. Server state comes from
 * the inherited backend, reached directly through post and read through lastOtp, lastMemberId and
 * lastPassword. Started activities come off a queue, so each test consumes the intents it checks,
 * in order.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.garnotra.kadvaapp.acitivity.LanguageActivity;
import com.garnotra.kadvaapp.acitivity.LoginActivity;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.acitivity.OtpActivity;
import com.garnotra.kadvaapp.acitivity.RegisterActivity1;
import com.garnotra.kadvaapp.acitivity.WelcomeActivity;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.helper.PrefHelper;

import java.time.Duration;

import app.ui.dialog.MasterDatabaseHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J3 to J7: language, log in, register, OTP and account creation, welcome. */
public class AccountTest extends BackendTestBase {

    /**
     * The application the screens run under; its shadow records started activities and granted
     * permissions.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks queued on the main looper, so posted clicks, selection callbacks and
     * delivered replies have happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns. Calling this twice yields the second
     * started activity, and null once none are left.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Peeks so that no intent is consumed while waiting, then takes it through nextStarted. It is
     * used where the start follows a server reply rather than the tap alone.
     */
    private String waitForNextStarted() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /**
     * Idling after the tap makes the click's work run before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        tapOnScreen(activity.findViewById(id));
        idle();
    }

    /**
     * Sets the text without idling; the value is read when a later click runs the screen's checks.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Null when the field shows no error.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /** An account as registration.php keeps it, made the way the OTP screen sends it. */
    private static void registerAccount(String familyNo, String password) throws Exception {
        // A success other than "1" fails the test here, before any login is tried.
        assertEquals("1", post("registration.php", new JSONObject().put("famiy_no", familyNo).put("password", password)
                .put("name", "Ramesh").put("village", "1").put("shakhe", "1").toString()).get("success").getAsString());
    }

    /**
     * With a null memberId the fields keep whatever the screen put there itself. The tests use
     * this both for empty-field errors and for remembered credentials.
     */
    private LoginActivity logIn(String memberId, String password) {
        // Granted before the activity is built, so the permission is held when the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (memberId != null) {
            login.tie_email.setText(memberId);
            login.tie_password.setText(password);
        }
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Two rows, English first and ticked. Tapping the second moves the tick; choosing then saves
     * code "gu" at position 1, switches the locale, opens MainFormActivity and finishes.
     */
    @Test
    public void choosingGujaratiStoresItSetsLocaleAndOpensMainForm() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(2, activity.rvLangua.getChildCount());
        View english = activity.rvLangua.getChildAt(0), gujarati = activity.rvLangua.getChildAt(1);
        assertEquals("ગુજરાતી", ((TextView) gujarati.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, english.findViewById(R.id.iv_tick).getVisibility());
        assertEquals(View.GONE, gujarati.findViewById(R.id.iv_tick).getVisibility());

        tapOnScreen(gujarati);
        idle();
        assertEquals(View.VISIBLE, gujarati.findViewById(R.id.iv_tick).getVisibility());
        assertEquals(View.GONE, activity.rvLangua.getChildAt(0).findViewById(R.id.iv_tick).getVisibility());

        click(activity, R.id.card_choose);
        assertEquals("gu", PrefHelper.getString(PrefHelper.KEY_LUG_CODE, ""));
        assertEquals(1, PrefHelper.getInt(PrefHelper.KEY_LUG_POS, 0));
        // The activity's own resource configuration shows the locale was applied, not only stored.
        assertEquals("gu", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(MainFormActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    /**
     * The first login after registration goes to WelcomeActivity and stores the member id and a
     * 32-character token. Once the welcome is skipped, a second login with the remembered id and
     * password goes straight to MainFormActivity.
     */
    @Test
    public void firstLoginOpensWelcomeThenLaterLoginsOpenMainForm() throws Exception {
        registerAccount("unpa20001", "Pass01");
        logIn("unpa20001", "Pass01");
        assertEquals(WelcomeActivity.class.getName(), waitForNextStarted());
        assertEquals("unpa20001", LoginHelper.getInstance().getFaminiID());
        assertEquals(32, LoginHelper.getInstance().getToken().length());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome, R.id.btn_skip);
        assertEquals(MainFormActivity.class.getName(), nextStarted());

        // Both arguments null, so the fields hold what the screen filled in from the earlier
        // login, which the next two assertions check.
        LoginActivity again = logIn(null, null);
        assertEquals("unpa20001", again.tie_email.getText().toString());
        assertEquals("Pass01", again.tie_password.getText().toString());
        assertEquals(MainFormActivity.class.getName(), waitForNextStarted());
    }

    @Test
    public void loginChecksFieldsToastsRefusalUnmasksAndLinksToRegister() {
        // With both fields empty only the member id is flagged; the password error appears once
        // the id has text. The message has two spaces, as the screen sets it.
        LoginActivity login = logIn(null, null);
        assertEquals("Please fill  this", error(login, R.id.tie_email));
        type(login, R.id.tie_email, "nobody");
        click(login, R.id.btn_login);
        assertEquals("Please fill  this", error(login, R.id.tie_password));

        type(login, R.id.tie_password, "wrong");
        click(login, R.id.btn_login);
        // The refusal comes back as a toast and no activity is started.
        waitFor(() -> "Invalid member id or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Checking show password clears the transformation so the text is plain; unchecking
        // restores the masking.
        assertTrue(login.tie_password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.chk_showpassword.setChecked(true);
        assertNull(login.tie_password.getTransformationMethod());
        login.chk_showpassword.setChecked(false);
        assertTrue(login.tie_password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(login, R.id.tv_register);
        assertEquals(RegisterActivity1.class.getName(), nextStarted());
    }

    /**
     * Three rows are inserted into marita_status_master before the activity is built. Position 0
     * is the empty-id placeholder, 1 is SINGLE and 2 is MARRIED.
     */
    private RegisterActivity1 registerScreen() {
        SQLiteDatabase db = new MasterDatabaseHelper(app).getWritableDatabase();
        String[][] statuses = {{"", "--select--"}, {"SINGLE", "Single"}, {"MARRIED", "Married"}};
        for (String[] status : statuses) {
            ContentValues values = new ContentValues();
            values.put("id", status[0]);
            values.put("value", status[1]);
            db.insert("marita_status_master", null, values);
        }
        RegisterActivity1 activity = Robolectric.buildActivity(RegisterActivity1.class).setup().get();
        // Lets work the screen posted during setup finish before the caller selects anything.
        idle();
        return activity;
    }

    /**
     * The selection listener is reached through the looper, hence the idle.
     */
    private static void select(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    /**
     * Fills every required field for a single man not living abroad. Checks that sending the OTP
     * stores the answers in PrefHelper and opens OtpActivity.
     */
    @Test
    public void registrationFormKeepsDetailsAndOpensOtp() {
        RegisterActivity1 activity = registerScreen();
        assertEquals("--select--", activity.sp_vatan.getItemAtPosition(0).toString());
        // Position 6 of the native village list is Unjha, whose id is "1" as KEY_VATAN shows
        // below; picking it loads four shakhe entries.
        select(activity.sp_vatan, 6);
        assertEquals("Unjha", activity.vatanName);
        assertEquals(4, activity.sp_shakhe.getCount());
        select(activity.sp_shakhe, 3);
        activity.rgGender.check(R.id.rb_male);
        // Position 1 is the SINGLE row seeded in registerScreen, stored below by its id.
        select(activity.spMaritalStatus, 1);
        type(activity, R.id.edt_surname, "Patel");
        type(activity, R.id.edt_name, "Ramesh");
        type(activity, R.id.father_name, "Mohan");
        type(activity, R.id.edt_grand_father_name, "Kanji");
        type(activity, R.id.edt_mobile, "9876543210");
        click(activity, R.id.card_sendotp);

        assertEquals(OtpActivity.class.getName(), nextStarted());
        assertEquals("1", PrefHelper.getString(PrefHelper.KEY_VATAN, ""));
        assertEquals("Patel", PrefHelper.getString(PrefHelper.KEY_SAKHE_NAME, ""));
        assertEquals("Male", PrefHelper.getString(PrefHelper.KEY_GENDER, ""));
        assertEquals("SINGLE", PrefHelper.getString(PrefHelper.KEY_MARITALSTATUS, ""));
        assertEquals("Mohan", PrefHelper.getString(PrefHelper.KEY_FATHERNAME, ""));
        // Abroad was never checked, so "No" is stored and the mobile is kept.
        assertEquals("No", PrefHelper.getString(PrefHelper.KEY_ISABROD, ""));
        assertEquals("9876543210", PrefHelper.getString(PrefHelper.KEY_MOBILE, ""));
    }

    /**
     * Clicks send after each change to show the order of checks. Village, shakhe and gender are
     * reported by toast; surname, name, grandfather and mobile as field errors; then mobile
     * length; then the email once abroad is checked.
     */
    @Test
    public void registrationReportsEachMissingOrInvalidField() {
        RegisterActivity1 activity = registerScreen();
        click(activity, R.id.card_sendotp);
        assertEquals("Please select native village", ShadowToast.getTextOfLatestToast());
        select(activity.sp_vatan, 1);
        click(activity, R.id.card_sendotp);
        assertEquals("Please select shakhe", ShadowToast.getTextOfLatestToast());
        select(activity.sp_shakhe, 1);
        click(activity, R.id.card_sendotp);
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());

        // Married asks a woman for her husband and father in law.
        activity.rgGender.check(R.id.rb_female);
        select(activity.spMaritalStatus, 2);
        assertEquals("Husband name", activity.tvFather.getText().toString());
        assertEquals("Father in law name", activity.tvGrandFather.getText().toString());

        click(activity, R.id.card_sendotp);
        assertEquals("Please fill this", error(activity, R.id.edt_surname));
        type(activity, R.id.edt_surname, "Patel");
        click(activity, R.id.card_sendotp);
        assertEquals("Please fill this", error(activity, R.id.edt_name));
        type(activity, R.id.edt_name, "Gita");
        type(activity, R.id.father_name, "Ramesh");
        click(activity, R.id.card_sendotp);
        assertEquals("Please fill this", error(activity, R.id.edt_grand_father_name));
        type(activity, R.id.edt_grand_father_name, "Mohan");
        click(activity, R.id.card_sendotp);
        assertEquals("Please fill this", error(activity, R.id.edt_mobile));
        // Five digits are present but rejected, so the error changes from empty to invalid.
        type(activity, R.id.edt_mobile, "98765");
        click(activity, R.id.card_sendotp);
        assertEquals("Please enter valid mobile number", error(activity, R.id.edt_mobile));

        // Living abroad swaps the mobile for an email.
        activity.cbAbrod.setChecked(true);
        assertEquals(View.GONE, activity.edt_mobile.getVisibility());
        assertEquals(View.VISIBLE, activity.edtEmail.getVisibility());
        click(activity, R.id.card_sendotp);
        assertEquals("Please fill this", error(activity, R.id.edt_email));
        type(activity, R.id.edt_email, "gita@mail");
        click(activity, R.id.card_sendotp);
        assertEquals("Please enter valid email", error(activity, R.id.edt_email));
        // A rejected email keeps OtpActivity from starting.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(activity, R.id.edt_email, "Gita@Mail.co.uk");
        click(activity, R.id.card_sendotp);
        assertEquals(OtpActivity.class.getName(), nextStarted());
    }

    /**
     * Puts in PrefHelper what OtpActivity reads, so it can be built directly: abroad "No" with a
     * mobile, or "Yes" with an email.
     */
    private static void storeRegistration(String abroad, String mobile, String email) {
        PrefHelper.setString(PrefHelper.KEY_VATAN, "1");
        PrefHelper.setString(PrefHelper.KEY_VATAN_NAME, "Unjha");
        PrefHelper.setString(PrefHelper.KEY_SAKHE, "1");
        PrefHelper.setString(PrefHelper.KEY_SAKHE_NAME, "Patel");
        PrefHelper.setString(PrefHelper.KEY_NAME, "Ramesh");
        PrefHelper.setString(PrefHelper.KEY_ISABROD, abroad);
        PrefHelper.setString(PrefHelper.KEY_MOBILE, mobile);
        PrefHelper.setString(PrefHelper.KEY_EMAIL, email);
    }

    /**
     * The real OTP is read from the backend once its send succeeds. A different six digits are
     * typed first: 654321 when the real one is 123456, otherwise 123456, so the guess never
     * matches.
     */
    @Test
    public void wrongOtpShowsServerAlertRightOneCreatesAccountAndOpensLogin() {
        storeRegistration("No", "9876500001", "");
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).setup().get();
        waitFor(() -> "OTP sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String otp = backend.lastOtp();
        assertEquals("OTP sent to 9876500001", activity.tv_mobile.getText().toString());

        type(activity, R.id.tie_otp, otp.equals("123456") ? "654321" : "123456");
        click(activity, R.id.btn_verifyotp);
        // Waits for the alert's own layout, not just any dialog, so its message view can be read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("your Enter wrong OTP", ((TextView) alert.findViewById(R.id.tv_message)).getText().toString());
        tapOnScreen(alert.findViewById(R.id.btn_ohk));
        assertFalse(alert.isShowing());

        type(activity, R.id.tie_otp, otp);
        click(activity, R.id.btn_verifyotp);
        assertEquals(LoginActivity.class.getName(), waitForNextStarted());
        assertEquals("Register Successfully", ShadowToast.getTextOfLatestToast());
        // The new member id is unpa, then 1 or 2, then four digits, and the generated password has
        // six characters.
        assertTrue(backend.lastMemberId().matches("unpa[12]\\d{4}"));
        assertEquals(6, backend.lastPassword().length());
    }

    /**
     * With abroad "Yes" the OTP goes by email. Time is advanced on the main looper, and resend
     * stays hidden until the countdown ends.
     */
    @Test
    public void countdownEndsInResendWhichSendsAnotherOtp() throws Exception {
        storeRegistration("Yes", "", "gita@mail.com");
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).setup().get();
        waitFor(() -> activity.tv_timer.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.btn_resendotp.getVisibility());
        // Sixty seconds in, about two minutes remain, read as 1 min 59 or 2 min 0 depending on
        // which side of a tick the timer lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(activity.tv_timer.getText().toString().matches("Resend OTP in (1 min, 59|2 min, 0) sec"));
        // 181 seconds in all, past the countdown's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.GONE, activity.tv_timer.getVisibility());
        assertEquals(View.VISIBLE, activity.btn_resendotp.getVisibility());

        click(activity, R.id.btn_resendotp);
        waitFor(() -> activity.tv_timer.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.btn_resendotp.getVisibility());
        // The server makes the email OTP, six digits, as it does the mobile one; an otp in the request is not kept.
        assertTrue(backend.lastOtp().matches("\\d{6}"));
        post("send_otp_email.php", "{\"email\":\"gita@mail.com\",\"otp\":\"123456\"}");
        assertEquals("your Enter wrong OTP", post("verify_otp_email.php", "{\"email\":\"gita@mail.com\",\"otp\":\"123456\"}").get("message").getAsString());
    }

    @Test
    public void absentLongKeyReadsItsDefault() {
        // The int -1 widens to a long default, which comes back for a key never set.
        assertEquals(-1L, PrefHelper.getLong("absent", -1));
    }

    /**
     * Three slides with one dot each. Next twice reaches the last slide, which shows START and
     * hides skip. Back there only toasts and leaves the activity open; START opens
     * MainFormActivity.
     */
    @Test
    public void welcomeSlidesWithDotsThenStartOpensMainForm() {
        PrefHelper.setBoolean(PrefHelper.KEY_FIRSTLOGIN, true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(3, activity.layoutDots.getChildCount());
        click(activity, R.id.btn_next);
        click(activity, R.id.btn_next);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("START", activity.btnNext.getText().toString());
        assertEquals(View.GONE, activity.btnSkip.getVisibility());

        activity.onBackPressed();
        assertEquals("Back Not Allowed Without Finish", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        click(activity, R.id.btn_next);
        assertEquals(MainFormActivity.class.getName(), nextStarted());
        // Reading with a default of true shows that false was written, not merely left absent.
        assertFalse(PrefHelper.getBoolean(PrefHelper.KEY_FIRSTLOGIN, true));
    }
}
