/*
 * Connects LadderStandingsActivity to a LadderStandingsPresenter through a chain of providers. The
 * Builder gathers ContextModule, LadderStandingsModule and the ApplicationComponent, and build()
 * validates them before the private constructor calls initialize(). initialize() wraps the
 * ApplicationComponent's ApiService and Retrofit in null-checking factories and adds the Context
 * provider. It hands all three to the members injector of LadderStandingsPresenterImpl, and passes
 * the implementation factory through the module's presenter factory into the activity's members
 * injector. Afterwards, inject() is the only call that uses the chain.
 */
package com.telnonor.gb.standard.di.components.ladder;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStandingsModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStandingsModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderStandingsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderStandingsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderStandingsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderStandingsPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.ladder.LadderStandingsActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderStandingsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements LadderStandingsComponent. build() requires ContextModule, ApplicationComponent.
 * LadderStandingsModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerLadderStandingsComponent implements LadderStandingsComponent {
  /**
   * Calls the ApplicationComponent's restService() on each get().
   */
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Sets ApiService, Context and Retrofit on every LadderStandingsPresenterImpl the factory
   * builds.
   */
  private MembersInjector<LadderStandingsPresenterImpl> ladderStandingsPresenterImplMembersInjector;

  private Provider<LadderStandingsPresenterImpl> ladderStandingsPresenterImplProvider;

  /**
   * Converts the implementation to the LadderStandingsPresenter interface via
   * LadderStandingsModule for the activity injector.
   */
  private Provider<LadderStandingsPresenter> providePresenterProvider;

  /**
   * Last field set in initialize(); inject() relies on it.
   */
  private MembersInjector<LadderStandingsActivity> ladderStandingsActivityMembersInjector;

  private DaggerLadderStandingsComponent(Builder builder) {
    // Only checked when assertions are on; build() always supplies a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() call captures the provider fields as they stand at that point. Assigning an
   * injector or factory before its inputs would give it nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Fixes the ApplicationComponent reference at initialize() time, so later builder edits
          // have no effect here.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // Throws NullPointerException with this message when restService() yields null,
            // stopping injection at that point.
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

    // The provider arguments must follow this create()'s parameter order: ApiService, Context,
    // Retrofit.
    this.ladderStandingsPresenterImplMembersInjector =
        LadderStandingsPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.ladderStandingsPresenterImplProvider =
        LadderStandingsPresenterImpl_Factory.create(ladderStandingsPresenterImplMembersInjector);

    // builder.ladderStandingsModule is never null here, because build() supplies a default module.
    this.providePresenterProvider =
        LadderStandingsModule_ProvidePresenterFactory.create(
            builder.ladderStandingsModule, ladderStandingsPresenterImplProvider);

    this.ladderStandingsActivityMembersInjector =
        LadderStandingsActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(LadderStandingsActivity ladderStandingsActivity) {
    // A single call builds a LadderStandingsPresenterImpl, fills its three dependencies, passes it
    // through the module factory and sets the result on the activity.
    ladderStandingsActivityMembersInjector.injectMembers(ladderStandingsActivity);
  }

  /**
   * Input holder; setters can be called in any order, and build() may run more than once.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private LadderStandingsModule ladderStandingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked before ApplicationComponent, so its message appears when both are
     * missing. The default module is stored back on the builder and shared by later builds.
     */
    public LadderStandingsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (ladderStandingsModule == null) {
        this.ladderStandingsModule = new LadderStandingsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLadderStandingsComponent(this);
    }

    /**
     * Rejects null with NullPointerException immediately and returns the builder for chaining.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder ladderStandingsModule(LadderStandingsModule ladderStandingsModule) {
      this.ladderStandingsModule = Preconditions.checkNotNull(ladderStandingsModule);
      return this;
    }

    /**
     * Required; build() throws IllegalStateException naming ApplicationComponent if this was never
     * called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
