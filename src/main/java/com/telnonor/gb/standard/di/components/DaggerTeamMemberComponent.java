/*
 * Wires the two presenters that ManageRosterActivity needs and injects them into it. A Builder
 * collects the context module, the application component and two presenter modules. build() checks
 * them and passes itself to the private constructor, whose initialize() turns them into a chain of
 * providers. Application-level Retrofit and ApiService plus the app Context feed a members
 * injector for each presenter implementation; each implementation factory feeds its module's
 * presenter factory, and both presenter providers feed the activity's members injector. After
 * construction, inject() is the only entry point, and it runs that chain for one activity.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.TeamMemberModule;
import com.telnonor.gb.standard.di.modules.TeamMemberModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ladder.RosterLockModule;
import com.telnonor.gb.standard.di.modules.ladder.RosterLockModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.TeamMemberPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.TeamMemberPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.TeamMemberPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.RosterLockPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.RosterLockPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.RosterLockPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TeamMemberPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.RosterLockPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.competition.ManageRosterActivity;
import com.telnonor.gb.standard.ui.activities.competition.ManageRosterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements TeamMemberComponent. build() requires ContextModule, ApplicationComponent.
 * TeamMemberModule, RosterLockModule default to a new instance. Nothing is cached, so each
 * injection gets new instances.
 */
public final class DaggerTeamMemberComponent implements TeamMemberComponent {
  /**
   * Supplies the Context from the builder's ContextModule; both presenter members injectors share
   * this one provider.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Asks the ApplicationComponent for Retrofit on every get() rather than holding a Retrofit
   * itself.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> restServiceProvider;

  /**
   * Fills the ApiService, Context and Retrofit members of a TeamMemberPresenterImpl once the impl
   * factory has created it.
   */
  private MembersInjector<TeamMemberPresenterImpl> teamMemberPresenterImplMembersInjector;

  private Provider<TeamMemberPresenterImpl> teamMemberPresenterImplProvider;

  /**
   * Exposes the TeamMemberPresenter interface through TeamMemberModule; the activity's injector
   * draws from this provider, not from the impl provider.
   */
  private Provider<TeamMemberPresenter> providePresenterProvider;

  private MembersInjector<RosterLockPresenterImpl> rosterLockPresenterImplMembersInjector;

  private Provider<RosterLockPresenterImpl> rosterLockPresenterImplProvider;

  /**
   * Presenter-module provider for RosterLockPresenter; the 2 suffix only keeps it apart from
   * providePresenterProvider.
   */
  private Provider<RosterLockPresenter> providePresenterProvider2;

  /**
   * Assigned last in initialize() and used only by inject(); it stays null until initialize()
   * returns.
   */
  private MembersInjector<ManageRosterActivity> manageRosterActivityMembersInjector;

  private DaggerTeamMemberComponent(Builder builder) {
    // Runs only when JVM assertions are enabled; build() passes its own instance, so the argument
    // is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives whatever provider objects the fields hold at that
   * moment. Moving an injector or factory above one of its inputs would hand it a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.retrofitProvider =
        new Factory<Retrofit>() {
          // Copies the builder's reference when initialize() runs, so giving the builder a
          // different ApplicationComponent afterwards does not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            // Throws NullPointerException with this message if the application component returns
            // null, so a missing Retrofit shows up at injection time and not later inside the
            // presenter.
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // The arguments are positional and follow this create()'s parameter order: ApiService,
    // Context, Retrofit. The RosterLock injector below expects a different order.
    this.teamMemberPresenterImplMembersInjector =
        TeamMemberPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.teamMemberPresenterImplProvider =
        TeamMemberPresenterImpl_Factory.create(teamMemberPresenterImplMembersInjector);

    // builder.teamMemberModule cannot be null here, because build() stores a default module before
    // it constructs the component.
    this.providePresenterProvider =
        TeamMemberModule_ProvidePresenterFactory.create(
            builder.teamMemberModule, teamMemberPresenterImplProvider);

    // Same three providers as the TeamMember injector, but in the order this create() expects:
    // ApiService, Retrofit, Context.
    this.rosterLockPresenterImplMembersInjector =
        RosterLockPresenterImpl_MembersInjector.create(
            restServiceProvider, retrofitProvider, provideAppContextProvider);

    this.rosterLockPresenterImplProvider =
        RosterLockPresenterImpl_Factory.create(rosterLockPresenterImplMembersInjector);

    this.providePresenterProvider2 =
        RosterLockModule_ProvidePresenterFactory.create(
            builder.rosterLockModule, rosterLockPresenterImplProvider);

    // The presenter providers are passed in the order this create() declares: TeamMemberPresenter
    // first, RosterLockPresenter second.
    this.manageRosterActivityMembersInjector =
        ManageRosterActivity_MembersInjector.create(
            providePresenterProvider, providePresenterProvider2);
  }

  @Override
  public void inject(ManageRosterActivity manageRosterActivity) {
    // In one call, the injector asks each presenter provider for a value. On the TeamMember side,
    // the module factory is given a TeamMemberPresenterImpl whose ApiService, Context and Retrofit
    // come from the providers above, and the resulting presenter lands on the activity.
    manageRosterActivityMembersInjector.injectMembers(manageRosterActivity);
  }

  /**
   * Setters may be called in any order, and a later call replaces an earlier value; build() may
   * also be called more than once.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private TeamMemberModule teamMemberModule;

    private RosterLockModule rosterLockModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order, so with nothing set the ContextModule message comes first. A
     * defaulted module is saved on the builder, so a second build() reuses that same module
     * instance.
     */
    public TeamMemberComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (teamMemberModule == null) {
        this.teamMemberModule = new TeamMemberModule();
      }
      if (rosterLockModule == null) {
        this.rosterLockModule = new RosterLockModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeamMemberComponent(this);
    }

    /**
     * Rejects null with NullPointerException immediately rather than at build(), and returns this
     * so calls can be chained.
     */
    public Builder teamMemberModule(TeamMemberModule teamMemberModule) {
      this.teamMemberModule = Preconditions.checkNotNull(teamMemberModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder rosterLockModule(RosterLockModule rosterLockModule) {
      this.rosterLockModule = Preconditions.checkNotNull(rosterLockModule);
      return this;
    }

    /**
     * Required: build() throws IllegalStateException if this was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
