/*
 * Wires the leave-team modal to its presenter. initialize() first creates providers for a Context
 * from the ContextModule and for an ApiService and a Retrofit from the ApplicationComponent. It
 * then layers on the presenter's members injector, its factory, the module-backed presenter
 * provider and the modal's injector. inject() runs that final injector, which draws on every
 * earlier provider.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.LeaveTeamModule;
import com.telnonor.gb.standard.di.modules.LeaveTeamModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.LeaveTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.LeaveTeamPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.LeaveTeamPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LeaveTeamPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.modals.LeaveTeamModal;
import com.telnonor.gb.standard.ui.modals.LeaveTeamModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements LeaveTeamComponent. build() requires ContextModule, ApplicationComponent.
 * LeaveTeamModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerLeaveTeamComponent implements LeaveTeamComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<LeaveTeamPresenterImpl> leaveTeamPresenterImplMembersInjector;

  private Provider<LeaveTeamPresenterImpl> leaveTeamPresenterImplProvider;

  private Provider<LeaveTeamPresenter> providePresenterProvider;

  private MembersInjector<LeaveTeamModal> leaveTeamModalMembersInjector;

  /**
   * Reached only via build(), after its checks for the required parts have passed.
   */
  private DaggerLeaveTeamComponent(Builder builder) {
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

    // Each get() asks the parent component's restService() again; a null result throws a
    // NullPointerException with the message below.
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

    // Carries its own ApplicationComponent copied from the builder and calls retrofit() on it per
    // request, rejecting null the same way.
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

    // Here the arguments run Context, ApiService, Retrofit, a different order from the other
    // components shown. Java matches them by position, so keep them as they stand and after the
    // provider assignments they read.
    this.leaveTeamPresenterImplMembersInjector =
        LeaveTeamPresenterImpl_MembersInjector.create(
            provideAppContextProvider, restServiceProvider, retrofitProvider);

    this.leaveTeamPresenterImplProvider =
        LeaveTeamPresenterImpl_Factory.create(leaveTeamPresenterImplMembersInjector);

    // The LeaveTeamModule used is the one the builder held at build(), either the caller's or the
    // default created there.
    this.providePresenterProvider =
        LeaveTeamModule_ProvidePresenterFactory.create(
            builder.leaveTeamModule, leaveTeamPresenterImplProvider);

    this.leaveTeamModalMembersInjector =
        LeaveTeamModal_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Runs the modal's injector, which resolves a presenter through the full chain on each call.
   */
  @Override
  public void inject(LeaveTeamModal leaveTeamModal) {
    leaveTeamModalMembersInjector.injectMembers(leaveTeamModal);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private LeaveTeamModule leaveTeamModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked first, then ApplicationComponent, each failure throwing an
     * IllegalStateException with the missing class name. The default module is stored on the
     * builder for any later build().
     */
    public LeaveTeamComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (leaveTeamModule == null) {
        this.leaveTeamModule = new LeaveTeamModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaveTeamComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Throws a NullPointerException on null, and calling it again replaces the previously set
     * module.
     */
    public Builder leaveTeamModule(LeaveTeamModule leaveTeamModule) {
      this.leaveTeamModule = Preconditions.checkNotNull(leaveTeamModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
