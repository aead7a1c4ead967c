package app.screen.events;

import android.os.Handler;

import com.garnotra.kadvaapp.acitivity.SplashActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public class SplashInstallStateListener implements InstallStateUpdatedListener {

    public final SplashActivity activity;

    public SplashInstallStateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onStateUpdate(InstallState state) {

        // Every status except DOWNLOADED reaches the web portal after 3500 ms. Only INSTALLED first
        // unregisters installListener, and only when appUpdateManager is set.
        int status = state.installStatus();
        if (status == InstallStatus.DOWNLOADED) {
            // not handled
        } else if (status != InstallStatus.INSTALLED) {
            // new Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one.
            new Handler().postDelayed(new SplashNavigateRunnable(this), 3500L);
        } else { // INSTALLED
            if (activity.appUpdateManager != null)
                activity.appUpdateManager.unregisterListener(activity.installListener);
            new Handler().postDelayed(new SplashNavigateAfterSyncRunnable(this), 3500L);
        }
    }
}
