/*
 * Builds the object graph that fills a LaddersActivity's injected presenter. Builder collects a
 * ContextModule, an optional LaddersModule and an ApplicationComponent, and build() checks them
 * before handing itself to the private constructor. initialize() then wires a provider chain.
 * ApiService and Retrofit come from the ApplicationComponent and Context comes from ContextModule.
 * These feed a LaddersPresenterImpl members injector, which feeds the presenter factory, then the
 * LaddersModule provider that yields a LaddersPresenter, and last the activity's members injector.
 * inject() runs that chain for one activity.
 */
package com.telnonor.gb.standard.di.components.ladder;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ladder.LaddersModule;
import com.telnonor.gb.standard.di.modules.ladder.LaddersModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LaddersPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LaddersPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LaddersPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LaddersPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.ladder.LaddersActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LaddersActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements LaddersComponent. build() requires ContextModule, ApplicationComponent. LaddersModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerLaddersComponent implements LaddersComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<LaddersPresenterImpl> laddersPresenterImplMembersInjector;

  private Provider<LaddersPresenterImpl> laddersPresenterImplProvider;

  private Provider<LaddersPresenter> providePresenterProvider;

  private MembersInjector<LaddersActivity> laddersActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after it has rejected a missing ContextModule or
   * ApplicationComponent, so initialize() reads the builder's fields without null checks; the
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerLaddersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls the parent component's restService() again; a null result makes
    // checkNotNull throw a NullPointerException with this message instead of injecting null. The
    // component reference is copied from the builder when this factory is created.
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

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The three providers must already be assigned here, because create() receives the field
    // values as they stand; moving this line up would pass it null providers. Argument order
    // follows the parameters of LaddersPresenterImpl_MembersInjector.create.
    this.laddersPresenterImplMembersInjector =
        LaddersPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    // The presenter factory is given the members injector so that a presenter it creates can have
    // its ApiService, Context and Retrofit members filled.
    this.laddersPresenterImplProvider =
        LaddersPresenterImpl_Factory.create(laddersPresenterImplMembersInjector);

    // LaddersModule's provider method takes the concrete presenter from
    // laddersPresenterImplProvider and exposes it as the LaddersPresenter interface the activity
    // asks for.
    this.providePresenterProvider =
        LaddersModule_ProvidePresenterFactory.create(
            builder.laddersModule, laddersPresenterImplProvider);

    this.laddersActivityMembersInjector =
        LaddersActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the activity's injected members through the chain above; until this runs, the activity
   * has no presenter.
   */
  @Override
  public void inject(LaddersActivity laddersActivity) {
    laddersActivityMembersInjector.injectMembers(laddersActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private LaddersModule laddersModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in field order, so with both required parts missing the exception names
     * ContextModule. A LaddersModule that was never set is replaced with a new instance instead of
     * being rejected.
     */
    public LaddersComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (laddersModule == null) {
        this.laddersModule = new LaddersModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaddersComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so build() sees null only for a module
     * that was never set.
     */
    public Builder laddersModule(LaddersModule laddersModule) {
      this.laddersModule = Preconditions.checkNotNull(laddersModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
