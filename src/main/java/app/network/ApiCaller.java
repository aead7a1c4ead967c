package app.network;

import android.app.Activity;

import com.garnotra.kadvaapp.helper.ConnectivityHelper;
import com.garnotra.kadvaapp.model.Manage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.MessageBarHelper;
import app.ui.dialog.ProgressDialogManager;
import app.util.json.core.JsonProvider;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the app's requests to the backend under ApiClient.BASE_URL and hands each reply to its
 * ApiCallback: the reply's "data" as an object of the endpoint's class on success, the reply's
 * message on a refusal or a failed call.
 */
public class ApiCaller {

    public static ApiCaller instance;

    public static ApiCaller getInstance() {
        if (instance == null) {
            instance = new ApiCaller();
        }
        return instance;
    }

    public static String buildUrl(String path) {
        return ApiClient.BASE_URL + path;
    }

    /**
     * method 0 is a GET of the path, 1 a POST of params as JSON. With showProgress the progress
     * dialog shows progressText until the reply arrives. hideOnReply is kept for the callers and
     * changes nothing here.
     */
    public void request(Activity activity, int method, String path, JSONObject params, ApiCallback callback,
                        ApiEndpoint endpoint, boolean showProgress, boolean hideOnReply, String progressText) {
        if (!ConnectivityHelper.isConnectingToInternet()) {
            MessageBarHelper.showMessage(activity, "Sorry, you're offline");
            return;
        }
        if (showProgress) {
            ProgressDialogManager.getInstance().show(activity, progressText);
        }
        Call<JsonObject> call = method == 0
                ? ApiClient.getApiService().getRequest(buildUrl(path))
                : ApiClient.getApiService().postBody(buildUrl(path),
                RequestBody.create(params.toString(), MediaType.parse("application/json")));
        call.enqueue(new ReplyCallback(this, activity, endpoint, callback, showProgress));
    }

    /**
     * Hands one reply to its callback, on the main thread.
     */
    public void deliver(Response<JsonObject> response, ApiEndpoint endpoint, ApiCallback callback, boolean showProgress) {
        if (showProgress) {
            ProgressDialogManager.getInstance().dismiss();
        }
        JsonObject body = response.body();
        if (body == null) {
            callback.onFailure(response.code() + " " + response.message(), String.valueOf(response.code()), endpoint);
            return;
        }
        Manage manage = JsonProvider.json.fromJson(body, Manage.class);
        if (!manage.isSuccess()) {
            callback.onFailure(manage.message, manage.code, endpoint);
            return;
        }
        JsonElement data = body.get("data");
        Object result;
        if (endpoint.cls == String.class) {
            result = data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        } else if (endpoint.cls.isArray()) {
            Object[] items = (Object[]) JsonProvider.json.fromJson(data, endpoint.cls);
            result = items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
        } else {
            result = JsonProvider.json.fromJson(data, endpoint.cls);
        }
        callback.onSuccess(endpoint, result, manage.success, manage.code, manage.message);
    }

    public void deliverFailure(Throwable t, ApiEndpoint endpoint, ApiCallback callback, boolean showProgress) {
        if (showProgress) {
            ProgressDialogManager.getInstance().dismiss();
        }
        callback.onFailure(t.getMessage(), "", endpoint);
    }
}
