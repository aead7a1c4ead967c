/*
 * One shared manager on the main looper. add attaches the bar's view to the activity's content,
 * lists it in showing and schedules remove after the style's duration.
 */
package app.style;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts MessageBars on screen and takes each away after its duration, or when removed.
 */
public class MessageBarManager {

    public static MessageBarManager instance;
    public final List<MessageBar> showing = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager();
        }
        return instance;
    }

    public void add(final MessageBar bar) {
        ViewGroup content = bar.activity.findViewById(android.R.id.content);
        // With no content view the bar is dropped and no timer is set.
        if (content == null) {
            return;
        }
        content.addView(bar.getView());
        showing.add(bar);
        handler.postDelayed(() -> remove(bar), bar.style.configuration.duration);
    }

    public void remove(MessageBar bar) {
        // Only a bar still listed is taken off, so the timer firing after an earlier remove does
        // nothing.
        if (showing.remove(bar)) {
            ViewGroup parent = (ViewGroup) bar.getView().getParent();
            if (parent != null) {
                parent.removeView(bar.getView());
            }
        }
    }
}
