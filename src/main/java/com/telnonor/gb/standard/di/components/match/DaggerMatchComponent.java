/*
 * Builds the object graph that fills a MatchActivity's injected MatchPresenter. It uses more
 * inputs than the sibling components. Besides ApiService and Retrofit from the
 * ApplicationComponent and Context from ContextModule, it takes a FragmentManager from
 * FragmentManagerModule and exposes the ApplicationComponent itself as an injectable value.
 * Builder requires ContextModule, FragmentManagerModule and ApplicationComponent; MatchModule is
 * optional. initialize() feeds these five providers into a MatchPresenterImpl members injector,
 * then the presenter factory, then MatchModule's provider and the activity injector used by
 * inject().
 */
package com.telnonor.gb.standard.di.components.match;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.FragmentManagerModule;
import com.telnonor.gb.standard.di.modules.FragmentManagerModule_ProvideFragmentManagerFactory;
import com.telnonor.gb.standard.di.modules.match.MatchModule;
import com.telnonor.gb.standard.di.modules.match.MatchModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MatchComponent. build() requires ContextModule, FragmentManagerModule,
 * ApplicationComponent. MatchModule defaults to a new instance. Nothing is cached, so each
 * injection gets new instances.
 */
public final class DaggerMatchComponent implements MatchComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  /**
   * Unlike the other providers, this hands out the one ApplicationComponent instance given to the
   * builder on every get(), not a fresh value.
   */
  private Provider<ApplicationComponent> applicationComponentProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<MatchPresenterImpl> matchPresenterImplMembersInjector;

  private Provider<MatchPresenterImpl> matchPresenterImplProvider;

  private Provider<MatchPresenter> providePresenterProvider;

  private MembersInjector<MatchActivity> matchActivityMembersInjector;

  /**
   * Called only by Builder.build() after its checks pass; the assert is active only when
   * assertions are enabled.
   */
  private DaggerMatchComponent(Builder builder) {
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

    // Each get() calls restService() on the parent component; null makes checkNotNull throw a
    // NullPointerException with this message.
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

    // InstanceFactory wraps the already validated builder field, so the presenter can receive the
    // application component itself.
    this.applicationComponentProvider =
        InstanceFactory.<ApplicationComponent>create(builder.applicationComponent);

    // The FragmentManager comes from the FragmentManagerModule passed to the builder, which
    // build() insists on.
    this.provideFragmentManagerProvider =
        FragmentManagerModule_ProvideFragmentManagerFactory.create(builder.fragmentManagerModule);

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

    // All five providers must be assigned before this line, as create() takes their current field
    // values; the order ApiService, Context, FragmentManager, ApplicationComponent, Retrofit
    // follows the parameters of MatchPresenterImpl_MembersInjector.create.
    this.matchPresenterImplMembersInjector =
        MatchPresenterImpl_MembersInjector.create(
            restServiceProvider,
            provideAppContextProvider,
            provideFragmentManagerProvider,
            applicationComponentProvider,
            retrofitProvider);

    this.matchPresenterImplProvider =
        MatchPresenterImpl_Factory.create(matchPresenterImplMembersInjector);

    // MatchModule exposes the concrete presenter from matchPresenterImplProvider as the
    // MatchPresenter interface that MatchActivity declares.
    this.providePresenterProvider =
        MatchModule_ProvidePresenterFactory.create(builder.matchModule, matchPresenterImplProvider);

    this.matchActivityMembersInjector =
        MatchActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the activity's injected members by pulling a presenter through the chain above.
   */
  @Override
  public void inject(MatchActivity matchActivity) {
    matchActivityMembersInjector.injectMembers(matchActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private FragmentManagerModule fragmentManagerModule;

    private MatchModule matchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in this order: ContextModule, FragmentManagerModule, then ApplicationComponent,
     * so the first missing one is the one named in the IllegalStateException. MatchModule alone is
     * defaulted to a new instance.
     */
    public MatchComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (fragmentManagerModule == null) {
        throw new IllegalStateException(
            FragmentManagerModule.class.getCanonicalName() + " must be set");
      }
      if (matchModule == null) {
        this.matchModule = new MatchModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMatchComponent(this);
    }

    public Builder matchModule(MatchModule matchModule) {
      this.matchModule = Preconditions.checkNotNull(matchModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * A null FragmentManagerModule fails here with NullPointerException; never calling this makes
     * build() throw IllegalStateException instead.
     */
    public Builder fragmentManagerModule(FragmentManagerModule fragmentManagerModule) {
      this.fragmentManagerModule = Preconditions.checkNotNull(fragmentManagerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
