/*
 * Builds a string-keyed registry of team ladder states. initialize creates one provider per role,
 * each from TeamLadderStateModule plus that role's state factory, and collects them into a map
 * under LEADER, MEMBER, CAPTAIN and GUEST. teamLadderStates() hands out that map. Its values are
 * providers, so a caller picks a role key and calls get() only when it needs the state. These
 * providers are not wrapped in DoubleCheck, so each get() runs the module method again instead of
 * returning a cached instance. The builder supplies a default module when none is set, which lets
 * create() work with no setup.
 */
package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule_ProvideCaptainStateFactory;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule_ProvideGuestStateFactory;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule_ProvideLeaderStateFactory;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule_ProvideMemberStateFactory;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.CaptainStateTeamLadder_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.GuestStateTeamLadder_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.LeaderStateTeamLadder_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.MemberStateTeamLadder_Factory;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerTeamLadderStateComponent implements TeamLadderStateComponent {
    private Provider<TeamLadderState> provideLeaderStateProvider;

    private Provider<TeamLadderState> provideMemberStateProvider;

    private Provider<TeamLadderState> provideCaptainStateProvider;

    private Provider<TeamLadderState> provideGuestStateProvider;

    private Provider<Map<String, Provider<TeamLadderState>>>
            mapOfStringAndProviderOfTeamLadderStateProvider;

    private DaggerTeamLadderStateComponent(Builder builder) {
        // Only enforced when assertions are enabled; the private constructor is reached solely
        // through Builder.build().
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Works without arguments because build() falls back to a new TeamLadderStateModule when none
     * was given.
     */
    public static TeamLadderStateComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {

        // The module's factory receives both the module instance and the LeaderStateTeamLadder
        // factory as inputs; the other three roles follow the same pattern with their own
        // factories.
        this.provideLeaderStateProvider =
                TeamLadderStateModule_ProvideLeaderStateFactory.create(
                        builder.teamLadderStateModule, LeaderStateTeamLadder_Factory.create());

        this.provideMemberStateProvider =
                TeamLadderStateModule_ProvideMemberStateFactory.create(
                        builder.teamLadderStateModule, MemberStateTeamLadder_Factory.create());

        this.provideCaptainStateProvider =
                TeamLadderStateModule_ProvideCaptainStateFactory.create(
                        builder.teamLadderStateModule, CaptainStateTeamLadder_Factory.create());

        this.provideGuestStateProvider =
                TeamLadderStateModule_ProvideGuestStateFactory.create(
                        builder.teamLadderStateModule, GuestStateTeamLadder_Factory.create());

        // The capacity of 4 matches the four entries put below. Keys are plain strings, so callers
        // must use these exact upper-case names; for example, looking up "leader" or "ADMIN"
        // yields null from the map.
        this.mapOfStringAndProviderOfTeamLadderStateProvider =
                MapProviderFactory.<String, TeamLadderState>builder(4)
                        .put("LEADER", provideLeaderStateProvider)
                        .put("MEMBER", provideMemberStateProvider)
                        .put("CAPTAIN", provideCaptainStateProvider)
                        .put("GUEST", provideGuestStateProvider)
                        .build();
    }

    @Override
    public Map<String, Provider<TeamLadderState>> teamLadderStates() {
        // Returns role-name-to-provider entries, not states; no TeamLadderState is created until
        // get() is called on one of the values.
        return mapOfStringAndProviderOfTeamLadderStateProvider.get();
    }

    public static final class Builder {
        private TeamLadderStateModule teamLadderStateModule;

        private Builder() {
        }

        /**
         * A missing module is filled in with a fresh default instance, so calling
         * teamLadderStateModule(...) is optional.
         */
        public TeamLadderStateComponent build() {
            if (teamLadderStateModule == null) {
                this.teamLadderStateModule = new TeamLadderStateModule();
            }
            return new DaggerTeamLadderStateComponent(this);
        }

        public Builder teamLadderStateModule(TeamLadderStateModule teamLadderStateModule) {
            this.teamLadderStateModule = Preconditions.checkNotNull(teamLadderStateModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // Still rejects null, so passing null throws even though the argument is otherwise
            // ignored.
            Preconditions.checkNotNull(activityModule);
            return this;
        }
    }
}
