/*
 * Full-screen web page screen whose back button first walks the WebView's history. When there is
 * no history left, a first press arms an exit flag and shows a toast. A second press within two
 * seconds moves the task back and kills the process.
 */
package com.garnotra.kadvaapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WebActivityActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    public WebView webview;
    /**
     * Armed by the first back press at the root of the history and cleared by a delayed runnable
     * after 2000 ms.
     */
    public boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // Back navigation inside the page takes priority, so the exit prompt appears only when no
        // history is left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            if (exitPending) {
                moveTaskToBack(true);
                // Kills the process outright rather than only finishing the activity, so no other
                // activity or state in it survives.
                Process.killProcess(Process.myPid());
                System.exit(0);
            } else {
                exitPending = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_activity);
        ButterKnife.bind(this);
        webview.loadUrl("https://portal.example/mr/");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Link clicks are loaded in this same WebView instead of being handed to an
                // external browser.
                view.loadUrl(url);
                return false;
            }
        });
    }
}
