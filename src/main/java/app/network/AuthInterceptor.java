package app.network;

import com.garnotra.kadvaapp.helper.LoginHelper;

import i.d0;
import i.h0;
import i.i0;
import i.v;
import i.w;
import i.x;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is class to add Auth headers to each and every request
 */
public final class AuthInterceptor implements x {

    /**
     * Every request gets a Content-Type of application/json. The token header is added only when
     * the user is logged in and the token is non-empty.
     */
    @Override
    public i0 a(x.a chain) {
        // Request customization: add request headers
        if (LoginHelper.getInstance().isLoggedIn()){
            // getToken() must not return null here, or equals throws NullPointerException.
            if (!LoginHelper.getInstance().getToken().equals("")) {
                d0 request = chain.a();
                new LinkedHashMap<>();
                w url = request.b_3;
                String method = request.c;
                h0 body = request.e;
                LinkedHashMap tags;
                if (request.f_4.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    // Tags are copied into a new map, so the rebuilt request never shares the
                    // original's map.
                    tags = new LinkedHashMap<>(request.f_4);
                }
                v.a headers = request.d.c();
                headers.a("Content-Type", "application/json");
                headers.a("token", LoginHelper.getInstance().getToken());
                // The rebuilt request needs a url; a null url stops the call with
                // IllegalStateException.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                v newHeaders = headers.c();
                Map immutableTags = i.n0.b.E(tags);
                (ApiClient.pendingRequest = new d0(url, method, newHeaders, body, immutableTags)).toString();
            }else {
                d0 request = chain.a();
                new LinkedHashMap<>();
                w url = request.b_3;
                String method = request.c;
                h0 body = request.e;
                LinkedHashMap tags;
                if (request.f_4.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = new LinkedHashMap<>(request.f_4);
                }
                v.a headers = request.d.c();
                headers.a("Content-Type", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                v newHeaders = headers.c();
                Map immutableTags = i.n0.b.E(tags);
                d0 newRequest = new d0(url, method, newHeaders, body, immutableTags);
                ApiClient.pendingRequest = newRequest;
            }
        }else {
            d0 request = chain.a();
            new LinkedHashMap<>();
            w url = request.b_3;
            String method = request.c;
            h0 body = request.e;
            LinkedHashMap tags;
            if (request.f_4.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f_4);
            }
            v.a headers = request.d.c();
            headers.a("Content-Type", "application/json");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            v newHeaders = headers.c();
            Map immutableTags = i.n0.b.E(tags);
            d0 newRequest = new d0(url, method, newHeaders, body, immutableTags);
            ApiClient.pendingRequest = newRequest;
        }
        // This sends whatever ApiClient.pendingRequest holds, so every branch above must assign it
        // first.
        return chain.d(ApiClient.pendingRequest);
    }
}
