package app.screen.events;

/**
 * Posted by SplashInstallStateListener for status INSTALLED. Opens the web portal through the
 * listener's activity.
 */
public class SplashNavigateAfterSyncRunnable implements Runnable {

    public final SplashInstallStateListener listener;

    public SplashNavigateAfterSyncRunnable(SplashInstallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.openWebPortal();
    }
}
