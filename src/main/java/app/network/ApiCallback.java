/*
 * Receives one ApiEndpoint request's outcome: a result object or a failure message.
 */
package app.network;

public interface ApiCallback {
    void onSuccess(ApiEndpoint endpoint, Object obj, String success, String code, String message);

    void onFailure(String msg, String code, ApiEndpoint endpoint);
}
