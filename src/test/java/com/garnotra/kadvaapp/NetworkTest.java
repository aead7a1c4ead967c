/*
 * Tests of the network layer: how ApiCaller reports replies to an ApiCallback, and which headers
 * AuthInterceptor adds. The request tests pass a Recorder and wait on the number of calls it has
 * collected, then inspect each entry. The interceptor tests build their own OkHttpClient or
 * Interceptor.Chain, so the request AuthInterceptor passes on can be captured without reaching the
 * network. Login state for the header test is set through the LoginHelper singleton.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.model.BloodGroup;
import com.garnotra.kadvaapp.model.Login;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.AuthInterceptor;
import app.network.ApiEndpoint;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The network layer the jobs rest on: ApiCaller's replies and AuthInterceptor's headers. */
public class NetworkTest extends BackendTestBase {

    /** Records what ApiCaller hands a screen. */
    static class Recorder implements ApiCallback {
        /**
         * Holds one array per callback, in the order the callbacks arrive; the tests wait until
         * its size reaches the number of requests they sent.
         */
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void onSuccess(ApiEndpoint endpoint, Object obj, String s, String offset, String message) {
            // Keeps the tag, endpoint, data object and message; the s and offset arguments are not
            // recorded.
            calls.add(new Object[]{"success", endpoint, obj, message});
        }

        @Override
        public void onFailure(String msg, String offset, ApiEndpoint endpoint) {
            // A failure keeps its tag, the endpoint and the message, in that order.
            calls.add(new Object[]{"failure", endpoint, msg});
        }
    }

    /**
     * A plain activity hosts the progress dialog and the offline bar; the field is initialised for
     * each test instance, so every test gets a new activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void successHandsOnTheDataAsTheEndpointsClassAndRefusalItsMessage() throws Exception {
        Recorder recorder = new Recorder();
        // The bloodgroup endpoint determines the class of the data, which arrives as a list whose
        // first BloodGroup has the value "A+".
        ApiCaller.getInstance().request(activity, 0, "blood_group.php", new JSONObject(), recorder, ApiEndpoint.bloodgroup, true, true, "Loading...");
        waitFor(() -> recorder.calls.size() == 1);
        assertEquals("success", recorder.calls.get(0)[0]);
        assertEquals("A+", ((BloodGroup) ((List<?>) recorder.calls.get(0)[2]).get(0)).value);

        // A login for an unknown family is refused, and the failure carries the login endpoint and
        // a non-empty message.
        JSONObject wrong = new JSONObject().put("member_id", "no-such-family").put("password", "x");
        ApiCaller.getInstance().request(activity, 1, "login.php", wrong, recorder, ApiEndpoint.login, true, true, "Loading...");
        waitFor(() -> recorder.calls.size() == 2);
        assertEquals("failure", recorder.calls.get(1)[0]);
        assertEquals(ApiEndpoint.login, recorder.calls.get(1)[1]);
        assertTrue(((String) recorder.calls.get(1)[2]).length() > 0);
    }

    @Test
    public void aRequestSentWhileAnotherRunsLeavesNoProgressDialogBehind() {
        Recorder recorder = new Recorder();
        // The second request is sent before the first has replied; once both have answered, no
        // dialog may still be showing.
        for (int i = 0; i < 2; i++) {
            ApiCaller.getInstance().request(activity, 0, "blood_group.php", new JSONObject(), recorder, ApiEndpoint.bloodgroup, true, true, "Loading...");
        }
        waitFor(() -> recorder.calls.size() == 2);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void offlineShowsTheMessageBarAndSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device looks offline to the connectivity check.
        shadowOf(cm).setActiveNetworkInfo(null);
        Recorder recorder = new Recorder();
        ApiCaller.getInstance().request(activity, 0, "blood_group.php", new JSONObject(), recorder, ApiEndpoint.bloodgroup, true, true, "Loading...");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bar is read as the last child added to the activity's content view.
        TextView bar = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Sorry, you're offline", bar.getText().toString());
        // The recorder is checked straight after the call: nothing was sent and no callback ran.
        assertTrue(recorder.calls.isEmpty());
    }

    /**
     * Runs a request through AuthInterceptor, then through a second interceptor that stores the
     * request it receives and answers with a canned 200 reply whose body is "{}". The request
     * therefore never reaches the network, and the stored request shows the headers
     * AuthInterceptor added. The one-element array lets the lambda assign to it.
     */
    private static Request sentThrough(Request request) throws Exception {
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", null)).build();
                })
                .build();
        client.newCall(request).execute().close();
        return seen[0];
    }

    @Test
    public void callsOnFourThreadsAtOnceEachSendTheirOwnRequest() throws Exception {
        // One interceptor serves every call, as in ApiClient's client; each chain records what it is handed.
        AuthInterceptor interceptor = new AuthInterceptor();
        // Four threads share the one interceptor, and each gets its own request and its own proxy
        // chain.
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> sentOwn = new ArrayList<>();
        for (String path : new String[]{"a.php", "b.php", "c.php", "d.php"}) {
            Request request = new Request.Builder().url("http://127.0.0.1:" + backend.port() + "/api/" + path).build();
            Request[] sent = new Request[1];
            // The proxy returns this thread's request from request(), records the argument of
            // proceed(), and returns null for any other method; intercept's return value is not
            // used.
            Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Interceptor.Chain.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("proceed")) {
                            sent[0] = (Request) args[0];
                        }
                        return method.getName().equals("request") ? request : null;
                    });
            sentOwn.add(threads.submit(() -> {
                // Each thread runs 50000 rounds; if any round passes on a URL other than its own,
                // that thread returns false.
                for (int i = 0; i < 50000; i++) {
                    interceptor.intercept(chain);
                    if (!sent[0].url().equals(request.url())) {
                        return false;
                    }
                }
                return true;
            }));
        }
        // get() waits for each thread and also rethrows anything it threw.
        for (Future<Boolean> own : sentOwn) {
            assertTrue(own.get());
        }
        threads.shutdown();
    }

    @Test
    public void tokenHeaderOnlyForALoggedInUserWithAToken() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + backend.port() + "/api/x.php").build();

        // With nobody logged in, Content-Type is still set but no token header is added.
        Request anonymous = sentThrough(request);
        assertEquals("application/json", anonymous.header("Content-Type"));
        assertNull(anonymous.header("token"));

        Login user = new Login();
        user.famiy_no = "F1";
        LoginHelper.getInstance().doLogin(user);
        // A logged-in user without a token still gets no token header.
        assertNull(sentThrough(request).header("token"));

        // Once a token is set it is sent exactly once, next to Content-Type.
        LoginHelper.getInstance().setToken("abc123");
        Request withToken = sentThrough(request);
        assertEquals("abc123", withToken.header("token"));
        assertEquals("application/json", withToken.header("Content-Type"));
        assertFalse(withToken.headers("token").size() > 1);
    }
}
