/*
 * Supplies the SSO network layer: an SsoRestClient built from the stored Context, plus the
 * SsoService and the Retrofit instance read from a client.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SsoModule {
    private Context context;

    public SsoModule(Context context) {
        this.context = context;
    }

    @Provides
    SsoService provideService(SsoRestClient restClient) {
        return restClient.getService();
    }

    /**
     * This method is unscoped, so the client behind SsoService and the one behind Retrofit may be
     * separate instances.
     */
    @Provides
    SsoRestClient provideRestClient() {
        return new SsoRestClient(this.context);
    }

    @Provides
    Retrofit provideRetrofit(SsoRestClient restClient) {
        return restClient.getRetrofit();
    }
}
