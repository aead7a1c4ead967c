/*
 * Click handler that closes the shared progress dialog if it is visible and otherwise ignores the
 * click.
 */
package app.ui.dialog;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final ProgressDialogManager dialogManager;

    public DialogDismissListener(ProgressDialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onClick(View v) {
        if (dialogManager.dialog.isShowing()) {
            dialogManager.dismiss();
        }
    }
}
