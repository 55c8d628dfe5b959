/*
 * Builds the object graph that ManageTeamActivity needs. The application context comes from
 * ContextModule. The API service and Retrofit are pulled from ApplicationComponent each time they
 * are requested. ManageTeamPresenterImpl's members injector receives these three. ManageTeamModule
 * then exposes the implementation as ManageTeamPresenter, which the activity injector supplies in
 * inject(). A caller obtains an instance with builder(), sets ContextModule and
 * ApplicationComponent (ManageTeamModule is optional), and calls build().
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ManageTeamModule;
import com.telnonor.gb.standard.di.modules.ManageTeamModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ManageTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ManageTeamPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ManageTeamPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ManageTeamPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.competition.ManageTeamActivity;
import com.telnonor.gb.standard.ui.activities.competition.ManageTeamActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ManageTeamComponent. build() requires ContextModule, ApplicationComponent.
 * ManageTeamModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerManageTeamComponent implements ManageTeamComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<ManageTeamPresenterImpl> manageTeamPresenterImplMembersInjector;

  private Provider<ManageTeamPresenterImpl> manageTeamPresenterImplProvider;

  private Provider<ManageTeamPresenter> providePresenterProvider;

  private MembersInjector<ManageTeamActivity> manageTeamActivityMembersInjector;

  /**
   * Only build() reaches this private constructor and it passes itself, so the assert holds; it is
   * evaluated only with assertions enabled.
   */
  private DaggerManageTeamComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three base providers must be assigned before the presenter members injector is created
   * from them. The chain then runs injector, implementation factory, module provider, activity
   * injector. Each step captures the field values of the previous ones, so reordering would hand a
   * still-null field forward.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder once, when this factory object is constructed.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // A null restService() from the parent component fails here with a
            // NullPointerException at injection time, not when build() runs.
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
            // This graph reads the parent's retrofit(), whereas the linked-accounts graph reads
            // retrofitNamed().
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order is API service, context, Retrofit, matching the injector's create parameters.
    this.manageTeamPresenterImplMembersInjector =
        ManageTeamPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.manageTeamPresenterImplProvider =
        ManageTeamPresenterImpl_Factory.create(manageTeamPresenterImplMembersInjector);

    // builder.manageTeamModule is non-null here since build() fills in a new ManageTeamModule when
    // none was set.
    this.providePresenterProvider =
        ManageTeamModule_ProvidePresenterFactory.create(
            builder.manageTeamModule, manageTeamPresenterImplProvider);

    this.manageTeamActivityMembersInjector =
        ManageTeamActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the activity injector wired at the end of initialize().
   */
  @Override
  public void inject(ManageTeamActivity manageTeamActivity) {
    manageTeamActivityMembersInjector.injectMembers(manageTeamActivity);
  }

  /**
   * Each setter throws a NullPointerException on a null argument, so a value cannot be cleared
   * once set. A second call replaces the first.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private ManageTeamModule manageTeamModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked before ApplicationComponent, so when both are missing the exception
     * names ContextModule. The default ManageTeamModule is stored before the final check, so it
     * stays in the builder even if that check throws.
     */
    public ManageTeamComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (manageTeamModule == null) {
        this.manageTeamModule = new ManageTeamModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageTeamComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder manageTeamModule(ManageTeamModule manageTeamModule) {
      this.manageTeamModule = Preconditions.checkNotNull(manageTeamModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
