package app.style;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Keeps the one in-app update manager that the splash screen creates and reuses.
 */
public class AppUpdateManagerHolder {
    public static AppUpdateManager appUpdateManager;
}
