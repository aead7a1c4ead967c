package app.network;

public interface ApiCallback {
    void onSuccess(ApiEndpoint callxlass, Object obj, String s, String offset, String date);

    /**
     * The endpoint comes last here, but first in onSuccess.
     */
    void onFailure(String msg, String offset, ApiEndpoint req_class_name);
}
