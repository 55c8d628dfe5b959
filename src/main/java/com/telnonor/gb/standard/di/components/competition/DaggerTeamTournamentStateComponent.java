/*
 * Builds a string-keyed registry of team tournament states, mirroring the ladder version with
 * tournament types. initialize pairs TeamTournamentStateModule with each role's state factory to
 * get four providers, then gathers them into a map under LEADER, MEMBER, CAPTAIN and GUEST.
 * teamTournamentStates() returns that map of providers, so a caller chooses a role and obtains its
 * state lazily by calling get(). These providers are not wrapped in DoubleCheck, so repeated get()
 * calls go back through the module method each time. When no module is supplied, build() creates a
 * default one, so create() needs no configuration.
 */
package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule_ProvideCaptainStateFactory;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule_ProvideGuestStateFactory;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule_ProvideLeaderStateFactory;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule_ProvideMemberStateFactory;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.CaptainStateTeamTournament_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.GuestStateTeamTournament_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.LeaderStateTeamTournament_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.MemberStateTeamTournament_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerTeamTournamentStateComponent implements TeamTournamentStateComponent {
    private Provider<TeamTournamentState> provideLeaderStateProvider;

    private Provider<TeamTournamentState> provideMemberStateProvider;

    private Provider<TeamTournamentState> provideCaptainStateProvider;

    private Provider<TeamTournamentState> provideGuestStateProvider;

    private Provider<Map<String, Provider<TeamTournamentState>>>
            mapOfStringAndProviderOfTeamTournamentStateProvider;

    private DaggerTeamTournamentStateComponent(Builder builder) {
        // Enforced only with assertions enabled; the constructor is private and Builder.build() is
        // its sole caller.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Succeeds with no setup because build() substitutes a new TeamTournamentStateModule when none
     * was set.
     */
    public static TeamTournamentStateComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {

        // Each role's provider gets the module instance and the matching concrete state factory as
        // inputs; the leader, member, captain and guest providers differ only in which factory
        // they receive.
        this.provideLeaderStateProvider =
                TeamTournamentStateModule_ProvideLeaderStateFactory.create(
                        builder.teamTournamentStateModule,
                        LeaderStateTeamTournament_Factory.create());

        this.provideMemberStateProvider =
                TeamTournamentStateModule_ProvideMemberStateFactory.create(
                        builder.teamTournamentStateModule,
                        MemberStateTeamTournament_Factory.create());

        this.provideCaptainStateProvider =
                TeamTournamentStateModule_ProvideCaptainStateFactory.create(
                        builder.teamTournamentStateModule,
                        CaptainStateTeamTournament_Factory.create());

        this.provideGuestStateProvider =
                TeamTournamentStateModule_ProvideGuestStateFactory.create(
                        builder.teamTournamentStateModule,
                        GuestStateTeamTournament_Factory.create());

        // Sized for exactly the four entries below. Lookups must use these exact upper-case
        // strings; a key such as "captain" or "OWNER" finds no entry and yields null.
        this.mapOfStringAndProviderOfTeamTournamentStateProvider =
                MapProviderFactory.<String, TeamTournamentState>builder(4)
                        .put("LEADER", provideLeaderStateProvider)
                        .put("MEMBER", provideMemberStateProvider)
                        .put("CAPTAIN", provideCaptainStateProvider)
                        .put("GUEST", provideGuestStateProvider)
                        .build();
    }

    @Override
    public Map<String, Provider<TeamTournamentState>> teamTournamentStates() {
        // The map's values are providers rather than states, so no TeamTournamentState exists
        // until a caller invokes get() on one of them.
        return mapOfStringAndProviderOfTeamTournamentStateProvider.get();
    }

    public static final class Builder {
        private TeamTournamentStateModule teamTournamentStateModule;

        private Builder() {
        }

        public TeamTournamentStateComponent build() {
            // Falls back to a freshly constructed module, so calling
            // teamTournamentStateModule(...) before build() is optional.
            if (teamTournamentStateModule == null) {
                this.teamTournamentStateModule = new TeamTournamentStateModule();
            }
            return new DaggerTeamTournamentStateComponent(this);
        }

        public Builder teamTournamentStateModule(
                TeamTournamentStateModule teamTournamentStateModule) {
            this.teamTournamentStateModule = Preconditions.checkNotNull(teamTournamentStateModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // Throws on null even though the module is otherwise ignored, so callers cannot pass
            // null here.
            Preconditions.checkNotNull(activityModule);
            return this;
        }
    }
}
