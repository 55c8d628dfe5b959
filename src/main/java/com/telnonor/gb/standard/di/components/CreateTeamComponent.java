/*
 * Dagger component under ActivityScope that injects both JoinTournamentModal and
 * JoinTeamLadderModal from one binding set, the context and create-team modules plus
 * ApplicationComponent, so both modals resolve the same dependencies.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.CreateTeamModule;
import com.telnonor.gb.standard.ui.modals.ladder.JoinTeamLadderModal;
import com.telnonor.gb.standard.ui.modals.tournament.JoinTournamentModal;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {
        ContextModule.class, CreateTeamModule.class
})
@ActivityScope
public interface CreateTeamComponent {
    void inject(JoinTournamentModal joinTournamentModal);
    void inject(JoinTeamLadderModal joinTeamLadderModal);
}
