/*
 * Builds a Retrofit client that decodes JSON bodies with Gson and returns calls as RxJava 1
 * Observables, which the presenters then schedule and subscribe to.
 */
package com.alrania.erjian.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TGRetrofitUtils {
    /**
     * Each call builds a fresh client, and Retrofit's builder rejects a baseUrl that does not end
     * in a slash.
     */
    public static Retrofit newInstence(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
