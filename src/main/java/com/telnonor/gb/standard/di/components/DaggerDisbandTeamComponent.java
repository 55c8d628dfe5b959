/*
 * Supplies the disband-team activity with its presenter through a fixed chain of providers built
 * once per component. The ApiService and Retrofit are pulled from the parent ApplicationComponent
 * and the Context from the ContextModule. All three feed the presenter's members injector, the
 * presenter factory uses that injector, and the module's provide method exposes the result as the
 * presenter interface. The activity's injector reads that last provider when inject() is called.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.DisbandTeamModule;
import com.telnonor.gb.standard.di.modules.DisbandTeamModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.DisbandTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.DisbandTeamPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.DisbandTeamPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DisbandTeamPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.competition.DisbandTeamActivity;
import com.telnonor.gb.standard.ui.activities.competition.DisbandTeamActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements DisbandTeamComponent. build() requires ContextModule, ApplicationComponent.
 * DisbandTeamModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerDisbandTeamComponent implements DisbandTeamComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<DisbandTeamPresenterImpl> disbandTeamPresenterImplMembersInjector;

  private Provider<DisbandTeamPresenterImpl> disbandTeamPresenterImplProvider;

  private Provider<DisbandTeamPresenter> providePresenterProvider;

  private MembersInjector<DisbandTeamActivity> disbandTeamActivityMembersInjector;

  /**
   * Only build() calls this, after confirming that both required parts are present.
   */
  private DaggerDisbandTeamComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Forwards each get() to restService() on the parent component, turning a null result into a
    // NullPointerException with the message below.
    this.restServiceProvider =
        new Factory<ApiService>() {
          // Captured once from the builder, so replacing the builder's component afterwards has no
          // effect on this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The ContextModule was checked for null in build(), so this factory always receives a module.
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

    // All three providers must already be assigned here, because create() takes the current field
    // values and would otherwise receive null.
    this.disbandTeamPresenterImplMembersInjector =
        DisbandTeamPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.disbandTeamPresenterImplProvider =
        DisbandTeamPresenterImpl_Factory.create(disbandTeamPresenterImplMembersInjector);

    // Uses the builder's DisbandTeamModule, which is either the caller's instance or the default
    // that build() created.
    this.providePresenterProvider =
        DisbandTeamModule_ProvidePresenterFactory.create(
            builder.disbandTeamModule, disbandTeamPresenterImplProvider);

    this.disbandTeamActivityMembersInjector =
        DisbandTeamActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Must be given the activity whose fields are to be filled. Each call resolves the presenter
   * through the full chain again, calling the parent component's methods anew.
   */
  @Override
  public void inject(DisbandTeamActivity activity) {
    disbandTeamActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private DisbandTeamModule disbandTeamModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked first, so it is the one named when several parts are missing. A
     * missing module is filled in on the builder itself rather than in the component.
     */
    public DisbandTeamComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (disbandTeamModule == null) {
        this.disbandTeamModule = new DisbandTeamModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisbandTeamComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Rejects null with a NullPointerException at the call site, and a repeated call overwrites
     * the earlier module.
     */
    public Builder disbandTeamModule(DisbandTeamModule disbandTeamModule) {
      this.disbandTeamModule = Preconditions.checkNotNull(disbandTeamModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
