package app.screen.events;

/**
 * Posted by SplashInstallStateListener for any status other than INSTALLED and DOWNLOADED. Opens
 * the web portal.
 */
public class SplashNavigateRunnable implements Runnable {

    public final SplashInstallStateListener listener;

    public SplashNavigateRunnable(SplashInstallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.openWebPortal();
    }
}
