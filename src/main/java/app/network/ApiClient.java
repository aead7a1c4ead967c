package app.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * This is main API client class
 */
public class ApiClient {

    /**
     * Keep the trailing slash: getApiService throws IllegalArgumentException for a base URL that
     * does not end in "/". The system property "kadva.base_url" points it elsewhere (the stub
     * backend on this machine in runs and tests).
     */
    public static final String BASE_URL = System.getProperty("kadva.base_url", "https://backend.example/dev/api/");             //change here for url

    public static OkHttpClient okHttpClient = null;
    public static ApiService cachedService = null;
    public static Retrofit retrofit = null;
    public static HttpLoggingInterceptor loggingInterceptor = null;

    /**
     * Everything is built lazily and cached in static fields. okHttpClient and loggingInterceptor
     * are only checked while retrofit is null, and retrofit only while cachedService is null.
     * Clearing a lower field on its own therefore rebuilds nothing.
     */
    public static ApiService getApiService() {

        if (cachedService == null) {  //create APIService itself only once
            if (retrofit == null) {     //create retrofit itself only once


                if (loggingInterceptor == null) {
                    loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);   //setting logging interceptors
                }

                if (okHttpClient == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // All three timeouts are set to 10 minutes.
                    clientBuilder.connectTimeout(10L, TimeUnit.MINUTES);
                    clientBuilder.readTimeout(10L, TimeUnit.MINUTES);
                    clientBuilder.writeTimeout(10L, TimeUnit.MINUTES);
                    clientBuilder.addInterceptor(loggingInterceptor);     //adding logging interceptors
                    clientBuilder.addInterceptor(new AuthInterceptor());
                    okHttpClient = clientBuilder.build();   //create okhttp itself only once

                }

                retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(okHttpClient)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .build();   //create retrofit itself only once
            }
            cachedService = retrofit.create(ApiService.class);  //create APIService  itself only once
        }
        return cachedService;
    }

}
