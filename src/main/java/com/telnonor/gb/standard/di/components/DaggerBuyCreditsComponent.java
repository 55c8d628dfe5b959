/*
 * Builds the object graph that fills a BuyCreditsModal with a credit-balance presenter and a
 * buy-credits presenter. The Builder collects module instances and a parent ApplicationComponent
 * and checks them in build(). It then hands itself to the private constructor, which runs
 * initialize() once to chain providers, each one built from providers created before it. The rest
 * service and Retrofit come from the parent component, the app Context from ContextModule, and the
 * store service from StoreModule. After construction, inject() is the only entry point, and it
 * uses those chained providers to set the modal's fields.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.BuyCreditsModule;
import com.telnonor.gb.standard.di.modules.BuyCreditsModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.CreditBalanceModule;
import com.telnonor.gb.standard.di.modules.CreditBalanceModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.StoreModule;
import com.telnonor.gb.standard.di.modules.StoreModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.StoreModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.BuyCreditsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.BuyCreditsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.BuyCreditsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.CreditBalancePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.CreditBalancePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.CreditBalancePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BuyCreditsPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreditBalancePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.store.StoreApiService;
import com.telnonor.gb.standard.network.store.StoreRestClient;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBuyCreditsComponent implements BuyCreditsComponent {
  /**
   * Asks the parent ApplicationComponent on every get(); it feeds only the credit-balance
   * presenter, while the buy-credits presenter takes the store service instead.
   */
  private Provider<ApiService> restServiceProvider;

  /**
   * Shared by both presenter member injectors, so both presenters draw their Context from the same
   * ContextModule.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<CreditBalancePresenterImpl> creditBalancePresenterImplMembersInjector;

  private Provider<CreditBalancePresenterImpl> creditBalancePresenterImplProvider;

  private Provider<CreditBalancePresenter> providePresenterProvider;

  private Provider<StoreRestClient> provideRestClientProvider;

  private Provider<StoreApiService> provideServiceProvider;

  private MembersInjector<BuyCreditsPresenterImpl> buyCreditsPresenterImplMembersInjector;

  private Provider<BuyCreditsPresenterImpl> buyCreditsPresenterImplProvider;

  private Provider<BuyCreditsPresenter> buyCreditsPresenterProvider;

  private MembersInjector<BuyCreditsModal> buyCreditsModalMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected missing required parts; the
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerBuyCreditsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.applicationComponent into its own field at this point,
    // so later changes to the Builder do not reach this component. Each get() asks the parent
    // again and throws NullPointerException if the parent returns null.
    this.restServiceProvider =
        new Factory<ApiService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppContextProvider = ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Uses the same deferral as the rest service, applied to the parent's Retrofit instance.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Credit-balance presenter fields are filled from the parent's ApiService, the module Context
    // and the parent's Retrofit.
    this.creditBalancePresenterImplMembersInjector =
        CreditBalancePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.creditBalancePresenterImplProvider =
        CreditBalancePresenterImpl_Factory.create(creditBalancePresenterImplMembersInjector);

    // CreditBalanceModule exposes the implementation provider under the CreditBalancePresenter
    // interface, which is the type the modal asks for.
    this.providePresenterProvider =
        CreditBalanceModule_ProvidePresenterFactory.create(
            builder.creditBalanceModule, creditBalancePresenterImplProvider);

    this.provideRestClientProvider = StoreModule_ProvideRestClientFactory.create(builder.storeModule);

    // Derived from the store REST client provider created just above, using the same StoreModule
    // instance.
    this.provideServiceProvider =
        StoreModule_ProvideServiceFactory.create(builder.storeModule, provideRestClientProvider);

    // Shares the Context and Retrofit providers with the credit-balance presenter but takes
    // StoreApiService in place of ApiService.
    this.buyCreditsPresenterImplMembersInjector =
        BuyCreditsPresenterImpl_MembersInjector.create(
            provideServiceProvider, provideAppContextProvider, retrofitProvider);

    this.buyCreditsPresenterImplProvider =
        BuyCreditsPresenterImpl_Factory.create(buyCreditsPresenterImplMembersInjector);

    this.buyCreditsPresenterProvider =
        BuyCreditsModule_ProvidePresenterFactory.create(
            builder.buyCreditsModule, buyCreditsPresenterImplProvider);

    // The modal injector receives the credit-balance presenter provider first and the buy-credits
    // presenter provider second.
    this.buyCreditsModalMembersInjector =
        BuyCreditsModal_MembersInjector.create(
            providePresenterProvider, buyCreditsPresenterProvider);
  }

  @Override
  public void inject(BuyCreditsModal buyCreditsModal) {
    buyCreditsModalMembersInjector.injectMembers(buyCreditsModal);
  }

  public static final class Builder {
    private CreditBalanceModule creditBalanceModule;

    private ContextModule contextModule;

    private StoreModule storeModule;

    private BuyCreditsModule buyCreditsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Required parts are checked in a fixed order, so with both ContextModule and StoreModule
     * unset the exception names ContextModule. CreditBalanceModule and BuyCreditsModule fall back
     * to new instances that are stored back into the Builder, so a second build() reuses those
     * same module objects.
     */
    public BuyCreditsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      if (creditBalanceModule == null) {
        this.creditBalanceModule = new CreditBalanceModule();
      }
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (buyCreditsModule == null) {
        this.buyCreditsModule = new BuyCreditsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyCreditsComponent(this);
    }

    public Builder buyCreditsModule(BuyCreditsModule buyCreditsModule) {
      // Rejects null with NullPointerException right away rather than waiting for build(). Setting
      // a module twice keeps the last one, and returning this allows chained calls.
      this.buyCreditsModule = Preconditions.checkNotNull(buyCreditsModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder creditBalanceModule(CreditBalanceModule creditBalanceModule) {
      this.creditBalanceModule = Preconditions.checkNotNull(creditBalanceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
