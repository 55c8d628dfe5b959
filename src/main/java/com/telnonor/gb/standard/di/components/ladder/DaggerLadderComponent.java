/*
 * Assembles the object graph for the ladder screen and pushes it into a LadderActivity. initialize
 * wires a chain of providers: ApplicationComponent supplies ApiService, itself and a named
 * Retrofit, and ActivityModule and LadderStateActivityModule supply the two activities. These feed
 * LadderPresenterImpl's members injector, then LadderModule exposes the presenter as
 * LadderPresenter, which ends in LadderActivity's members injector. Fields are assigned once in
 * initialize and only read after that, so an instance must come from Builder.build, which will not
 * proceed while a required input is missing.
 */
package com.telnonor.gb.standard.di.components.ladder;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.ActivityModule_ProvideActivityFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule_ProvideLadderStateActivityFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity_MembersInjector;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLadderComponent implements LadderComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<BaseActivity> provideActivityProvider;

  private Provider<ApplicationComponent> applicationComponentProvider;

  private Provider<LadderState.LadderStateActivity> provideLadderStateActivityProvider;

  private Provider<Retrofit> retrofitNamedProvider;

  private MembersInjector<LadderPresenterImpl> ladderPresenterImplMembersInjector;

  private Provider<LadderPresenterImpl> ladderPresenterImplProvider;

  private Provider<LadderPresenter> providePresenterProvider;

  /**
   * This is the only member that inject uses; every other field exists to build it.
   */
  private MembersInjector<LadderActivity> ladderActivityMembersInjector;

  private DaggerLadderComponent(Builder builder) {
    // The assert runs only with assertions enabled; the constructor is private and reached solely
    // from Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads fields assigned above it, so the order is a dependency order. Moving
   * the presenter injector above retrofitNamedProvider, for example, would hand it a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Captures the application component when initialize runs. Each get() asks it for
          // ApiService and throws NullPointerException with the message below if the answer is
          // null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // get() always returns this same builder-supplied instance, so the presenter receives the
    // application component itself as a member.
    this.applicationComponentProvider =
        InstanceFactory.<ApplicationComponent>create(builder.applicationComponent);

    this.provideLadderStateActivityProvider =
        LadderStateActivityModule_ProvideLadderStateActivityFactory.create(
            builder.ladderStateActivityModule);

    this.retrofitNamedProvider =
        new Factory<Retrofit>() {
          // Same pattern as restServiceProvider, but it reads retrofitNamed(); that Retrofit is
          // the one the presenter receives.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitNamed(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Argument order must match the injector's create signature: ApiService, activity, application
    // component, ladder-state activity, Retrofit.
    this.ladderPresenterImplMembersInjector =
        LadderPresenterImpl_MembersInjector.create(
            restServiceProvider,
            provideActivityProvider,
            applicationComponentProvider,
            provideLadderStateActivityProvider,
            retrofitNamedProvider);

    this.ladderPresenterImplProvider =
        LadderPresenterImpl_Factory.create(ladderPresenterImplMembersInjector);

    // ladderModule is non-null here because build substitutes a default when none was set.
    this.providePresenterProvider =
        LadderModule_ProvidePresenterFactory.create(
            builder.ladderModule, ladderPresenterImplProvider);

    this.ladderActivityMembersInjector =
        LadderActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * No provider in this class is wrapped in a caching provider, so whether repeated injections
   * share a presenter depends on the factories themselves.
   */
  @Override
  public void inject(LadderActivity ladderActivity) {
    ladderActivityMembersInjector.injectMembers(ladderActivity);
  }

  public static final class Builder {
    private LadderModule ladderModule;

    private ActivityModule activityModule;

    private LadderStateActivityModule ladderStateActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order and only the first missing input is reported. A builder holding
     * only applicationComponent, for example, fails on ActivityModule. LadderModule alone is
     * optional and defaults to a new instance.
     */
    public LadderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (ladderStateActivityModule == null) {
        throw new IllegalStateException(
            LadderStateActivityModule.class.getCanonicalName() + " must be set");
      }
      if (ladderModule == null) {
        this.ladderModule = new LadderModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLadderComponent(this);
    }

    public Builder ladderModule(LadderModule ladderModule) {
      // Null is rejected at once with NullPointerException. Each setter returns this for chaining,
      // and calling it again keeps the last value.
      this.ladderModule = Preconditions.checkNotNull(ladderModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder ladderStateActivityModule(LadderStateActivityModule ladderStateActivityModule) {
      this.ladderStateActivityModule = Preconditions.checkNotNull(ladderStateActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
