package app.screen.events;

/**
 * Posted by SplashResultCallback for status 4. Opens the welcome screen through the callback's
 * activity.
 */
public class SplashNavigateAfterSyncRunnable implements Runnable {

    public final SplashResultCallback splashResultCallback;

    public SplashNavigateAfterSyncRunnable(SplashResultCallback splashResultCallback) {
        this.splashResultCallback = splashResultCallback;
    }

    @Override
    public void run() {
        splashResultCallback.activity.navigateToWelcome();
    }
}
