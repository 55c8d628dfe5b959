/*
 * Implements AccountInformationComponent by wiring providers once, in initialize, and reusing them
 * on each inject call. The chain runs from the SSO rest client to the service and Retrofit, then
 * into the presenter implementation's injected members, the module's presenter binding and finally
 * EditAccountActivity's injected field. No provider is wrapped in DoubleCheck, so each get()
 * reruns its factory and this component caches nothing. Instances come only from builder(), which
 * checks the required modules first.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.AccountInformationModule;
import com.telnonor.gb.standard.di.modules.AccountInformationModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRetrofitFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AccountInformationPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AccountInformationPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AccountInformationPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountInformationPresenter;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.ui.activities.EditAccountActivity;
import com.telnonor.gb.standard.ui.activities.EditAccountActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAccountInformationComponent implements AccountInformationComponent {
  private Provider<SsoRestClient> provideRestClientProvider;

  private Provider<SsoService> provideServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private MembersInjector<AccountInformationPresenterImpl>
      accountInformationPresenterImplMembersInjector;

  private Provider<AccountInformationPresenterImpl> accountInformationPresenterImplProvider;

  private Provider<AccountInformationPresenter> providePresenterProvider;

  private MembersInjector<EditAccountActivity> editAccountActivityMembersInjector;

  private DaggerAccountInformationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Shared by the service and Retrofit providers below; being unscoped, each of them calls get()
    // on it separately.
    this.provideRestClientProvider =
        SsoModule_ProvideRestClientFactory.create(builder.ssoModule);

    this.provideServiceProvider =
        SsoModule_ProvideServiceFactory.create(builder.ssoModule, provideRestClientProvider);

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.provideRetrofitProvider =
        SsoModule_ProvideRetrofitFactory.create(builder.ssoModule, provideRestClientProvider);

    // Must come after the three providers it reads; fields are assigned in dependency order, and
    // moving one up would pass a still-null field into its factory.
    this.accountInformationPresenterImplMembersInjector =
        AccountInformationPresenterImpl_MembersInjector.create(
            provideServiceProvider, provideAppContextProvider, provideRetrofitProvider);

    // Getting from this factory builds an AccountInformationPresenterImpl and then applies the
    // members injector above, so its service, context and Retrofit are filled in before it is
    // handed on.
    this.accountInformationPresenterImplProvider =
        AccountInformationPresenterImpl_Factory.create(
            accountInformationPresenterImplMembersInjector);

    // The module maps the implementation to the AccountInformationPresenter interface;
    // builder.accountInformationModule is never null here because build() supplies a default.
    this.providePresenterProvider =
        AccountInformationModule_ProvidePresenterFactory.create(
            builder.accountInformationModule, accountInformationPresenterImplProvider);

    this.editAccountActivityMembersInjector =
        EditAccountActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(EditAccountActivity editAccountActivity) {
    // Each call asks providePresenterProvider for a presenter and sets it on the activity, so
    // injecting twice yields two presenter objects unless the module returns a shared one.
    editAccountActivityMembersInjector.injectMembers(editAccountActivity);
  }

  public static final class Builder {
    private AccountInformationModule accountInformationModule;

    private SsoModule ssoModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * SsoModule and ContextModule have no default and must be set, or build throws
     * IllegalStateException naming the missing class; AccountInformationModule is created with its
     * no-arg constructor when absent.
     */
    public AccountInformationComponent build() {
      if (ssoModule == null) {
        throw new IllegalStateException(SsoModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (accountInformationModule == null) {
        this.accountInformationModule = new AccountInformationModule();
      }
      return new DaggerAccountInformationComponent(this);
    }

    public Builder accountInformationModule(AccountInformationModule accountInformationModule) {
      // Setters reject null through Preconditions.checkNotNull and return the builder for
      // chaining; a second call replaces the earlier module.
      this.accountInformationModule = Preconditions.checkNotNull(accountInformationModule);
      return this;
    }

    public Builder ssoModule(SsoModule ssoModule) {
      this.ssoModule = Preconditions.checkNotNull(ssoModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
