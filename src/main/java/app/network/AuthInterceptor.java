/*
 * Rewrites each request passing through it to add a Content-Type of application/json and, when
 * LoginHelper reports a logged-in user with a non-empty token, a token header carrying that token.
 * The URL, method and body pass through unchanged; only the headers differ. ApiClient adds it
 * after the logging interceptor, so it acts on the request that interceptor passes on.
 */
package app.network;

import com.garnotra.kadvaapp.helper.LoginHelper;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * This is class to add Auth headers to each and every request
 */
public final class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Request customization: add request headers; each call builds its own request.
        Request pendingRequest;
        // Three cases: logged in with token text, logged in with getToken returning "", and not
        // logged in; only the first sends a token header, and the other two produce identical
        // requests.
        if (LoginHelper.getInstance().isLoggedIn()){
            if (!LoginHelper.getInstance().getToken().equals("")) {
                Request request = chain.request();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Headers.Builder headers = request.headers().newBuilder();
                // add appends, so a Content-Type already set on the request stays and a second one
                // is sent beside it.
                headers.add("Content-Type", "application/json");
                headers.add("token", LoginHelper.getInstance().getToken());
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers newHeaders = headers.build();
                // Rebuilding with the same url, method and body leaves everything but the headers
                // as chain.request() had it.
                pendingRequest = request.newBuilder().url(url).method(method, body).headers(newHeaders).build();
            }else {
                Request request = chain.request();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Headers.Builder headers = request.headers().newBuilder();
                headers.add("Content-Type", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers newHeaders = headers.build();
                pendingRequest = request.newBuilder().url(url).method(method, body).headers(newHeaders).build();
            }
        }else {
            Request request = chain.request();
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Headers.Builder headers = request.headers().newBuilder();
            headers.add("Content-Type", "application/json");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers newHeaders = headers.build();
            pendingRequest = request.newBuilder().url(url).method(method, body).headers(newHeaders).build();
        }
        // This sends whatever pendingRequest holds, so every branch above must assign it
        // first.
        return chain.proceed(pendingRequest);
    }
}
