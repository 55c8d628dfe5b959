/*
 * Wires the invite accept/decline modals to their presenter. initialize() turns the builder's
 * context module and application component into a chain of providers. The application component
 * yields the API service and Retrofit, and the context module yields the context. All three fill
 * the presenter implementation, which the module exposes as AcceptOrDeclineInvitePresenter. Each
 * modal's injector then takes that presenter provider plus the context provider. Callers go
 * through builder(), build() and then the inject overload for the modal's type.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AcceptOrDeclineInviteModule;
import com.telnonor.gb.standard.di.modules.AcceptOrDeclineInviteModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AcceptOrDeclineInvitePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AcceptOrDeclineInvitePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AcceptOrDeclineInvitePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptDeclinePayedFreeModal;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptDeclinePayedFreeModal_MembersInjector;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptPayedModal;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptPayedModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AcceptOrDeclineInviteComponent. build() requires ContextModule, ApplicationComponent.
 * AcceptOrDeclineInviteModule defaults to a new instance. Nothing is cached, so each injection gets
 * new instances.
 */
public final class DaggerAcceptOrDeclineInviteComponent implements AcceptOrDeclineInviteComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<AcceptOrDeclineInvitePresenterImpl>
      acceptOrDeclineInvitePresenterImplMembersInjector;

  private Provider<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterImplProvider;

  private Provider<AcceptOrDeclineInvitePresenter> providePresenterProvider;

  private MembersInjector<InvitationAcceptDeclinePayedFreeModal>
      invitationAcceptDeclinePayedFreeModalMembersInjector;

  private MembersInjector<InvitationAcceptPayedModal> invitationAcceptPayedModalMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked the required inputs;
   * the assert is evaluated only when assertions are enabled.
   */
  private DaggerAcceptOrDeclineInviteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives a provider field's current value, so a
   * provider must be assigned before any injector or factory that takes it, or that consumer would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Copies the application component into a final field when this anonymous factory is built, so
    // later changes to the builder do not reach this component. Each get() asks the application
    // component again and throws NullPointerException with the given message if it answers null.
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

    // Same wrapper as the API service provider, for Retrofit.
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

    // Fills the presenter's fields from the API service, context and Retrofit providers, in that
    // argument order.
    this.acceptOrDeclineInvitePresenterImplMembersInjector =
        AcceptOrDeclineInvitePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    // Builds the presenter implementation and runs the injector above on it before returning it.
    this.acceptOrDeclineInvitePresenterImplProvider =
        AcceptOrDeclineInvitePresenterImpl_Factory.create(
            acceptOrDeclineInvitePresenterImplMembersInjector);

    // Passes the implementation through the module so consumers see the presenter interface; the
    // module is the one set on the builder or the default from build().
    this.providePresenterProvider =
        AcceptOrDeclineInviteModule_ProvidePresenterFactory.create(
            builder.acceptOrDeclineInviteModule, acceptOrDeclineInvitePresenterImplProvider);

    // Both modal injectors share the presenter and context providers and read them at injection
    // time.
    this.invitationAcceptDeclinePayedFreeModalMembersInjector =
        InvitationAcceptDeclinePayedFreeModal_MembersInjector.create(
            providePresenterProvider, provideAppContextProvider);

    this.invitationAcceptPayedModalMembersInjector =
        InvitationAcceptPayedModal_MembersInjector.create(
            providePresenterProvider, provideAppContextProvider);
  }

  /**
   * Sets the modal's fields; calling it again on the same modal overwrites them with values from
   * new provider calls.
   */
  @Override
  public void inject(InvitationAcceptDeclinePayedFreeModal modal) {
    invitationAcceptDeclinePayedFreeModalMembersInjector.injectMembers(modal);
  }

  @Override
  public void inject(InvitationAcceptPayedModal modal) {
    invitationAcceptPayedModalMembersInjector.injectMembers(modal);
  }

  /**
   * Collects the three inputs; setters return the builder for chaining, and a later call replaces
   * an earlier value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AcceptOrDeclineInviteModule acceptOrDeclineInviteModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in order: ContextModule, then the module default, then ApplicationComponent. With
     * neither required input set, the exception names ContextModule. The default module is stored
     * on the builder, so a second build() reuses that same instance.
     */
    public AcceptOrDeclineInviteComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (acceptOrDeclineInviteModule == null) {
        this.acceptOrDeclineInviteModule = new AcceptOrDeclineInviteModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAcceptOrDeclineInviteComponent(this);
    }

    /**
     * Rejects null with NullPointerException, so a module once set cannot be cleared back to the
     * default.
     */
    public Builder acceptOrDeclineInviteModule(
        AcceptOrDeclineInviteModule acceptOrDeclineInviteModule) {
      this.acceptOrDeclineInviteModule = Preconditions.checkNotNull(acceptOrDeclineInviteModule);
      return this;
    }

    /**
     * Required; build() throws IllegalStateException without it.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Required; both the API service and Retrofit are read from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
