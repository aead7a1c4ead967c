/*
 * Runs a one-time-code check that ends in account registration. On creation it reads the stored
 * live-abroad flag ("Yes" picks email, anything else mobile), asks the server to send a code over
 * that channel and shows where it went. Both the verify and resend buttons route to verifyotp.
 * Server replies come back through onSuccess and onFailure, keyed by ApiEndpoint, so the order
 * send, then verify, then signup is driven by that callback chain. A verify reply without the
 * wrong-code message sends a registration built from stored preferences plus a generated family
 * number and password, and a signup reply opens the login screen.
 */
package com.garnotra.kadvaapp.acitivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.PrefHelper;

import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;
import app.screen.events.OtpCountdownTimer;
import app.ui.dialog.DialogDismissBackListener;
import app.ui.dialog.DialogDismissListener;
import app.ui.dialog.ProgressDialogManager;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed as the ApiCallback in every request it makes, so each reply is dispatched by its endpoint
 * in onSuccess or onFailure.
 */
public class OtpActivity extends AppCompatActivity implements ApiCallback {

    /**
     * The four bound views are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tie_otp)
    public EditText tie_otp;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.btn_resendotp)
    public Button btn_resendotp;
   /**
    * Created anew on each successful send; onDestroy cancels it so it cannot tick after the screen
    * is gone.
    */
   public CountDownTimer resendTimer;


   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_otp);
       ButterKnife.bind(this);
       // The timer and resend button stay hidden until a send succeeds; onSuccess then shows the
       // timer.
       tv_timer.setVisibility(View.GONE);
       btn_resendotp.setVisibility(View.GONE);
       // Case-insensitive match; a missing flag defaults to "" and takes the mobile branch.
       if (PrefHelper.getString(PrefHelper.KEY_ISABROD,"").equalsIgnoreCase("Yes")){
           sendEmailOtp();
           // The label is set as soon as the request is made, before the server has answered.
           tv_mobile.setText(getString(R.string.str_otp_sent_to)+PrefHelper.getString(PrefHelper.KEY_EMAIL,""));

       }else {
           sendMobileOtp();
           tv_mobile.setText(getString(R.string.str_otp_sent_to)+PrefHelper.getString(PrefHelper.KEY_MOBILE,""));
       }
   }


    @OnClick({
            R.id.btn_verifyotp,
            R.id.btn_resendotp
    })
   public void verifyotp(View view) {
        // Both buttons are wired to this method by the view binding, so the view id decides the
        // action.
        switch (view.getId()) {
            case R.id.btn_verifyotp:
                boolean isValid = false;
                // Length is checked after trimming, so input made only of spaces counts as empty.
                if (tie_otp.getText().toString().trim().length() == 0) {
                    tie_otp.requestFocus();
                    tie_otp.setError(getString(R.string.str_enter_otp));
                } else if (tie_otp.getText().toString().trim().length() < 6) {
                    tie_otp.requestFocus();
                    tie_otp.setError(getString(R.string.str_enter_valid_otp));
                } else {
                    isValid = true;
                }
                if (!isValid)
                    return;
                // Uses the same flag as onCreate, so the code is verified on the channel it was
                // sent through.
                if (PrefHelper.getString(PrefHelper.KEY_ISABROD,"").equalsIgnoreCase("Yes")){
                    String str_otp = tie_otp.getText().toString();

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("email",PrefHelper.getString(PrefHelper.KEY_EMAIL,""));
                        jsonObject.put("otp", str_otp);

                        // The reply arrives in onSuccess as verifyemailotp, where it decides
                        // whether registration is sent.
                        ApiCaller.getInstance().request(
                                this,
                                1,
                                "verify_otp_email.php",
                                jsonObject,
                                this,
                                ApiEndpoint.verifyemailotp,
                                true,
                                true,
                                "Loading..."
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    tv_mobile.setText(getString(R.string.str_otp_sent_to)+PrefHelper.getString(PrefHelper.KEY_EMAIL,""));

                } else{
                    String str_otp = tie_otp.getText().toString();

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobile_no",PrefHelper.getString(PrefHelper.KEY_MOBILE,""));
                        jsonObject.put("otp", str_otp);

                        // The reply arrives as verifymobileotp and is handled by the same branch
                        // as the email check.
                        ApiCaller.getInstance().request(
                                this,
                                1,
                                "verify_otp_mobile.php",
                                jsonObject,
                                this,
                                ApiEndpoint.verifymobileotp,
                                true,
                                true,
                                "Loading..."
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    tv_mobile.setText(getString(R.string.str_otp_sent_to)+PrefHelper.getString(PrefHelper.KEY_MOBILE,""));
                }
                break;
            // Resend reuses the send methods; a successful reply starts a new countdown in
            // onSuccess.
            case R.id.btn_resendotp:
                if (PrefHelper.getString(PrefHelper.KEY_ISABROD, "")
                        .equalsIgnoreCase("Yes")) {
                    sendEmailOtp();
                    tv_mobile.setText(getString(R.string.str_otp_sent_to)+PrefHelper.getString(PrefHelper.KEY_EMAIL,""));

                } else {
                    sendMobileOtp();
                    tv_mobile.setText(getString(R.string.str_otp_sent_to)+PrefHelper.getString(PrefHelper.KEY_MOBILE,""));
                }
                break;
        }
   }

   /**
    * Sends the stored mobile number, or "" if none is stored; the reply is dispatched as
    * getmobileotp.
    */
   public void sendMobileOtp() {
       JSONObject jsonObject = new JSONObject();
       try {
           jsonObject.put("mobile_no", PrefHelper.getString(PrefHelper.KEY_MOBILE, ""));
           ApiCaller.getInstance().request(
                   this,
                   1,
                   "send_otp_mobile.php",
                   jsonObject,
                   this,
                   ApiEndpoint.getmobileotp,
                   true,
                   true,
                   "Loading..."
           );
       } catch (JSONException e) {
           e.printStackTrace();
       }
   }


    /**
     * Email counterpart of sendMobileOtp; its reply is handled alongside getmobileotp in
     * onSuccess.
     */
    public void sendEmailOtp() {
        // The server makes the OTP and emails it, as it does the mobile one.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", PrefHelper.getString(PrefHelper.KEY_EMAIL, ""));
            ApiCaller.getInstance().request(
                    this,
                    1,
                    "send_otp_email.php",
                    jsonObject,
                    this,
                    ApiEndpoint.getemailotp,
                    true,
                    true,
                    "Loading..."
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The timer exists only after a successful send, so it may still be null here.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        );
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();


    }

    @Override
    public void onSuccess(
            ApiEndpoint endpoint,
            Object object,
            String success,
            String code,
            String msg

    ) {
        // Endpoints without a case here fall through and are ignored.
        switch (endpoint) {
            case getemailotp:
            case getmobileotp:
                // Success is judged only by the exact message text, ignoring case, not by the
                // success or code arguments; any other wording, even a reworded success, is shown
                // as an alert instead.
                if(msg.equalsIgnoreCase("Verification OTP Succesfully send to your email.")||
                        msg.equalsIgnoreCase("OTP Successfully Sent")) {
                    Toast.makeText(this, "OTP sent Successfully", Toast.LENGTH_SHORT).show();
                    tv_timer.setVisibility(View.VISIBLE);
                    btn_resendotp.setVisibility(View.INVISIBLE);
                    // 180000 ms is three minutes, ticking once per 1000 ms; the timer is given
                    // this activity.
                    resendTimer = new OtpCountdownTimer(this,180000L, 1000L);
                    resendTimer.start();
                }else{
                    // The dialog is stored on the shared manager so the OK listener can dismiss
                    // it; this replaces whatever dialog the manager held before.
                    ProgressDialogManager dialogManager = ProgressDialogManager.getInstance();
                    dialogManager.dialog = new Dialog(this, R.style.DialogTheme);
                    // Not cancelable by back or outside touch, so only the OK button closes it.
                    dialogManager.dialog.setCancelable(false);
                    dialogManager.dialog.setCanceledOnTouchOutside(false);
                    dialogManager.dialog.setContentView(R.layout.dialoag_alert);
                    TextView tv_message = dialogManager.dialog.findViewById(R.id.tv_message);
                    Button btn_ohk = dialogManager.dialog.findViewById(R.id.btn_ohk);
                    tv_message.setText(msg);
                    // This listener also receives the activity, unlike the wrong-code alert below,
                    // which gets only the manager.
                    btn_ohk.setOnClickListener(new DialogDismissBackListener(dialogManager, this));
                    try {
                        // Showing a dialog for an activity whose window is gone can throw, so a
                        // failure here is only logged.
                        if (dialogManager.dialog != null && !dialogManager.dialog.isShowing()) {
                            dialogManager.dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case verifymobileotp:
            case verifyemailotp:
                // Only this exact text, ignoring case, counts as a wrong code; any other verify
                // reply goes on to registration.
                if(msg.equalsIgnoreCase("your Enter wrong OTP")){
                    ProgressDialogManager dialogManager = ProgressDialogManager.getInstance();
                    dialogManager.dialog = new Dialog(this, R.style.DialogTheme);
                    dialogManager.dialog.setCancelable(false);
                    dialogManager.dialog.setCanceledOnTouchOutside(false);
                    dialogManager.dialog.setContentView(R.layout.dialoag_alert);
                    TextView tv_message = dialogManager.dialog.findViewById(R.id.tv_message);
                    Button btn_ohk = dialogManager.dialog.findViewById(R.id.btn_ohk);
                    tv_message.setText(msg);
                    btn_ohk.setOnClickListener(new DialogDismissListener(dialogManager));
                    try {
                        if (dialogManager.dialog != null && !dialogManager.dialog.isShowing()) {
                            dialogManager.dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // Every profile field comes from preferences saved on earlier screens; any
                    // that is missing is sent as "".
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("village", PrefHelper.getString(PrefHelper.KEY_VATAN,""));
                        jsonObject.put("shakhe", PrefHelper.getString(PrefHelper.KEY_SAKHE,""));
                        jsonObject.put("gender", PrefHelper.getString(PrefHelper.KEY_GENDER,""));
                        jsonObject.put("marital_status", PrefHelper.getString(PrefHelper.KEY_MARITALSTATUS,""));
                        jsonObject.put("surname", PrefHelper.getString(PrefHelper.KEY_SURNAME,""));
                        jsonObject.put("name", PrefHelper.getString(PrefHelper.KEY_NAME,""));
                        jsonObject.put("fatherName", PrefHelper.getString(PrefHelper.KEY_FATHERNAME,""));
                        jsonObject.put("grandFathername", PrefHelper.getString(PrefHelper.KEY_GRANDFATHERNAME,""));
                        jsonObject.put("live_abroad", PrefHelper.getString(PrefHelper.KEY_ISABROD,""));
                        jsonObject.put("mobileNo", PrefHelper.getString(PrefHelper.KEY_MOBILE,""));
                        jsonObject.put("email", PrefHelper.getString(PrefHelper.KEY_EMAIL,""));
                        // A new family number and password are generated on each verification that
                        // reaches this point.
                        jsonObject.put("famiy_no", generateFamilyNo());
                        jsonObject.put("password", generatePassword());
                        jsonObject.put("device_model", "");
                        jsonObject.put("android_id", "");
                        jsonObject.put("gcm", "");
                        jsonObject.put("latitude", "");
                        jsonObject.put("longitude", "");
                        jsonObject.put("is_from", "Android");
                        ApiCaller.getInstance().request(
                                this,
                                1,
                                "registration.php",
                                jsonObject,
                                this,
                                ApiEndpoint.signup,
                                true,
                                true,
                                "Loading..."
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case signup:
                // Any signup reply reaching onSuccess is treated as a completed registration.
                Toast.makeText(this, "Register Successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, LoginActivity.class);
                // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above
                // it are removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     * Builds two lowercase prefixes plus a number from 10000 to 29999. Example: names "Rampur" and
     * "Xy", nextInt(2) = 1 and nextInt(10000) = 345 give "ra" + "xy" + (2 * 10000 + 345) =
     * "raxy20345". Nothing here checks that the result is unique.
     */
    public String generateFamilyNo() {
        String vatanName = PrefHelper.getString(PrefHelper.KEY_VATAN_NAME,"");
        String sakheName = PrefHelper.getString(PrefHelper.KEY_SAKHE_NAME,"");
        final int MIN = 10000;
        // Seeded with the current time in milliseconds, so two calls in the same millisecond
        // produce the same digits.
        Random r = new Random(System.currentTimeMillis());
        String familyNo = prefixOf(vatanName) + prefixOf(sakheName) + ((1 + r.nextInt(2)) *
                MIN + r.nextInt(MIN));
        return familyNo;
    }

    public String prefixOf(String name) {
        // Names shorter than two characters are returned whole, so "" yields "" and the number
        // stands alone.
        String pre = name.length() >= 2 ? name.substring(0, 2) : name;
        // toLowerCase without an argument uses the device's default locale.
        pre = pre.toLowerCase();
        return pre;
    }

    /**
     * Picks 6 characters uniformly from a 62-symbol alphabet (26 upper, 26 lower, 10 digits),
     * giving 62^6 possible values. A result need not contain a character from every class.
     */
    public String generatePassword() {
        SecureRandom RANDOM = new SecureRandom();
        String lower = "abcdefghijklmnopqrstuvwxyz";
        String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number = "0123456789";
        String str = upper + lower + number;
        char[] symbols = str.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char c = symbols[RANDOM.nextInt(symbols.length)];
            builder.append(c);
        }


        return builder.toString();
    }

    @Override
    public void onFailure(String message, String code, ApiEndpoint endpoint) {
        // All five endpoints show the failure message as a short toast; the visible views are not
        // reset.
        switch (endpoint) {
            case getemailotp:
            case getmobileotp:
            case verifymobileotp:
            case verifyemailotp:
            case signup:

                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                break;
        }
    }



}
