package app.screen.events;

import android.os.Handler;

import com.garnotra.kadvaapp.acitivity.SplashActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class SplashResultCallback implements InstallStateUpdatedListener {

    public final SplashActivity activity;

    public SplashResultCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onStateUpdate(InstallState state) {

        // Every status except 11 reaches the welcome screen after 3500 ms. Only status 4 first
        // calls d with installListener, and only when appUpdateManager is set.
        int status = state.installStatus();
        if (status == 11) {
            // not handled
        } else if (status != 4) {
            // new Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one.
            new Handler().postDelayed(new SplashNavigateRunnable(this), 3500L);
        } else { // app status = 4
            if (activity.appUpdateManager != null)
                activity.appUpdateManager.unregisterListener(activity.installListener);
            new Handler().postDelayed(new SplashNavigateAfterSyncRunnable(this), 3500L);
        }
    }
}
