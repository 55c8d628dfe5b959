/*
 * Builds the object graph for CreditBalanceComponent; its one inject() target is a
 * BuyCreditsModal, which receives both a credit-balance presenter and a buy-credits presenter.
 * Builder setters gather the modules and a parent ApplicationComponent. build() validates them and
 * passes the Builder to the private constructor, whose initialize() wires the providers once.
 * Network objects come from the parent component and StoreModule, and the app Context comes from
 * ContextModule. inject() then pulls from those providers to fill the modal.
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

public final class DaggerCreditBalanceComponent implements CreditBalanceComponent {
  /**
   * Delegates to the parent ApplicationComponent each time it is asked; only the credit-balance
   * presenter uses it.
   */
  private Provider<ApiService> restServiceProvider;

  /**
   * One Context provider serves both presenter member injectors.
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
   * Only build() calls this, after its null checks; the assert is active only when assertions are
   * enabled.
   */
  private DaggerCreditBalanceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The parent component reference is captured when this factory is built, not read from the
    // Builder later. A null result from the parent causes get() to throw NullPointerException.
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

    // Defers Retrofit to the parent component, with the same capture and null check as the rest
    // service.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter implementation is filled from three providers: the parent's ApiService, the
    // app Context and the parent's Retrofit.
    this.creditBalancePresenterImplMembersInjector =
        CreditBalancePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.creditBalancePresenterImplProvider =
        CreditBalancePresenterImpl_Factory.create(creditBalancePresenterImplMembersInjector);

    // Wraps the implementation provider so callers receive the CreditBalancePresenter interface
    // type.
    this.providePresenterProvider =
        CreditBalanceModule_ProvidePresenterFactory.create(
            builder.creditBalanceModule, creditBalancePresenterImplProvider);

    this.provideRestClientProvider = StoreModule_ProvideRestClientFactory.create(builder.storeModule);

    // The store service depends on the store REST client provider assigned immediately before it;
    // both come from one StoreModule.
    this.provideServiceProvider =
        StoreModule_ProvideServiceFactory.create(builder.storeModule, provideRestClientProvider);

    // Uses StoreApiService rather than ApiService, but reuses the Context and Retrofit providers
    // built above.
    this.buyCreditsPresenterImplMembersInjector =
        BuyCreditsPresenterImpl_MembersInjector.create(
            provideServiceProvider, provideAppContextProvider, retrofitProvider);

    this.buyCreditsPresenterImplProvider =
        BuyCreditsPresenterImpl_Factory.create(buyCreditsPresenterImplMembersInjector);

    this.buyCreditsPresenterProvider =
        BuyCreditsModule_ProvidePresenterFactory.create(
            builder.buyCreditsModule, buyCreditsPresenterImplProvider);

    // The modal gets two presenter providers, with the credit-balance one in the first position.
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
     * ContextModule is checked before StoreModule, which is checked before ApplicationComponent,
     * so only the first missing part is reported. The two presenter modules are created on demand
     * and written back into the Builder, so repeated builds share them.
     */
    public CreditBalanceComponent build() {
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
      return new DaggerCreditBalanceComponent(this);
    }

    public Builder creditBalanceModule(CreditBalanceModule creditBalanceModule) {
      // A null argument fails here with NullPointerException instead of at build(); a later call
      // replaces the earlier module.
      this.creditBalanceModule = Preconditions.checkNotNull(creditBalanceModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder buyCreditsModule(BuyCreditsModule buyCreditsModule) {
      this.buyCreditsModule = Preconditions.checkNotNull(buyCreditsModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
