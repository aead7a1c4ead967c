/*
 * Builds the portal activity directly and drives Back by calling onBackPressed. Page history is
 * faked through Robolectric's WebView shadow: canGoBack is set by hand and goBack calls are
 * counted.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J2: the portal loads in the WebView; Back walks its history, and two Backs within 2 s leave. */
public class WebPortalTest extends BackendTestBase {

    @Test
    public void backWalksHistoryThenTwoBacksLeave() {
        WebActivityActivity activity = Robolectric.buildActivity(WebActivityActivity.class).setup().get();
        assertEquals("https://portal.example/mr/", shadowOf(activity.webview).getLastLoadedUrl());

        // A link opens inside the WebView.
        assertFalse(shadowOf(activity.webview).getWebViewClient().shouldOverrideUrlLoading(activity.webview, "https://portal.example/mr/news"));
        assertEquals("https://portal.example/mr/news", shadowOf(activity.webview).getLastLoadedUrl());
        // With canGoBack true, Back must go back in the WebView instead of arming the exit.
        shadowOf(activity.webview).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webview).getGoBackInvocations());

        shadowOf(activity.webview).setCanGoBack(false);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2 s the first Back is forgotten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertTrue(activity.exitPending);

        // A fourth Back inside that new window must end the activity.
        assertExits(activity::onBackPressed);
    }
}
