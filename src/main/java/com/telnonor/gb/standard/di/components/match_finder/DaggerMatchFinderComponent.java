/*
 * Builds the object graph that fills a MatchFinderActivity's injected MatchFinderPresenter.
 * Builder accepts a ContextModule, an optional MatchFinderModule and an ApplicationComponent;
 * build() verifies them and the private constructor calls initialize(). There, the Context
 * provider and the ApplicationComponent's ApiService and Retrofit feed a MatchFinderPresenterImpl
 * members injector. That injector feeds the presenter factory, then the MatchFinderModule provider
 * and last the activity's members injector. inject() applies that injector to one activity.
 */
package com.telnonor.gb.standard.di.components.match_finder;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.match_finder.MatchFinderModule;
import com.telnonor.gb.standard.di.modules.match_finder.MatchFinderModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.match_finder.MatchFinderPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.match_finder.MatchFinderPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match_finder.MatchFinderPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.ladder.MatchFinderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.MatchFinderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MatchFinderComponent. build() requires ContextModule, ApplicationComponent.
 * MatchFinderModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerMatchFinderComponent implements MatchFinderComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<MatchFinderPresenterImpl> matchFinderPresenterImplMembersInjector;

  private Provider<MatchFinderPresenterImpl> matchFinderPresenterImplProvider;

  private Provider<MatchFinderPresenter> providePresenterProvider;

  private MembersInjector<MatchFinderActivity> matchFinderActivityMembersInjector;

  /**
   * Reached only via Builder.build(), after the required parts were confirmed; the assert runs
   * only with assertions enabled.
   */
  private DaggerMatchFinderComponent(Builder builder) {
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

    // Each get() fetches the ApiService from the parent component; a null value is turned into a
    // NullPointerException with this message by checkNotNull.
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

    // Retrofit follows the same rule: looked up on the parent component at every get() and
    // rejected if null.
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

    // Assigned after all three providers because create() takes the fields' values at this moment;
    // the order ApiService, Context, Retrofit matches
    // MatchFinderPresenterImpl_MembersInjector.create.
    this.matchFinderPresenterImplMembersInjector =
        MatchFinderPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.matchFinderPresenterImplProvider =
        MatchFinderPresenterImpl_Factory.create(matchFinderPresenterImplMembersInjector);

    // MatchFinderModule exposes the concrete presenter from matchFinderPresenterImplProvider as
    // the MatchFinderPresenter interface.
    this.providePresenterProvider =
        MatchFinderModule_ProvidePresenterFactory.create(
            builder.matchFinderModule, matchFinderPresenterImplProvider);

    this.matchFinderActivityMembersInjector =
        MatchFinderActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the activity's presenter member through the members injector built last in initialize().
   */
  @Override
  public void inject(MatchFinderActivity matchFinderActivity) {
    matchFinderActivityMembersInjector.injectMembers(matchFinderActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private MatchFinderModule matchFinderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The exception for a missing ContextModule comes before that for a missing
     * ApplicationComponent; an unset MatchFinderModule is replaced with a new one.
     */
    public MatchFinderComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (matchFinderModule == null) {
        this.matchFinderModule = new MatchFinderModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMatchFinderComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately rather than falling back to the default
     * module.
     */
    public Builder matchFinderModule(MatchFinderModule matchFinderModule) {
      this.matchFinderModule = Preconditions.checkNotNull(matchFinderModule);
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
