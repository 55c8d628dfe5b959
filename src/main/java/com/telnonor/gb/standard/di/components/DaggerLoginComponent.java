/*
 * Wires the login screen's object graph. Builder collects module instances and a parent
 * ApplicationComponent, and build validates them. The private constructor then runs initialize
 * once, chaining providers from the SSO service, the app context and the parent-supplied Retrofit
 * and ApiService up to the login, Facebook and user-status presenters. inject hands those three
 * presenters to a LoginActivity through one members injector. Fields are written only inside
 * initialize, so a component is ready for inject as soon as build returns, and the parent
 * component is queried only when a provider's get runs.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.FacebookModule;
import com.telnonor.gb.standard.di.modules.FacebookModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.LoginModule;
import com.telnonor.gb.standard.di.modules.LoginModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideServiceFactory;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.FacebookPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.FacebookPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.FacebookPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.LoginPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.LoginPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.LoginPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.FacebookPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LoginPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * One of the three presenter providers used by loginActivityMembersInjector; each is a module
   * factory wrapping the matching Impl provider.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<FacebookPresenter> facebookPresenterProvider;

  private Provider<UserStatusPresenter> userStatusPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<SsoRestClient> ssoRestClientProvider;

  private Provider<SsoService> ssoServiceProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Comes from the parent ApplicationComponent rather than a module, and is shared by the login
   * and user-status presenter injectors.
   */
  private Provider<Retrofit> retrofitNamedProvider;

  private MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<FacebookPresenterImpl> facebookPresenterImplMembersInjector;

  private Provider<FacebookPresenterImpl> facebookPresenterImplProvider;

  private Provider<ApiService> restServiceProvider;

  private MembersInjector<UserStatusPresenterImpl> userStatusPresenterImplMembersInjector;

  private Provider<UserStatusPresenterImpl> userStatusPresenterImplProvider;

  private DaggerLoginComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build is the only caller and passes
    // itself, so builder is non-null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: every create call receives the current value of earlier provider
   * fields, so moving a line above the one that assigns a provider it uses would pass null into
   * that factory.
   */
  private void initialize(final Builder builder) {

    // Both SSO factories share the same ssoModule instance, and the service factory is given this
    // rest-client provider to build the service from.
    this.ssoRestClientProvider =
        SsoModule_ProvideRestClientFactory.create(builder.ssoModule);

    this.ssoServiceProvider =
        SsoModule_ProvideServiceFactory.create(builder.ssoModule, ssoRestClientProvider);

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Adapts a parent component method to a Provider: retrofitNamed() is called anew on every
    // get(), and a null result throws NullPointerException with this message instead of being
    // injected.
    this.retrofitNamedProvider =
        new Factory<Retrofit>() {
          // Captured when initialize runs; build has already rejected a null applicationComponent,
          // so this field is non-null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitNamed(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Login presenter members come from the SSO service, the app context and the parent Retrofit;
    // the factory below uses this injector to fill each LoginPresenterImpl it creates.
    this.loginPresenterImplMembersInjector =
        LoginPresenterImpl_MembersInjector.create(
            ssoServiceProvider, provideAppContextProvider, retrofitNamedProvider);

    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(loginPresenterImplMembersInjector);

    // LoginModule's factory exposes the concrete provider as the LoginPresenter interface that
    // LoginActivity receives.
    this.loginPresenterProvider =
        LoginModule_ProvidePresenterFactory.create(builder.loginModule, loginPresenterImplProvider);

    // The Facebook presenter takes only the SSO service and the context, with no Retrofit.
    this.facebookPresenterImplMembersInjector =
        FacebookPresenterImpl_MembersInjector.create(ssoServiceProvider, provideAppContextProvider);

    this.facebookPresenterImplProvider =
        FacebookPresenterImpl_Factory.create(facebookPresenterImplMembersInjector);

    this.facebookPresenterProvider =
        FacebookModule_ProvidePresenterFactory.create(
            builder.facebookModule, facebookPresenterImplProvider);

    // Same adapter pattern as retrofitNamedProvider: restService() is fetched from the parent on
    // each get, and a null result is rejected.
    this.restServiceProvider =
        new Factory<ApiService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The user-status presenter uses the parent ApiService instead of the SSO service, plus the
    // shared context and Retrofit providers.
    this.userStatusPresenterImplMembersInjector =
        UserStatusPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitNamedProvider);

    this.userStatusPresenterImplProvider =
        UserStatusPresenterImpl_Factory.create(userStatusPresenterImplMembersInjector);

    this.userStatusPresenterProvider =
        UserStatusModule_ProvidePresenterFactory.create(
            builder.userStatusModule, userStatusPresenterImplProvider);

    // Built last because it needs all three presenter providers assigned above.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            loginPresenterProvider, facebookPresenterProvider, userStatusPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private SsoModule ssoModule;

    private ContextModule contextModule;

    private FacebookModule facebookModule;

    private UserStatusModule userStatusModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: ssoModule, contextModule and applicationComponent are mandatory
     * and throw IllegalStateException naming the missing class, while the three presenter modules
     * fall back to new instances. For example, builder().contextModule(c).build() fails on
     * SsoModule before applicationComponent is ever checked.
     */
    public LoginComponent build() {
      if (ssoModule == null) {
        throw new IllegalStateException(SsoModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (facebookModule == null) {
        this.facebookModule = new FacebookModule();
      }
      if (userStatusModule == null) {
        this.userStatusModule = new UserStatusModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Each setter rejects null with NullPointerException, overwrites any earlier value and returns
     * the builder for chaining.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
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

    public Builder facebookModule(FacebookModule facebookModule) {
      this.facebookModule = Preconditions.checkNotNull(facebookModule);
      return this;
    }

    public Builder userStatusModule(UserStatusModule userStatusModule) {
      this.userStatusModule = Preconditions.checkNotNull(userStatusModule);
      return this;
    }

    /**
     * This is the source of Retrofit and ApiService, so it is mandatory: build gives it no
     * default.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
