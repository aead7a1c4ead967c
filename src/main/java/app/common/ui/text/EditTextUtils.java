package app.common.ui.text;

import android.widget.EditText;

/**
 * Reads the text a person typed into a field, without surrounding spaces.
 */
public class EditTextUtils {

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static int getTextLength(EditText editText) {
        return getText(editText).length();
    }
}
