/*
 * Login screen that checks READ_PHONE_STATE, validates the two text fields and posts the
 * credentials through ApiCaller. The reply comes back to this activity as an ApiCallback. On
 * success the session is stored through LoginHelper, the typed credentials are saved for prefill,
 * and the first-login flag picks the next screen. Back press uses a two-press, two-second exit
 * like the other screens.
 */
package com.garnotra.kadvaapp.acitivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.garnotra.kadvaapp.model.Login;

import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;
import app.screen.events.PasswordVisibilityListener;
import app.common.ui.text.EditTextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements ApiCallback {
    /**
     * Set to this in onCreate and used as the context for intents and the password visibility
     * listener.
     */
    public LoginActivity activity;
    @BindView(R.id.tie_email)
    public EditText tie_email;
    @BindView(R.id.tie_password)
    public EditText tie_password;
    @BindView(R.id.chk_showpassword)
    public CheckBox chk_showpassword;
    public boolean exitPending = false;
    /**
     * Static, so it is shared across instances and starts true; checkPermissions can only clear it
     * and onRequestPermissionsResult sets it back to true.
     */
    public static boolean permissionsGranted = true;
    /**
     * Compared against the request code in onRequestPermissionsResult; any other code finishes the
     * activity.
     */
    public int permissionRequestCode = 1;

    @OnClick({R.id.btn_login, R.id.tv_register})
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                // Registration starts from a clean slate, so mobile, email and the KEY_ISABROD
                // value from an earlier attempt are removed first.
                PrefHelper.deletePreference(PrefHelper.KEY_MOBILE);
                PrefHelper.deletePreference(PrefHelper.KEY_EMAIL);
                PrefHelper.deletePreference(PrefHelper.KEY_ISABROD);
                Intent intent = new Intent(activity, RegisterActivity1.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.btn_login:
                String[] perm = {Manifest.permission.READ_PHONE_STATE};
                // If the permission is held, validation runs and login is sent; otherwise a
                // permission request is made and login resumes in onRequestPermissionsResult.
                if (checkPermissions(this, perm)) {
                    if (validateFields())
                        login();
                } else {
                    permissionRequestCode = 1;
                    if (!checkPermissions(this, perm))
                        ActivityCompat.requestPermissions(this, perm, permissionRequestCode);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        this.activity = this;
        // Prefills the fields only after a successful login has saved them and set
        // KEY_IS_LOGIN_SAVE.
        if(PrefHelper.getBoolean(PrefHelper.KEY_IS_LOGIN_SAVE, false)){
            tie_email.setText(PrefHelper.getString(PrefHelper.KEY_USERNAME, ""));
            tie_password.setText(PrefHelper.getString(PrefHelper.KEY_PASSWORD, ""));
        }
        chk_showpassword.setOnCheckedChangeListener(new PasswordVisibilityListener(activity));
    }

    /**
     * On API 23 and above, the first missing permission clears the shared flag; below 23 the loop
     * is skipped and the current flag is returned, so a flag cleared earlier stays false until a
     * permission result resets it.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }
        }

        return permissionsGranted;
    }

    public boolean validateFields() {
        EditText focusView = null;
        // The email field is checked first, so with email "a" and an empty password only the
        // password field gets focus and the error, and the method returns false.
        if (EditTextUtils.getTextLength(tie_email) == 0) {
            focusView = tie_email;
        } else if (EditTextUtils.getTextLength(tie_password) == 0) {
            focusView = tie_password;
        } else {
            return true;
        }
        focusView.requestFocus();
        focusView.setError("Please fill  this");
        return false;
    }

    @Override
    public void onSuccess(ApiEndpoint endpoint, Object output, String success, String code, String message) {
        switch (endpoint) {
            case login:
                // Login here is the cast output from ApiCaller for the login endpoint.
                LoginHelper.getInstance().doLogin((Login) output);
                PrefHelper.setBoolean(PrefHelper.KEY_CHKLOGIN, true);
                // Saves the trimmed field values that were sent, so the next launch prefills them.
                PrefHelper.setString(PrefHelper.KEY_USERNAME, tie_email.getText().toString().trim());
                PrefHelper.setString(PrefHelper.KEY_PASSWORD, tie_password.getText().toString().trim());
                PrefHelper.setBoolean(PrefHelper.KEY_IS_LOGIN_SAVE, true);
                Intent intent;
                // KEY_FIRSTLOGIN defaults to true and is not changed here, so the welcome screen
                // is chosen until other code clears it.
                if(PrefHelper.getBoolean(PrefHelper.KEY_FIRSTLOGIN, true)){
                    intent = new Intent(activity, WelcomeActivity.class);
                } else {
                    intent = new Intent(activity, MainFormActivity.class);
                }
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onFailure(String message, String code, ApiEndpoint endpoint) {
        switch (endpoint) {
            case login:
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first kills the process; after that the delayed
        // runnable disarms the flag.
        if (exitPending) {
            moveTaskToBack(true);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Login runs only for exactly one result that is granted and when the fields are still
        // valid; the flag is reset to true whether or not the permission was granted.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && validateFields())
                login();
            permissionsGranted = true;
        } else {
            finish();
        }
    }

    public void login() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The email field's text is sent as member_id, trimmed the same way as the values
            // saved on success.
            jsonObject.put("member_id", tie_email.getText().toString().trim());
            jsonObject.put("password", tie_password.getText().toString().trim());

            // The reply comes back to onSuccess or onFailure on this activity, tagged
            // ApiEndpoint.login, which is the only case those switches handle.
            ApiCaller.getInstance().request(this, 1, "login.php", jsonObject, this, ApiEndpoint.login, true, true, "Loading...");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
