package app.network;

import f.g.b.j_2;

import i.a0;
import i.d0;
import i.w;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.h0;
import k.i0;
import k.i_2;
import k.l;
import k.m;
import k.n0.b.k_2;
import k.z;

/**
 * This is main API client class
 */
public class ApiClient {

    /**
     * Keep the trailing slash: getApiService throws IllegalArgumentException for a base URL that
     * does not end in "/".
     */
    public static final String BASE_URL = "https://backend.example/dev/api/";             //change here for url

    public static a0 okHttpClient = null;
    public static ApiService cachedService = null;
    public static i0 retrofit = null;
    public static i.o0.a loggingInterceptor = null;
    public static d0 pendingRequest = null;

    /**
     * Everything is built lazily and cached in static fields. okHttpClient and loggingInterceptor
     * are only checked while retrofit is null, and retrofit only while cachedService is null.
     * Clearing a lower field on its own therefore rebuilds nothing.
     */
    public static ApiService getApiService() {

        if (cachedService == null) {  //create APIService itself only once
            if (retrofit == null) {     //create retrofit itself only once


                if (loggingInterceptor == null) {
                    loggingInterceptor = new i.o0.a();
                    loggingInterceptor.b_3 = i.o0.a.a_2.BASIC;   //setting logging interceptors
                }

                if (okHttpClient == null) {
                    a0.a clientBuilder = new a0.a();
                    // All three timeouts are set to 10 minutes.
                    clientBuilder.r_2 = i.n0.b.d("timeout", 10L, TimeUnit.MINUTES);
                    clientBuilder.s_2 = i.n0.b.d("timeout", 10L, TimeUnit.MINUTES);
                    clientBuilder.t = i.n0.b.d("timeout", 10L, TimeUnit.MINUTES);
                    clientBuilder.f = true;
                    clientBuilder.i_3 = true;
                    clientBuilder.c.add(loggingInterceptor);     //adding logging interceptors
                    clientBuilder.c.add(new AuthInterceptor());
                    okHttpClient = new a0(clientBuilder);   //create okhttp itself only once

                }


                k.d0 platform = k.d0.b;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList adapterFactories = new ArrayList<>();
                Objects.requireNonNull(BASE_URL, "baseUrl == null");
                w.a urlBuilder = new w.a();
                urlBuilder.d(null, BASE_URL);
                w baseUrl = urlBuilder.a();
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                List<String> pathSegments = baseUrl.g;
                // The last element of baseUrl.g must be empty; this is the check that enforces the
                // trailing slash.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                i.f_2.a callFactory = Objects.requireNonNull((i.f_2.a) Objects.requireNonNull(okHttpClient, "client == null"),
                        "factory == null");
                converterFactories.add((l.a) Objects.requireNonNull(new k_2(), "factory == null"));
                j_2 gson = new j_2();
                converterFactories.add((l.a) Objects.requireNonNull(new k.n0.a.a(gson), "factory == null"));
                i.f_2.a factory = callFactory == null ? new a0(new a0.a()) : callFactory;
                Executor callbackExecutor = platform.a();
                ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
                m defaultAdapterFactory = new m(callbackExecutor);
                allAdapterFactories.addAll(platform.a
                        ? Arrays.asList(new k.e_2.a[]{i_2.a, defaultAdapterFactory})
                        : Collections.singletonList(defaultAdapterFactory));
                // The list is sized to the exact count. With the two factories added above, this
                // is 3, or 4 when platform.a is true.
                ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                allConverterFactories.add(new k.c_2());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.a ? Collections.singletonList(z.a) : Collections.emptyList());
                retrofit = new i0(factory, baseUrl, Collections.unmodifiableList(allConverterFactories),
                        Collections.unmodifiableList(allAdapterFactories), callbackExecutor, false);   //create retrofit itself only once
            }
            if (!ApiService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // the service and every interface it extends must not declare type parameters
            ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
            pending.add(ApiService.class);
            // This is a breadth-first walk over ApiService and every interface it extends. For
            // example, extending Foo<T> fails with "Type parameters are unsupported on Foo which
            // is an interface of" followed by ApiService's name.
            while (!pending.isEmpty()) {
                Class<?> candidate = pending.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != ApiService.class) {
                        message.append(" which is an interface of ");
                        message.append(ApiService.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(pending, candidate.getInterfaces());
            }
            // When retrofit.f is set, every non-static method is passed to retrofit.b up front.
            // Default methods are skipped when platform.a is true.
            if (retrofit.f) {
                k.d0 platform = k.d0.b;
                for (Method method : ApiService.class.getDeclaredMethods()) {
                    if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // Every call on the returned object goes to the h0 instance given here, built from the
            // cached retrofit.
            cachedService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                    new Class[]{ApiService.class}, new h0(retrofit, ApiService.class));  //create APIService  itself only once
        }
        return cachedService;
    }

}
