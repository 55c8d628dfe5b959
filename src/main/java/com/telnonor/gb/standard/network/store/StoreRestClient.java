package com.telnonor.gb.standard.network.store;

import android.content.Context;

import com.telnonor.gb.standard.network.RetrofitBuilder;
import com.telnonor.gb.standard.util.prefs.StorePrefs;

import javax.inject.Inject;

/**
 * Client of the store service; the host comes from the app config (StorePrefs).
 */
public class StoreRestClient {

    private StoreApiService service;

    @Inject
    public StoreRestClient(Context context) {
        service = RetrofitBuilder.build(StorePrefs.getHost(context)).create(StoreApiService.class);
    }

    public StoreApiService getService() {
        return service;
    }
}
