/*
 * Holds what one request needs when its reply comes. Each of the two Retrofit callbacks posts the
 * matching ApiCaller method to the main looper. The progress dialog is then dismissed and the
 * ApiCallback run on the main thread, after whatever that thread is doing now.
 */
package app.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes one call's reply and hands it to ApiCaller on the main thread, where the screens may
 * touch their views.
 */
public class ReplyCallback implements Callback<JsonObject> {

    public final ApiCaller apiCaller;
    public final Activity activity;
    public final ApiEndpoint endpoint;
    public final ApiCallback callback;
    /**
     * Passed through so that deliver dismisses the progress dialog only when request showed it.
     */
    public final boolean showProgress;

    public ReplyCallback(ApiCaller apiCaller, Activity activity, ApiEndpoint endpoint, ApiCallback callback, boolean showProgress) {
        this.apiCaller = apiCaller;
        this.activity = activity;
        this.endpoint = endpoint;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        new Handler(Looper.getMainLooper()).post(() -> apiCaller.deliver(response, endpoint, callback, showProgress));
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> apiCaller.deliverFailure(t, endpoint, callback, showProgress));
    }
}
