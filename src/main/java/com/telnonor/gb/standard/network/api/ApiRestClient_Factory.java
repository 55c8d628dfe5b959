/*
 * Dagger factory that builds a new ApiRestClient on every get() call, passing the Context the
 * injected provider supplies at that moment.
 */
package com.telnonor.gb.standard.network.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRestClient_Factory implements Factory<ApiRestClient> {
    private final Provider<Context> contextProvider;

    public ApiRestClient_Factory(Provider<Context> contextProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails later,
        // in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApiRestClient get() {
        return new ApiRestClient(contextProvider.get());
    }

    public static Factory<ApiRestClient> create(Provider<Context> contextProvider) {
        return new ApiRestClient_Factory(contextProvider);
    }
}
