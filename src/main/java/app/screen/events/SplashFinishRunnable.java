package app.screen.events;

import com.garnotra.kadvaapp.acitivity.SplashActivity;

/**
 * Runnable that opens the web portal on the given activity when run.
 */
public class SplashFinishRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        activity.openWebPortal();
    }
}
