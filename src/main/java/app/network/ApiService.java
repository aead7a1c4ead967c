/*
 * Declares three generic Retrofit calls whose target path is given per call, each answering with a
 * JSON object body.
 */
package app.network;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * This is main API service class
 */
public interface ApiService {

    @POST
    Call<JsonObject> postBody(
            @Url String url,
            @Body RequestBody body
    );

    /**
     * Sends each map entry as a named part alongside the image part.
     */
    @Multipart
    @POST
    Call<JsonObject> uploadMultipart(
            @Url String url,
            @PartMap Map<String, RequestBody> parts,
            @Part MultipartBody.Part image
    );


    /**
     * url may be relative to the client's base URL or absolute.
     */
    @GET
    Call<JsonObject> getRequest(
            @Url String url
    );

}
