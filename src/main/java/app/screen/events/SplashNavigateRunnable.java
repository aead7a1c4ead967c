package app.screen.events;

/**
 * Posted by SplashResultCallback for any status other than 4 and 11. Opens the welcome screen.
 */
public class SplashNavigateRunnable implements Runnable {

    public final SplashResultCallback splashResultCallback;

    public SplashNavigateRunnable(SplashResultCallback splashResultCallback) {
        this.splashResultCallback = splashResultCallback;
    }

    @Override
    public void run() {
        splashResultCallback.activity.navigateToWelcome();
    }
}
