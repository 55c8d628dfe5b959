/*
 * Supplies the dependencies for one match screen: the match response and fragment manager given to
 * the constructor, the actions presenter, and one MatchState per status string, all collected into
 * a Map<String, MatchState>. A consumer that injects that map can pick the state handler by
 * looking up the match's status key. Because the module holds constructor state, it must be
 * created with these values and handed to the component explicitly.
 */
package com.telnonor.gb.standard.di.modules.match;

import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchActionsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ActiveMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedLadderMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedTournamentMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.DisputedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ModeratedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.RevertedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ScheduledMatchState;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module used to provide one different {@link MatchState} for different match status.
 */
@dagger.Module
public class MatchStateModule {

    /**
     * Returned as is by provideMatchResponse; if it is null, that method's factory throws when the
     * response is requested.
     */
    private MatchFullResponse mMatchResponse;
    private FragmentManager mFragmentManager;

    /**
     * Both arguments stay fixed for the life of the module, so a different match or fragment
     * manager needs a new module instance.
     */
    public MatchStateModule(MatchFullResponse match, FragmentManager fragmentManager) {
        mMatchResponse = match;
        mFragmentManager = fragmentManager;
    }

    @Provides
    MatchFullResponse provideMatchResponse(){
        return mMatchResponse;
    }

    @Provides
    FragmentManager provideFragmentManager(){
        return mFragmentManager;
    }

    @Provides
    MatchActionsPresenter provideMatchActionsPresenter(MatchActionsPresenterImpl matchPresenter) {
        return matchPresenter;
    }

    @Provides
    @IntoMap
    @StringKey("SCHEDULED")
    MatchState provideScheduledMatchState(ScheduledMatchState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("ACTIVE")
    MatchState provideActiveMatchState(ActiveMatchState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("MODERATED")
    MatchState provideModeratedMatchState(ModeratedMatchState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("REVERTED")
    MatchState provideRevertedMatchState(RevertedMatchState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("DISPUTED")
    MatchState provideDisputedMatchState(DisputedMatchState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("COMPLETED_LADDER")
    MatchState provideCompletedLadderMatchState(CompletedLadderMatchState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("COMPLETED_TOURNAMENT")
    MatchState provideCompletedTournamentMatchState(CompletedTournamentMatchState state) {
        return state;
    }
}
