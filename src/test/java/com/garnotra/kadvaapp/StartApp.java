/*
 * Runs under Robolectric with native graphics, so layout and drawing give real pixels. The test
 * builds the launcher activity, then steps the main looper in 50 rounds, each followed by a short
 * real-time sleep. It replaces the current activity whenever a new start is recorded, and the last
 * activity built is the one measured, printed and drawn.
 */
package com.garnotra.kadvaapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command: opens the app as a phone does (the manifest's launcher activity, with
 * the stub backend running), follows it to the screen it settles on and writes what that screen
 * shows: its name and visible texts on stdout, a picture in target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BackendTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its startup code runs
        // before the looper is stepped.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // 50 rounds of 100 ms give 5 s of looper time. The 20 ms real sleep lets work on other
        // threads finish and post back before the next round.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // getNextStartedActivity removes the intent it returns, so each start is built only
            // once; earlier activities are left as they are.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            }
        }
        View root = activity.getWindow().getDecorView();
        // The view is measured and laid out at the bitmap's size, 1080x1920, so the drawing fills
        // the whole picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /**
     * Walks depth-first in child order; a view that is INVISIBLE or GONE skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof android.webkit.WebView) {
            System.out.println("  web page: " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
