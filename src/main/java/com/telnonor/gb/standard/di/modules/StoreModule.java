/*
 * Supplies the store network layer: a StoreRestClient made from the stored Context, and the
 * StoreApiService taken from that client.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import com.telnonor.gb.standard.network.store.StoreApiService;
import com.telnonor.gb.standard.network.store.StoreRestClient;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreModule {

    private Context context;

    public StoreModule(Context context) {
        this.context = context;
    }

    @Provides
    StoreApiService provideService(StoreRestClient restClient) {
        return restClient.getService();
    }

    /**
     * There is no scope annotation, so each call builds a new StoreRestClient.
     */
    @Provides
    StoreRestClient provideRestClient() {
        return new StoreRestClient(this.context);
    }

}
