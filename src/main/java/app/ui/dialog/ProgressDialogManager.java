/*
 * Keeps a single progress dialog for the app behind a lazily created static instance, which the
 * click listeners in this package share and close. show sets the message text and displays a
 * dialog that back presses and outside touches cannot cancel, so it stays up until dismiss is
 * called.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garnotra.kadvaapp.R;

/**
 * Holds one dialog reference; each show() call closes the previous dialog, builds a new one and
 * replaces the reference.
 */
public class ProgressDialogManager {

    public static ProgressDialogManager instance;
    public Dialog dialog;

    public void show(Context context, String msg) {
        // Closes any dialog still open from an earlier show, so only one is on screen at a time.
        dismiss();
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_progress_bar);

        TextView textView = dialog.findViewById(R.id.tv_dialog_title);
        textView.setText(msg);
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ProgressDialogManager getInstance() {
        if (instance == null) {
            instance = new ProgressDialogManager();
        }

        return instance;
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
        }
    }

    /**
     * Returns false when no dialog has been built yet.
     */
    public boolean isShowing() {
        if (dialog != null && dialog.isShowing())
            return dialog.isShowing();
        return false;
    }
}
