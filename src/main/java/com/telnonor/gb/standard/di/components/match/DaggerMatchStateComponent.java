/*
 * Assembles the MatchStateComponent object graph: initialize wires a chain of Providers, and
 * matchStates hands callers a map from a state name to a Provider that builds that MatchState on
 * demand. ApiService and Retrofit are pulled from the parent ApplicationComponent on every get.
 * Context comes from ContextModule, and the presenter, match response and FragmentManager come
 * from MatchStateModule. All seven states share those four providers, so every state built by one
 * component reads from the same module instances. Callers get an instance only through Builder,
 * which requires all three dependencies to be set before construction.
 */
package com.telnonor.gb.standard.di.components.match;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideActiveMatchStateFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideCompletedLadderMatchStateFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideCompletedTournamentMatchStateFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideDisputedMatchStateFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideFragmentManagerFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideMatchActionsPresenterFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideMatchResponseFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideModeratedMatchStateFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideRevertedMatchStateFactory;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule_ProvideScheduledMatchStateFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchActionsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchActionsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchActionsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ActiveMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ActiveMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ActiveMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedLadderMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedLadderMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedLadderMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedTournamentMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedTournamentMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedTournamentMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.DisputedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.DisputedMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.DisputedMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ModeratedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ModeratedMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ModeratedMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.RevertedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.RevertedMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.RevertedMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ScheduledMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ScheduledMatchState_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ScheduledMatchState_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements the component by holding one field per binding; each field is written once in
 * initialize and is not reassigned afterwards.
 */
public final class DaggerMatchStateComponent implements MatchStateComponent {
  /**
   * Assigned last in initialize because it captures the seven state providers assigned before it;
   * matchStates is its only reader.
   */
  private Provider<Map<String, Provider<MatchState>>> mapOfStringAndProviderOfMatchStateProvider;

  /**
   * Delegates to the parent component on each get and rejects a null result; it feeds only the
   * presenter injector below.
   */
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Same delegation pattern as restServiceProvider, for the Retrofit instance.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Fills the presenter's ApiService, Context and Retrofit members; it is handed to the presenter
   * factory below.
   */
  private MembersInjector<MatchActionsPresenterImpl> matchActionsPresenterImplMembersInjector;

  private Provider<MatchActionsPresenterImpl> matchActionsPresenterImplProvider;

  private Provider<MatchActionsPresenter> provideMatchActionsPresenterProvider;

  private Provider<MatchFullResponse> provideMatchResponseProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  /**
   * The fields from here on come in triples per state: a members injector, a concrete provider,
   * and the MatchState-typed provider that is placed in the map.
   */
  private MembersInjector<ScheduledMatchState> scheduledMatchStateMembersInjector;

  private Provider<ScheduledMatchState> scheduledMatchStateProvider;

  private Provider<MatchState> provideScheduledMatchStateProvider;

  private MembersInjector<ActiveMatchState> activeMatchStateMembersInjector;

  private Provider<ActiveMatchState> activeMatchStateProvider;

  private Provider<MatchState> provideActiveMatchStateProvider;

  private MembersInjector<ModeratedMatchState> moderatedMatchStateMembersInjector;

  private Provider<ModeratedMatchState> moderatedMatchStateProvider;

  private Provider<MatchState> provideModeratedMatchStateProvider;

  private MembersInjector<RevertedMatchState> revertedMatchStateMembersInjector;

  private Provider<RevertedMatchState> revertedMatchStateProvider;

  private Provider<MatchState> provideRevertedMatchStateProvider;

  private MembersInjector<DisputedMatchState> disputedMatchStateMembersInjector;

  private Provider<DisputedMatchState> disputedMatchStateProvider;

  private Provider<MatchState> provideDisputedMatchStateProvider;

  private MembersInjector<CompletedLadderMatchState> completedLadderMatchStateMembersInjector;

  private Provider<CompletedLadderMatchState> completedLadderMatchStateProvider;

  private Provider<MatchState> provideCompletedLadderMatchStateProvider;

  private MembersInjector<CompletedTournamentMatchState>
      completedTournamentMatchStateMembersInjector;

  private Provider<CompletedTournamentMatchState> completedTournamentMatchStateProvider;

  private Provider<MatchState> provideCompletedTournamentMatchStateProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked every
   * dependency; the assert only fires when assertions are enabled.
   */
  private DaggerMatchStateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers, who set all three dependencies on the returned Builder and then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. Each create call receives the current value of the fields
   * passed to it, so moving a step above the one that assigns its input would pass null. None of
   * these providers is wrapped for caching, so whether repeated get calls reuse objects depends on
   * the factories and module methods themselves.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder at wiring time, so setting a different component on the
          // builder after build does not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // Asks the parent on every call; a null from restService throws NullPointerException
            // with this message instead of reaching the presenter.
            return Preconditions.checkNotNull(
                applicationComponent.restService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The Context binding shared by the presenter injector and all seven state injectors.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Presenter members come from two sources: ApiService and Retrofit from the parent component,
    // and Context from ContextModule.
    this.matchActionsPresenterImplMembersInjector =
        MatchActionsPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.matchActionsPresenterImplProvider =
        MatchActionsPresenterImpl_Factory.create(matchActionsPresenterImplMembersInjector);

    // Routes the concrete presenter through MatchStateModule, so the states receive it typed as
    // the MatchActionsPresenter interface.
    this.provideMatchActionsPresenterProvider =
        MatchStateModule_ProvideMatchActionsPresenterFactory.create(
            builder.matchStateModule, matchActionsPresenterImplProvider);

    // The match response and FragmentManager both come from the single MatchStateModule given to
    // the builder, so every state built by this component reads them from that same module
    // instance.
    this.provideMatchResponseProvider =
        MatchStateModule_ProvideMatchResponseFactory.create(builder.matchStateModule);

    this.provideFragmentManagerProvider =
        MatchStateModule_ProvideFragmentManagerFactory.create(builder.matchStateModule);

    // Each state repeats the same three steps: a members injector fed the four shared providers
    // (presenter, match response, FragmentManager, Context), a factory wrapping that injector, and
    // a module method that narrows the concrete type to MatchState.
    this.scheduledMatchStateMembersInjector =
        ScheduledMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.scheduledMatchStateProvider =
        ScheduledMatchState_Factory.create(scheduledMatchStateMembersInjector);

    // The map stores only this MatchState-typed provider; the concrete provider above is not
    // exposed by the component.
    this.provideScheduledMatchStateProvider =
        MatchStateModule_ProvideScheduledMatchStateFactory.create(
            builder.matchStateModule, scheduledMatchStateProvider);

    this.activeMatchStateMembersInjector =
        ActiveMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.activeMatchStateProvider = ActiveMatchState_Factory.create(activeMatchStateMembersInjector);

    this.provideActiveMatchStateProvider =
        MatchStateModule_ProvideActiveMatchStateFactory.create(
            builder.matchStateModule, activeMatchStateProvider);

    this.moderatedMatchStateMembersInjector =
        ModeratedMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.moderatedMatchStateProvider =
        ModeratedMatchState_Factory.create(moderatedMatchStateMembersInjector);

    this.provideModeratedMatchStateProvider =
        MatchStateModule_ProvideModeratedMatchStateFactory.create(
            builder.matchStateModule, moderatedMatchStateProvider);

    this.revertedMatchStateMembersInjector =
        RevertedMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.revertedMatchStateProvider =
        RevertedMatchState_Factory.create(revertedMatchStateMembersInjector);

    this.provideRevertedMatchStateProvider =
        MatchStateModule_ProvideRevertedMatchStateFactory.create(
            builder.matchStateModule, revertedMatchStateProvider);

    this.disputedMatchStateMembersInjector =
        DisputedMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.disputedMatchStateProvider =
        DisputedMatchState_Factory.create(disputedMatchStateMembersInjector);

    this.provideDisputedMatchStateProvider =
        MatchStateModule_ProvideDisputedMatchStateFactory.create(
            builder.matchStateModule, disputedMatchStateProvider);

    this.completedLadderMatchStateMembersInjector =
        CompletedLadderMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.completedLadderMatchStateProvider =
        CompletedLadderMatchState_Factory.create(completedLadderMatchStateMembersInjector);

    this.provideCompletedLadderMatchStateProvider =
        MatchStateModule_ProvideCompletedLadderMatchStateFactory.create(
            builder.matchStateModule, completedLadderMatchStateProvider);

    this.completedTournamentMatchStateMembersInjector =
        CompletedTournamentMatchState_MembersInjector.create(
            provideMatchActionsPresenterProvider,
            provideMatchResponseProvider,
            provideFragmentManagerProvider,
            provideAppContextProvider);

    this.completedTournamentMatchStateProvider =
        CompletedTournamentMatchState_Factory.create(completedTournamentMatchStateMembersInjector);

    this.provideCompletedTournamentMatchStateProvider =
        MatchStateModule_ProvideCompletedTournamentMatchStateFactory.create(
            builder.matchStateModule, completedTournamentMatchStateProvider);

    // Keys are the exact strings callers look up, so a key not listed here has no entry;
    // builder(7) is sized for the seven puts. Map values stay Providers, so a state object is only
    // built when a caller calls get on its entry.
    this.mapOfStringAndProviderOfMatchStateProvider =
        MapProviderFactory.<String, MatchState>builder(7)
            .put("SCHEDULED", provideScheduledMatchStateProvider)
            .put("ACTIVE", provideActiveMatchStateProvider)
            .put("MODERATED", provideModeratedMatchStateProvider)
            .put("REVERTED", provideRevertedMatchStateProvider)
            .put("DISPUTED", provideDisputedMatchStateProvider)
            .put("COMPLETED_LADDER", provideCompletedLadderMatchStateProvider)
            .put("COMPLETED_TOURNAMENT", provideCompletedTournamentMatchStateProvider)
            .build();
  }

  @Override
  public Map<String, Provider<MatchState>> matchStates() {
    // Returns providers, not states: matchStates().get("DISPUTED").get() builds a
    // DisputedMatchState through its injector, while a lookup with an unlisted key finds no
    // provider.
    return mapOfStringAndProviderOfMatchStateProvider.get();
  }

  /**
   * Collects the three required dependencies; each setter returns the builder, so the calls can be
   * chained in any order.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private MatchStateModule matchStateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order (contextModule, then matchStateModule, then
     * applicationComponent), so when several are unset, only the first is named in the
     * IllegalStateException.
     */
    public MatchStateComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (matchStateModule == null) {
        throw new IllegalStateException(MatchStateModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMatchStateComponent(this);
    }

    public Builder matchStateModule(MatchStateModule matchStateModule) {
      // Rejects null at once with NullPointerException; calling it again replaces the earlier
      // module.
      this.matchStateModule = Preconditions.checkNotNull(matchStateModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      // Same null rule; only the last value set before build is used.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rule; this value is captured into the ApiService and Retrofit providers during
      // initialize.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
