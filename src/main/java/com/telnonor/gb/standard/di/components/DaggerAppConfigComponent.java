/*
 * Implements AppConfigComponent: initialize builds one provider chain from the AppConfig rest
 * client through AppConfigService and the app context into AppConfigPresenterImpl, exposed as
 * AppConfigPresenter, and hands that presenter provider to the members injectors of the splash,
 * onboarding and maintenance activities and the app service. The rest client and service are
 * wrapped in DoubleCheck, so each component instance creates them once and all injections share
 * them, while presenters are built per request. Both modules must be passed to the builder.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.AppConfigModule;
import com.telnonor.gb.standard.di.modules.AppConfigModule_ProvideAppConfigServiceFactory;
import com.telnonor.gb.standard.di.modules.AppConfigModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.AppConfigModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AppConfigPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AppConfigPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AppConfigPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.network.config.AppConfigRestClient;
import com.telnonor.gb.standard.network.config.AppConfigService;
import com.telnonor.gb.standard.service.AppConfigAppService;
import com.telnonor.gb.standard.service.AppConfigAppService_MembersInjector;
import com.telnonor.gb.standard.ui.activities.InfoMaintenanceActivity;
import com.telnonor.gb.standard.ui.activities.InfoMaintenanceActivity_MembersInjector;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity_MembersInjector;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppConfigComponent implements AppConfigComponent {
  private Provider<AppConfigRestClient> provideRestClientProvider;

  private Provider<AppConfigService> provideAppConfigServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<AppConfigPresenterImpl> appConfigPresenterImplMembersInjector;

  private Provider<AppConfigPresenterImpl> appConfigPresenterImplProvider;

  private Provider<AppConfigPresenter> providePresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<AppConfigAppService> appConfigAppServiceMembersInjector;

  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  private MembersInjector<InfoMaintenanceActivity> infoMaintenanceActivityMembersInjector;

  private DaggerAppConfigComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result in a thread-safe way, matching the Singleton scope; the
    // service factory below takes this cached provider, so the service is built on that one
    // client.
    this.provideRestClientProvider =
        DoubleCheck.provider(AppConfigModule_ProvideRestClientFactory.create(builder.appConfigModule));

    // Cached too, so all four injection targets that reach a presenter share one AppConfigService
    // for this component's lifetime.
    this.provideAppConfigServiceProvider =
        DoubleCheck.provider(
            AppConfigModule_ProvideAppConfigServiceFactory.create(
                builder.appConfigModule, provideRestClientProvider));

    // Not cached: each presenter creation calls the context factory again.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.appConfigPresenterImplMembersInjector =
        AppConfigPresenterImpl_MembersInjector.create(
            provideAppConfigServiceProvider, provideAppContextProvider);

    // Each get() builds a new AppConfigPresenterImpl and injects the cached service and the
    // context into it.
    this.appConfigPresenterImplProvider =
        AppConfigPresenterImpl_Factory.create(appConfigPresenterImplMembersInjector);

    this.providePresenterProvider =
        AppConfigModule_ProvidePresenterFactory.create(
            builder.appConfigModule, appConfigPresenterImplProvider);

    // The four members injectors share providePresenterProvider, but because it is unscoped, the
    // splash activity, the service and the other activities each get a presenter of their own on
    // every inject call, unless the module returns a shared one.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(providePresenterProvider);

    this.appConfigAppServiceMembersInjector =
        AppConfigAppService_MembersInjector.create(providePresenterProvider);

    this.onboardingActivityMembersInjector =
        OnboardingActivity_MembersInjector.create(providePresenterProvider);

    this.infoMaintenanceActivityMembersInjector =
        InfoMaintenanceActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Must run before the activity uses its presenter; calling it again replaces the presenter
    // with a newly provided one.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(AppConfigAppService appConfigAppService) {
    // Same presenter binding as the activities, but the cached AppConfigService beneath it is
    // shared with them within one component instance.
    appConfigAppServiceMembersInjector.injectMembers(appConfigAppService);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    onboardingActivityMembersInjector.injectMembers(onboardingActivity);
  }

  @Override
  public void inject(InfoMaintenanceActivity infoMaintenanceActivity) {
    infoMaintenanceActivityMembersInjector.injectMembers(infoMaintenanceActivity);
  }

  public static final class Builder {
    private AppConfigModule appConfigModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Unlike the account builders, no module has a default: both AppConfigModule and ContextModule
     * must be set, or build throws IllegalStateException naming the missing class.
     */
    public AppConfigComponent build() {
      if (appConfigModule == null) {
        throw new IllegalStateException(AppConfigModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppConfigComponent(this);
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      // A null module fails at once via Preconditions.checkNotNull; repeated calls keep the last
      // module.
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
