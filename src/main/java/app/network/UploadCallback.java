package app.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes one call's reply and hands it to ApiClient2 on the main thread, where the screens may
 * touch their views.
 */
public class UploadCallback implements Callback<JsonObject> {

    public final ApiClient2 apiClient;
    public final Activity activity;
    public final ApiEndpoint endpoint;
    public final ApiCallback callback;
    public final boolean showProgress;

    public UploadCallback(ApiClient2 apiClient, Activity activity, ApiEndpoint endpoint, ApiCallback callback, boolean showProgress) {
        this.apiClient = apiClient;
        this.activity = activity;
        this.endpoint = endpoint;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        new Handler(Looper.getMainLooper()).post(() -> apiClient.deliver(response, endpoint, callback, showProgress));
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> apiClient.deliverFailure(t, endpoint, callback, showProgress));
    }
}
