/*
 * Implements AccountSecurityComponent with the same wiring as the account-information component:
 * the SSO rest client feeds the service and Retrofit, those plus the app context are injected into
 * AccountSecurityPresenterImpl, the module exposes it as AccountSecurityPresenter, and the
 * activity receives that presenter. Providers are built once in initialize and none is cached, so
 * objects are made per request. builder() is the only entry point.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.AccountSecurityModule;
import com.telnonor.gb.standard.di.modules.AccountSecurityModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRetrofitFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AccountSecurityPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AccountSecurityPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AccountSecurityPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountSecurityPresenter;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.ui.activities.AccountSecurityActivity;
import com.telnonor.gb.standard.ui.activities.AccountSecurityActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
  private Provider<SsoRestClient> provideRestClientProvider;

  private Provider<SsoService> provideServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private MembersInjector<AccountSecurityPresenterImpl> accountSecurityPresenterImplMembersInjector;

  private Provider<AccountSecurityPresenterImpl> accountSecurityPresenterImplProvider;

  private Provider<AccountSecurityPresenter> providePresenterProvider;

  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;

  private DaggerAccountSecurityComponent(Builder builder) {
    // The constructor is private and only build() calls it with a non-null builder; the assert is
    // checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every later SSO provider takes this one, so it must be assigned first; reordering the
    // assignments would hand a null field to a factory.
    this.provideRestClientProvider =
        SsoModule_ProvideRestClientFactory.create(builder.ssoModule);

    this.provideServiceProvider =
        SsoModule_ProvideServiceFactory.create(builder.ssoModule, provideRestClientProvider);

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.provideRetrofitProvider =
        SsoModule_ProvideRetrofitFactory.create(builder.ssoModule, provideRestClientProvider);

    this.accountSecurityPresenterImplMembersInjector =
        AccountSecurityPresenterImpl_MembersInjector.create(
            provideServiceProvider, provideAppContextProvider, provideRetrofitProvider);

    // Getting from this provider makes a new AccountSecurityPresenterImpl and runs the members
    // injector on it, filling service, context and Retrofit before use.
    this.accountSecurityPresenterImplProvider =
        AccountSecurityPresenterImpl_Factory.create(accountSecurityPresenterImplMembersInjector);

    // Depends on builder.accountSecurityModule, which build() guarantees is non-null by creating a
    // default.
    this.providePresenterProvider =
        AccountSecurityModule_ProvidePresenterFactory.create(
            builder.accountSecurityModule, accountSecurityPresenterImplProvider);

    this.accountSecurityActivityMembersInjector =
        AccountSecurityActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(AccountSecurityActivity accountSecurityActivity) {
    // The activity's presenter is taken from providePresenterProvider at this moment, so this must
    // run before the activity first uses it.
    accountSecurityActivityMembersInjector.injectMembers(accountSecurityActivity);
  }

  public static final class Builder {
    private SsoModule ssoModule;

    private ContextModule contextModule;

    private AccountSecurityModule accountSecurityModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when SsoModule or ContextModule was not supplied; only
     * AccountSecurityModule has a default, built with its no-arg constructor.
     */
    public AccountSecurityComponent build() {
      if (ssoModule == null) {
        throw new IllegalStateException(SsoModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (accountSecurityModule == null) {
        this.accountSecurityModule = new AccountSecurityModule();
      }
      return new DaggerAccountSecurityComponent(this);
    }

    /**
     * Each setter throws NullPointerException via Preconditions.checkNotNull for a null module, so
     * a null can never reach build's own checks.
     */
    public Builder ssoModule(SsoModule ssoModule) {
      this.ssoModule = Preconditions.checkNotNull(ssoModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder accountSecurityModule(AccountSecurityModule accountSecurityModule) {
      this.accountSecurityModule = Preconditions.checkNotNull(accountSecurityModule);
      return this;
    }
  }
}
