/*
 * Builds the object graph that fills a RulesActivity's injected RulesPresenter. Builder takes a
 * ContextModule, an optional RulesModule and an ApplicationComponent; build() checks them and the
 * constructor runs initialize(). That method links a Context provider and
 * ApplicationComponent-backed ApiService and Retrofit providers into a RulesPresenterImpl members
 * injector. The injector feeds the presenter factory and then RulesModule's provideRulesPresenter
 * provider, whose output the activity's members injector uses when inject() is called.
 */
package com.telnonor.gb.standard.di.components.rules;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.rules.RulesModule;
import com.telnonor.gb.standard.di.modules.rules.RulesModule_ProvideRulesPresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.rules.RulesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.rules.RulesPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.rules.RulesPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.RulesPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements RulesComponent. build() requires ContextModule, ApplicationComponent. RulesModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerRulesComponent implements RulesComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<RulesPresenterImpl> rulesPresenterImplMembersInjector;

  private Provider<RulesPresenterImpl> rulesPresenterImplProvider;

  private Provider<RulesPresenter> provideRulesPresenterProvider;

  private MembersInjector<RulesActivity> rulesActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after it has ensured both required parts exist; the assert is
   * checked only with assertions enabled.
   */
  private DaggerRulesComponent(Builder builder) {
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

    // restService() is called on the parent component for each get(); a null return makes
    // checkNotNull throw a NullPointerException with this message.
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

    // All three providers must be set above, because create() captures their current values; the
    // order ApiService, Context, Retrofit follows RulesPresenterImpl_MembersInjector.create.
    this.rulesPresenterImplMembersInjector =
        RulesPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.rulesPresenterImplProvider =
        RulesPresenterImpl_Factory.create(rulesPresenterImplMembersInjector);

    // RulesModule converts the concrete RulesPresenterImpl into the RulesPresenter interface
    // expected by the activity.
    this.provideRulesPresenterProvider =
        RulesModule_ProvideRulesPresenterFactory.create(
            builder.rulesModule, rulesPresenterImplProvider);

    this.rulesActivityMembersInjector =
        RulesActivity_MembersInjector.create(provideRulesPresenterProvider);
  }

  /**
   * Fills the activity's injected presenter by running the chain wired in initialize().
   */
  @Override
  public void inject(RulesActivity rulesActivity) {
    rulesActivityMembersInjector.injectMembers(rulesActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private RulesModule rulesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked before ApplicationComponent, so the first missing part is the one
     * named; an unset RulesModule gets a new default instance.
     */
    public RulesComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (rulesModule == null) {
        this.rulesModule = new RulesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRulesComponent(this);
    }

    /**
     * A null module throws NullPointerException here, so only a module that was never set gets
     * defaulted in build().
     */
    public Builder rulesModule(RulesModule rulesModule) {
      this.rulesModule = Preconditions.checkNotNull(rulesModule);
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
