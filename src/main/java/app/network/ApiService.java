package app.network;

import f.g.b.r;

import i.h0;
import i.z;

import java.util.Map;

import k.o0.j_2;
import k.o0.m;
import k.o0.o;
import k.o0.p;
import k.o0.v;

/**
 * This is main API service class
 */
public interface ApiService {

    /**
     * This must stay an interface without type parameters, because ApiClient.getApiService checks
     * both before building the proxy.
     */
    @m
    k.d_2<r> postBody(
            @v String params,
            @k.o0.a h0 body
    );

    @j_2
    @m
    k.d_2<r> uploadMultipart(
            @v String params,
            @p Map<String, h0> arg,
            @o z.c_2 image
    );


    @k.o0.e_2
    k.d_2<r> getRequest(
            @v String params
    );

}
