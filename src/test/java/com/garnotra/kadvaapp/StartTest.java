/*
 * Before launching, each test either puts Play's FakeAppUpdateManager into AppUpdateManagerHolder
 * or cuts the network. It then advances time with waitFor or by idling the main looper, and checks
 * which activity was started. The first test also reads the stored lists back, both by raw SQL and
 * through MasterDatabaseHelper's getter.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import com.garnotra.kadvaapp.acitivity.SplashActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.style.AppUpdateManagerHolder;
import app.ui.dialog.MasterDatabaseHelper;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J1: the launcher activity fetches the master lists, stores them and opens the web portal. */
public class StartTest extends BackendTestBase {

    /**
     * The cast holds only while the manifest's application class is AppController.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Returns column 2 of the first row and the row count joined by "/", for example
     * "--select--/9", then closes the cursor. The result of moveToFirst is not checked, so the
     * table must have a row, and the value must hold no "/" for the split to give two parts.
     */
    private static String firstAndCount(Cursor c) {
        c.moveToFirst();
        String s = c.getString(2) + "/" + c.getCount();
        c.close();
        return s;
    }

    @Test
    public void startStoresMasterListsThenOpensPortalOnce() throws Exception {
        // Play answers "no update" on a phone with the current version.
        AppUpdateManagerHolder.appUpdateManager = new FakeAppUpdateManager(app);
        assertTrue(launch() instanceof SplashActivity);
        // Peeking leaves the intent queued, so the next line can take it, and the later null check
        // sees only starts made after that.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WebActivityActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The update check's delayed move on comes after the splash has left: no second portal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());

        MasterDatabaseHelper db = new MasterDatabaseHelper(app);
        // Table names are kept as the database spells them. Each table must start with the
        // "--select--" row at the lowest sr_no and hold more than two rows.
        for (String table : new String[]{"blood_group_master", "marita_status_master", "relation_master"}) {
            String[] firstAndCount = firstAndCount(db.getReadableDatabase().rawQuery("SELECT * FROM " + table + " ORDER BY sr_no", null)).split("/");
            assertEquals(table, "--select--", firstAndCount[0]);
            assertTrue(table, Integer.parseInt(firstAndCount[1]) > 2);
        }
        assertEquals("A+", db.getBloodGroups().get(1).value);
    }

    @Test
    public void offlineStartOpensPortalOnceLogoHasLoaded() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        // Only looper time passes here, with no waitFor, so the portal start must be posted on the
        // main thread within 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(WebActivityActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedLogoAsksForUpdateAndStartsImmediateFlow() throws Exception {
        FakeAppUpdateManager updates = new FakeAppUpdateManager(app);
        // Offers version code 2 with IMMEDIATE allowed. The fake marks the immediate flow visible
        // once the app starts one, and the wait below is the test's only check.
        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        AppUpdateManagerHolder.appUpdateManager = updates;
        launch();
        waitFor(updates::isImmediateFlowVisible);
    }
}
