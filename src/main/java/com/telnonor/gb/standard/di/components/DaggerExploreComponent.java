/*
 * Connects the explore fragment to its presenter. initialize() builds, in dependency order,
 * providers for a Context from the ContextModule and for an ApiService and a Retrofit from the
 * ApplicationComponent. It then builds the presenter's members injector and factory on top of
 * them, the module-backed presenter provider, and finally the fragment's injector. inject() runs
 * only that last injector, which pulls everything else through the chain.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ExploreModule;
import com.telnonor.gb.standard.di.modules.ExploreModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ExplorePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ExplorePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ExplorePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ExplorePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.fragments.ExploreFragment;
import com.telnonor.gb.standard.ui.fragments.ExploreFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ExploreComponent. build() requires ContextModule, ApplicationComponent. ExploreModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerExploreComponent implements ExploreComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> restServiceProvider;

  private MembersInjector<ExplorePresenterImpl> explorePresenterImplMembersInjector;

  private Provider<ExplorePresenterImpl> explorePresenterImplProvider;

  private Provider<ExplorePresenter> providePresenterProvider;

  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;

  /**
   * Private so that components come only from a checked Builder; the assert is active only with
   * JVM assertions enabled.
   */
  private DaggerExploreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Reads retrofit() from the parent component on every request. A null result fails here with a
    // NullPointerException and the message below, instead of leaving a null field in the
    // presenter.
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

    // Same pattern as the Retrofit provider, but for restService(); its ApplicationComponent field
    // is captured from the builder when initialize() runs.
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

    // Depends on the three providers above being set first, since create() receives their values
    // at this moment.
    this.explorePresenterImplMembersInjector =
        ExplorePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.explorePresenterImplProvider =
        ExplorePresenterImpl_Factory.create(explorePresenterImplMembersInjector);

    // The ExploreModule here is fixed at build() time and shared by every presenter this component
    // provides.
    this.providePresenterProvider =
        ExploreModule_ProvidePresenterFactory.create(
            builder.exploreModule, explorePresenterImplProvider);

    this.exploreFragmentMembersInjector =
        ExploreFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the fragment's injected fields through the provider chain; a null returned by the parent
   * component throws from here.
   */
  @Override
  public void inject(ExploreFragment exploreFragment) {
    exploreFragmentMembersInjector.injectMembers(exploreFragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private ExploreModule exploreModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException for a missing ContextModule or
     * ApplicationComponent, checked in that order. The default ExploreModule is kept on the
     * builder, so repeated build() calls share it.
     */
    public ExploreComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (exploreModule == null) {
        this.exploreModule = new ExploreModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExploreComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * A null argument throws a NullPointerException immediately, so build() never sees an
     * explicitly passed null.
     */
    public Builder exploreModule(ExploreModule exploreModule) {
      this.exploreModule = Preconditions.checkNotNull(exploreModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
