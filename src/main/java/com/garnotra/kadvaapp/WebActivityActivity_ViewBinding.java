/*
 * Binds WebActivityActivity's webview field to the R.id.webview view, failing if it is absent, and
 * clears it on unbind.
 */
package com.garnotra.kadvaapp;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebActivityActivity_ViewBinding implements Unbinder {
    public WebActivityActivity target;

    public WebActivityActivity_ViewBinding(WebActivityActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the layout lacks R.id.webview or the view is not a
        // WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        target.webview = null;
        target = null;
    }
}
