/*
 * Toggles whether the login screen's tie_password field shows plain text: checked removes the
 * transformation, and unchecked masks it again.
 */
package app.screen.events;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.acitivity.LoginActivity;

public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public PasswordVisibilityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The selection is saved first and restored after the transformation swap so the caret
        // stays where the user left it.
        int selectionStart = activity.tie_password.getSelectionStart();
        int selectionEnd = activity.tie_password.getSelectionEnd();

        if (!isChecked)
            activity.tie_password.setTransformationMethod(new PasswordTransformationMethod());
        else
            activity.tie_password.setTransformationMethod(null);

        activity.tie_password.setSelection(selectionStart, selectionEnd);
    }
}
