/*
 * Holds one lazily built, process-wide API client, so every presenter shares the same Retrofit
 * service created against TGConsts.API_URL.
 */
package com.alrania.erjian.http;

public class TGRequest {
    private static TGRequest instance;
    private final TGAPIService tgApi;

    private TGRequest() {
        tgApi = TGRetrofitUtils.newInstence(TGConsts.API_URL).create(TGAPIService.class);
    }

    /**
     * Synchronized so that two threads racing on first use cannot each build a client.
     */
    public static synchronized TGRequest getInstance() {
        if (instance == null) {
            instance = new TGRequest();
        }
        return instance;
    }

    public TGAPIService getTgApi() {
        return tgApi;
    }
}
