/*
 * Implements ApplicationComponent by turning ApiModule's factories into cached providers. The
 * builder requires an ApiModule. initialize then creates the rest-client provider first and passes
 * that same provider into the service provider and both Retrofit providers. Each accessor only
 * calls get() on its provider. Every provider is wrapped in DoubleCheck, so each binding is
 * created on its first request and the same instance is returned on later requests for the life of
 * this component.
 */
package com.telnonor.gb.standard.di.components.application;

import com.telnonor.gb.standard.di.modules.ApiModule;
import com.telnonor.gb.standard.di.modules.ApiModule_ProvideApiRetrofitNamedFactory;
import com.telnonor.gb.standard.di.modules.ApiModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.ApiModule_ProvideRetrofitFactory;
import com.telnonor.gb.standard.di.modules.ApiModule_ProvideServiceFactory;
import com.telnonor.gb.standard.network.api.ApiRestClient;
import com.telnonor.gb.standard.network.api.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ApiRestClient> provideRestClientProvider;
    private Provider<ApiService> provideServiceProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<Retrofit> provideApiRetrofitNamedProvider;

    private DaggerApplicationComponent(Builder builder) {
        // Checked only when the JVM runs with assertions enabled; build() is the only caller and
        // passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must be assigned first: the three providers below take it as input, and reading the
        // field before this point would hand them null.
        this.provideRestClientProvider =
                DoubleCheck.provider(ApiModule_ProvideRestClientFactory.create(
                        builder.apiModule));

        this.provideServiceProvider =
                DoubleCheck.provider(ApiModule_ProvideServiceFactory.create(
                        builder.apiModule, provideRestClientProvider));

        this.provideRetrofitProvider =
                DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(
                        builder.apiModule, provideRestClientProvider));

        this.provideApiRetrofitNamedProvider =
                DoubleCheck.provider(ApiModule_ProvideApiRetrofitNamedFactory.create(
                        builder.apiModule, provideRestClientProvider));
    }

    @Override
    public ApiRestClient restClient() {
        return provideRestClientProvider.get();
    }

    @Override
    public ApiService restService() {
        return provideServiceProvider.get();
    }

    @Override
    public Retrofit retrofit() {
        return provideRetrofitProvider.get();
    }

    @Override
    public Retrofit retrofitNamed() {
        return provideApiRetrofitNamedProvider.get();
    }

    public static final class Builder {
        private ApiModule apiModule;

        private Builder() {
        }

        /**
         * Unlike the state component builders, this one has no default module, so apiModule(...)
         * must be called before build() or it throws IllegalStateException.
         */
        public ApplicationComponent build() {
            if (apiModule == null) {
                throw new IllegalStateException(ApiModule.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder apiModule(ApiModule apiModule) {
            // Rejects null here, so a null argument fails at the call site rather than later.
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }
    }
}
