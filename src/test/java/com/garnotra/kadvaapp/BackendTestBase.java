package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.garnotra.kadvaapp.acitivity.LoginActivity;
import com.garnotra.kadvaapp.helper.LoginHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.network.ApiCaller;
import butterknife.internal.DebouncingOnClickListener;
import app.style.AppUpdateManagerHolder;
import app.style.MessageBarManager;
import app.ui.dialog.ProgressDialogManager;
import backend.StubBackend;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against the stub backend, which this class starts on a free port
 * of 127.0.0.1 and points ApiClient.BASE_URL at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    public static final StubBackend backend = StubBackend.start(0);

    static {
        System.setProperty("kadva.base_url", "http://127.0.0.1:" + backend.port() + "/api/");
    }

    /** The app keeps these in static fields; each test starts from a fresh application. */
    @Before
    public void resetSingletons() throws Exception {
        LoginHelper.instance = null;
        ApiCaller.instance = null;
        AppUpdateManagerHolder.appUpdateManager = null;
        MessageBarManager.instance = null;
        ProgressDialogManager.instance = null;
        LoginActivity.permissionsGranted = true;
        // ButterKnife re-enables clicks by a post to the main looper, which a finished test drops.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the action, which must end the process with System.exit(0) ("two Backs leave"). */
    public static void assertExits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            fail("the action should leave");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** Posts JSON straight to the stub backend, as another phone would, and returns its reply. */
    public static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Lets the main looper run the next 100 ms of posted work (layout passes, spinner callbacks). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the view as a user could: scrolled into view, it lies inside the window with a height above 0. */
    public static void tapOnScreen(View view) {
        settle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " is not on screen", view.isShown() && view.getHeight() > 0
                && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
        view.performClick();
    }

    /** Runs the main looper until the condition holds: replies arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
