/*
 * Click handler that dismisses a visible progress dialog, then runs the OTP activity's back
 * handling.
 */
package app.ui.dialog;

import android.view.View;

import com.garnotra.kadvaapp.acitivity.OtpActivity;

public class DialogDismissBackListener implements View.OnClickListener {

    public final ProgressDialogManager dialogManager;
    public final OtpActivity activity;


    public DialogDismissBackListener(ProgressDialogManager dialogManager, OtpActivity activity) {
        this.dialogManager = dialogManager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog field stays null until show runs once; while the dialog is hidden, clicks do
        // nothing.
        if (dialogManager.dialog.isShowing()) {
            dialogManager.dismiss();
            activity.onBackPressed();
        }
    }
}
