/*
 * Provides a CreateTeamPresenter to two modals, JoinTournamentModal and JoinTeamLadderModal.
 * initialize() builds one provider chain from the builder's context module and application
 * component. The API service and Retrofit come from the application component, and the context
 * comes from the context module. All three fill the presenter implementation, which
 * CreateTeamModule exposes as the interface. Both modal injectors take that same presenter
 * provider and nothing else, and callers use the inject overload matching the modal's type.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.CreateTeamModule;
import com.telnonor.gb.standard.di.modules.CreateTeamModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.CreateTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.CreateTeamPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.CreateTeamPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.modals.ladder.JoinTeamLadderModal;
import com.telnonor.gb.standard.ui.modals.ladder.JoinTeamLadderModal_MembersInjector;
import com.telnonor.gb.standard.ui.modals.tournament.JoinTournamentModal;
import com.telnonor.gb.standard.ui.modals.tournament.JoinTournamentModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements CreateTeamComponent. build() requires ContextModule, ApplicationComponent.
 * CreateTeamModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerCreateTeamComponent implements CreateTeamComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<CreateTeamPresenterImpl> createTeamPresenterImplMembersInjector;

  private Provider<CreateTeamPresenterImpl> createTeamPresenterImplProvider;

  private Provider<CreateTeamPresenter> providePresenterProvider;

  private MembersInjector<JoinTournamentModal> joinTournamentModalMembersInjector;

  private MembersInjector<JoinTeamLadderModal> joinTeamLadderModalMembersInjector;

  /**
   * Only Builder.build() calls this, after checking its inputs; the assert runs only if assertions
   * are enabled.
   */
  private DaggerCreateTeamComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider precedes its consumers because create() holds on to the reference it receives; a
   * consumer made earlier would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures the application component into a final field at creation. On every get() it calls
    // restService() and throws NullPointerException if that returns null.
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

    // Draws on the builder's ContextModule, which build() requires.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Same capture-and-check wrapper, for Retrofit.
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

    // Presenter fields are fed in the order API service, context, Retrofit.
    this.createTeamPresenterImplMembersInjector =
        CreateTeamPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    // Produces a presenter already run through the injector above.
    this.createTeamPresenterImplProvider =
        CreateTeamPresenterImpl_Factory.create(createTeamPresenterImplMembersInjector);

    // CreateTeamModule turns the implementation into the CreateTeamPresenter interface that both
    // modals depend on.
    this.providePresenterProvider =
        CreateTeamModule_ProvidePresenterFactory.create(
            builder.createTeamModule, createTeamPresenterImplProvider);

    // Two injectors sit over one presenter provider; each modal takes its presenter from it at
    // injection time.
    this.joinTournamentModalMembersInjector =
        JoinTournamentModal_MembersInjector.create(providePresenterProvider);

    this.joinTeamLadderModalMembersInjector =
        JoinTeamLadderModal_MembersInjector.create(providePresenterProvider);
  }

  /**
   * The overload is chosen by the argument's static type; this one serves the tournament modal.
   */
  @Override
  public void inject(JoinTournamentModal joinTournamentModal) {
    joinTournamentModalMembersInjector.injectMembers(joinTournamentModal);
  }

  /**
   * Serves the ladder modal with the same presenter provider through a separate injector.
   */
  @Override
  public void inject(JoinTeamLadderModal joinTeamLadderModal) {
    joinTeamLadderModalMembersInjector.injectMembers(joinTeamLadderModal);
  }

  /**
   * Holds the inputs for build(); setters chain and overwrite.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private CreateTeamModule createTeamModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks ContextModule, then defaults CreateTeamModule, then checks ApplicationComponent.
     * Example: an empty builder fails on ContextModule and stores nothing. A builder with only
     * ContextModule stores a new CreateTeamModule before failing on ApplicationComponent, and a
     * later successful build() keeps that module.
     */
    public CreateTeamComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (createTeamModule == null) {
        this.createTeamModule = new CreateTeamModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateTeamComponent(this);
    }

    /**
     * Required; null fails here with NullPointerException rather than at build().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; once set it cannot be reset to the default, since null is refused.
     */
    public Builder createTeamModule(CreateTeamModule createTeamModule) {
      this.createTeamModule = Preconditions.checkNotNull(createTeamModule);
      return this;
    }

    /**
     * Required; both the API service and Retrofit come from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
