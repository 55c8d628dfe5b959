package com.telnonor.gb.standard.network.sso;

import android.content.Context;

import com.telnonor.gb.standard.network.RetrofitBuilder;
import com.telnonor.gb.standard.util.prefs.SsoPrefs;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Client of the SSO service. The host comes from the app config (SsoPrefs); the service paths are
 * absolute, so only scheme, host and port of it count.
 */
public class SsoRestClient {

    private Retrofit retrofit;
    private SsoService service;

    @Inject
    public SsoRestClient(Context context) {
        retrofit = RetrofitBuilder.build(SsoPrefs.getHost(context));
        service = retrofit.create(SsoService.class);
    }

    public SsoService getService() {
        return service;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
