/*
 * Keeps an Aadhar entry grouped into blocks of four digits split by dashes, reformatting the whole
 * text after every edit. Because the Editable is changed in place, Android calls this method again
 * for those changes, and it then finds nothing left to change.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

public class AadharTextWatcher implements TextWatcher {
    public AadharTextWatcher(IndianResidentFragment fragment) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {

        for (int i = 0; i < text.length(); i++) {
            if ('-' == (text.charAt(i))) {
                // A dash is kept only at index 4, 9, 14 and so on, and only if text follows it, so
                // a trailing or misplaced dash is removed.
                if (((i + 1) % 5 == 0) && ((i + 1) != text.length()))
                    continue;
                else {
                    text.delete(i, i + 1);
                    // recheck the character that moved into this position
                    i--;
                }
            }
        }
        // Example: 123456789012 gets a dash before index 4, then before index 9 of the longer
        // text, giving 1234-5678-9012; index 14 equals the length, so the loop stops.
        int pos = 4;
        while (true) {
            if (pos >= text.length())
                break;
            char c = text.charAt(pos);
            if ("0123456789".indexOf(c) >= 0) {
                text.insert(pos, "-");
            }
            pos += 5;
        }
    }
}
