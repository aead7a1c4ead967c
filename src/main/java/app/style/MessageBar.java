/*
 * Holds one message with its activity and style. show hands it to MessageBarManager, which
 * attaches the TextView from getView and removes it after the style's configured duration. getView
 * builds that TextView on its first call and returns the same one afterwards, so the manager's add
 * and remove see one view. onClickListener only counts if it is set before that first call.
 */
package app.style;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar of text shown over the top of an activity's content for its style's duration.
 */
public class MessageBar {

    public final Activity activity;
    public final String text;
    public final Style style;
    public View.OnClickListener onClickListener;
    public TextView view;

    public MessageBar(Activity activity, String text, Style style) {
        this.activity = activity;
        this.text = text;
        this.style = style;
    }

    public void show() {
        MessageBarManager.getInstance().add(this);
    }

    /**
     * Builds the bar's view from its style.
     */
    public TextView getView() {
        if (view == null) {
            view = new TextView(activity);
            view.setText(text);
            view.setGravity(style.gravity);
            view.setPadding(style.paddingInPixels, style.paddingInPixels, style.paddingInPixels, style.paddingInPixels);
            view.setTextColor(activity.getResources().getColor(style.textColorResourceId));
            // -1 marks no direct colour value, so the colour resource is used instead.
            if (style.backgroundColorValue != -1) {
                view.setBackgroundColor(style.backgroundColorValue);
            } else {
                view.setBackgroundColor(activity.getResources().getColor(style.backgroundColorResourceId));
            }
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, style.heightInPixels));
            view.setOnClickListener(onClickListener);
        }
        return view;
    }
}
