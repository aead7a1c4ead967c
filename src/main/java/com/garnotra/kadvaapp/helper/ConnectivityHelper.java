/*
 * Reports online only when an active network exists and is connected; a missing
 * ConnectivityManager counts as offline. ApiCaller checks it before each request.
 */
package com.garnotra.kadvaapp.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garnotra.kadvaapp.AppController;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectivityHelper {

    public static boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
