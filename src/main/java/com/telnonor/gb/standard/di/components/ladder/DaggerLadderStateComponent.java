/*
 * Builds the object graph that supplies the ladder screen's state objects, a join-competition
 * presenter and the application context. initialize wires providers in dependency order: a shared
 * ladder response, activity and ladder-state activity feed five LadderState implementations. The
 * guest state also receives a JoinCompetitionDataPresenter, which is built from the application
 * component's ApiService and Retrofit plus the ContextModule's context. The five state providers
 * are gathered into a map keyed by a role string, and ladderStates returns that map; the presenter
 * and the context have accessors of their own. Instances must come from Builder.build, which
 * enforces the required modules.
 */
package com.telnonor.gb.standard.di.components.ladder;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.ActivityModule_ProvideActivityFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule_ProvideLadderStateActivityFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule_ProvideCaptainLadderStateFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule_ProvideGuestLadderStateFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule_ProvideLadderResponseFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule_ProvideLeaderLadderStateFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule_ProvideMemberLadderStateFactory;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule_ProvideNotLoggedInStateFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.CaptainLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.CaptainLadderState_Factory;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.CaptainLadderState_MembersInjector;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.GuestLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.GuestLadderState_Factory;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.GuestLadderState_MembersInjector;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LeaderLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LeaderLadderState_Factory;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LeaderLadderState_MembersInjector;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.MemberLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.MemberLadderState_Factory;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.MemberLadderState_MembersInjector;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.NotLoggedInLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.NotLoggedInLadderState_Factory;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.NotLoggedInLadderState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLadderStateComponent implements LadderStateComponent {
  /**
   * Shared by all five state injectors, so every state reads the ladder response from
   * LadderStateModule through this one provider.
   */
  private Provider<LadderFullResponse> provideLadderResponseProvider;

  private Provider<BaseActivity> provideActivityProvider;

  private Provider<LadderState.LadderStateActivity> provideLadderStateActivityProvider;

  private MembersInjector<NotLoggedInLadderState> notLoggedInLadderStateMembersInjector;

  private Provider<NotLoggedInLadderState> notLoggedInLadderStateProvider;

  private Provider<LadderState> provideNotLoggedInStateProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Fed by the ApiService, Retrofit and context providers. The presenter it fills is exposed
   * directly and also inside the guest state.
   */
  private MembersInjector<JoinCompetitionDataPresenterImpl> joinCompetitionDataPresenterImplMembersInjector;

  private Provider<JoinCompetitionDataPresenterImpl> joinCompetitionDataPresenterImplProvider;

  /**
   * Has two consumers: joinLadderDataPresenter and the guest state's members injector.
   */
  private Provider<JoinCompetitionDataPresenter> providePresenterProvider;

  private MembersInjector<GuestLadderState> guestLadderStateMembersInjector;

  private Provider<GuestLadderState> guestLadderStateProvider;

  private Provider<LadderState> provideGuestLadderStateProvider;

  private MembersInjector<LeaderLadderState> leaderLadderStateMembersInjector;

  private Provider<LeaderLadderState> leaderLadderStateProvider;

  private Provider<LadderState> provideLeaderLadderStateProvider;

  private MembersInjector<CaptainLadderState> captainLadderStateMembersInjector;

  private Provider<CaptainLadderState> captainLadderStateProvider;

  private Provider<LadderState> provideCaptainLadderStateProvider;

  private MembersInjector<MemberLadderState> memberLadderStateMembersInjector;

  private Provider<MemberLadderState> memberLadderStateProvider;

  private Provider<LadderState> provideMemberLadderStateProvider;

  /**
   * The map holds providers rather than states, so building it constructs no LadderState; a state
   * is built only when a caller invokes get() on its entry.
   */
  private Provider<Map<String, Provider<LadderState>>> mapOfStringAndProviderOfLadderStateProvider;

  private DaggerLadderStateComponent(Builder builder) {
    // The assert runs only with assertions enabled; Builder.build is the sole caller of this
    // private constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run top to bottom, and each create reads fields already assigned. The presenter
   * chain, from restServiceProvider to providePresenterProvider, must therefore precede
   * guestLadderStateMembersInjector, and all five state providers must precede the map at the end.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideLadderResponseProvider =
        LadderStateModule_ProvideLadderResponseFactory.create(builder.ladderStateModule);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    this.provideLadderStateActivityProvider =
        LadderStateActivityModule_ProvideLadderStateActivityFactory.create(
            builder.ladderStateActivityModule);

    // The not-logged-in state takes only the three common inputs: ladder response, activity and
    // ladder-state activity.
    this.notLoggedInLadderStateMembersInjector =
        NotLoggedInLadderState_MembersInjector.create(
            provideLadderResponseProvider,
            provideActivityProvider,
            provideLadderStateActivityProvider);

    this.notLoggedInLadderStateProvider =
        NotLoggedInLadderState_Factory.create(notLoggedInLadderStateMembersInjector);

    // LadderStateModule receives the concrete state and exposes it as the LadderState interface;
    // the same step repeats for each of the five states.
    this.provideNotLoggedInStateProvider =
        LadderStateModule_ProvideNotLoggedInStateFactory.create(
            builder.ladderStateModule, notLoggedInLadderStateProvider);

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Reads the application component captured from the builder. A null ApiService throws
          // NullPointerException on get(), which happens while a join presenter is being built.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses applicationComponent.retrofit(), a different accessor from the retrofitNamed() that
    // DaggerLadderComponent calls; both are null-checked the same way.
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

    // The only Context source in this component. context() returns what it gives, and the join
    // presenter receives it as a member.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Argument order follows the injector's create signature: ApiService, Retrofit, Context.
    this.joinCompetitionDataPresenterImplMembersInjector =
        JoinCompetitionDataPresenterImpl_MembersInjector.create(
            restServiceProvider, retrofitProvider, provideAppContextProvider);

    this.joinCompetitionDataPresenterImplProvider =
        JoinCompetitionDataPresenterImpl_Factory.create(
            joinCompetitionDataPresenterImplMembersInjector);

    this.providePresenterProvider =
        JoinCompetitionDataModule_ProvidePresenterFactory.create(
            builder.joinCompetitionDataModule, joinCompetitionDataPresenterImplProvider);

    // Guest is the only state given a fourth member, the join-competition presenter, so
    // providePresenterProvider must be assigned before this line.
    this.guestLadderStateMembersInjector =
        GuestLadderState_MembersInjector.create(
            provideLadderResponseProvider,
            provideActivityProvider,
            provideLadderStateActivityProvider,
            providePresenterProvider);

    this.guestLadderStateProvider = GuestLadderState_Factory.create(guestLadderStateMembersInjector);

    this.provideGuestLadderStateProvider =
        LadderStateModule_ProvideGuestLadderStateFactory.create(
            builder.ladderStateModule, guestLadderStateProvider);

    // Leader, captain and member states take the same three inputs as the not-logged-in state.
    this.leaderLadderStateMembersInjector =
        LeaderLadderState_MembersInjector.create(
            provideLadderResponseProvider,
            provideActivityProvider,
            provideLadderStateActivityProvider);

    this.leaderLadderStateProvider =
        LeaderLadderState_Factory.create(leaderLadderStateMembersInjector);

    this.provideLeaderLadderStateProvider =
        LadderStateModule_ProvideLeaderLadderStateFactory.create(
            builder.ladderStateModule, leaderLadderStateProvider);

    this.captainLadderStateMembersInjector =
        CaptainLadderState_MembersInjector.create(
            provideLadderResponseProvider,
            provideActivityProvider,
            provideLadderStateActivityProvider);

    this.captainLadderStateProvider =
        CaptainLadderState_Factory.create(captainLadderStateMembersInjector);

    this.provideCaptainLadderStateProvider =
        LadderStateModule_ProvideCaptainLadderStateFactory.create(
            builder.ladderStateModule, captainLadderStateProvider);

    this.memberLadderStateMembersInjector =
        MemberLadderState_MembersInjector.create(
            provideLadderResponseProvider,
            provideActivityProvider,
            provideLadderStateActivityProvider);

    this.memberLadderStateProvider =
        MemberLadderState_Factory.create(memberLadderStateMembersInjector);

    this.provideMemberLadderStateProvider =
        LadderStateModule_ProvideMemberLadderStateFactory.create(
            builder.ladderStateModule, memberLadderStateProvider);

    // Collects the five role providers; 5 matches the number of puts and is passed as the expected
    // size. Lookups need these exact uppercase keys. For example,
    // ladderStates().get("CAPTAIN").get() runs provideCaptainLadderStateProvider, while an
    // unlisted key such as "captain" yields null from Map.get. Adding a state means a new provider
    // chain, a new put and a matching size.
    this.mapOfStringAndProviderOfLadderStateProvider =
        MapProviderFactory.<String, LadderState>builder(5)
            .put("NOT_LOGGED_IN", provideNotLoggedInStateProvider)
            .put("GUEST", provideGuestLadderStateProvider)
            .put("LEADER", provideLeaderLadderStateProvider)
            .put("CAPTAIN", provideCaptainLadderStateProvider)
            .put("MEMBER", provideMemberLadderStateProvider)
            .build();
  }

  /**
   * Returns the map of providers; no state is created here, only when the caller invokes get() on
   * an entry.
   */
  @Override
  public Map<String, Provider<LadderState>> ladderStates() {
    return mapOfStringAndProviderOfLadderStateProvider.get();
  }

  /**
   * Draws on the same provider the guest state uses, so the caller gets a presenter wired with
   * ApiService, Retrofit and the module's context.
   */
  @Override
  public JoinCompetitionDataPresenter joinLadderDataPresenter() {
    return providePresenterProvider.get();
  }

  /**
   * Gives the ContextModule's context, the same source the join presenter is injected from.
   */
  @Override
  public Context context() {
    return provideAppContextProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LadderStateModule ladderStateModule;

    private JoinCompetitionDataModule joinCompetitionDataModule;

    private ContextModule contextModule;

    private LadderStateActivityModule ladderStateActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Five inputs are mandatory and are checked in this order, so only the first missing one is
     * reported. A builder holding only activityModule, for example, fails on LadderStateModule.
     * JoinCompetitionDataModule alone defaults to a new instance.
     */
    public LadderStateComponent build() {
      if (ladderStateModule == null) {
        throw new IllegalStateException(
            LadderStateModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (ladderStateActivityModule == null) {
        throw new IllegalStateException(
            LadderStateActivityModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      if (joinCompetitionDataModule == null) {
        this.joinCompetitionDataModule = new JoinCompetitionDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLadderStateComponent(this);
    }

    public Builder ladderStateModule(LadderStateModule ladderStateModule) {
      // Null is rejected here with NullPointerException. Every setter returns this for chaining
      // and keeps the last value given.
      this.ladderStateModule = Preconditions.checkNotNull(ladderStateModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder joinCompetitionDataModule(JoinCompetitionDataModule joinCompetitionDataModule) {
      this.joinCompetitionDataModule = Preconditions.checkNotNull(joinCompetitionDataModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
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
