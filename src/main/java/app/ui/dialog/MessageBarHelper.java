/*
 * Shows a short message bar over an activity. showMessage builds a display configuration and a
 * style, attaches both to a new bar and shows it, and a tap on the bar removes it through the
 * shared bar manager. getInstance lazily creates one stored helper, though showMessage is static
 * and needs no instance.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.garnotra.kadvaapp.R;

import app.style.Configuration;
import app.style.MessageBar;
import app.style.MessageBarManager;
import app.style.Style;

public class MessageBarHelper {

    public static MessageBarHelper instance;

    public static void showMessage(Activity context, String message) {
        Configuration.Builder configurationBuilder = new Configuration.Builder();
        configurationBuilder.duration = 1500;
        Configuration configuration = new Configuration(configurationBuilder, null);
        Style.Builder builder = new Style.Builder();
        builder.backgroundColorResourceId = R.color.colorAccent;
        builder.widthInPixels = 1;
        builder.configuration = configuration;
        builder.heightInPixels = 80;
        builder.textColorResourceId = R.color.white;

        Style style = builder.build();
        final MessageBar bar = new MessageBar(context, message, style);
        // tapping the bar removes it
        bar.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageBarManager.getInstance().remove(bar);
            }
        };
        bar.show();
    }

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public static MessageBarHelper getInstance() {
        if (instance == null) {
            instance = new MessageBarHelper();
        }

        return instance;
    }
}
