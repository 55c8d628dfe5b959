package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import com.telnonor.gb.standard.R;

import javax.inject.Inject;

/**
 * Match-screen state for a match whose result was reverted. Like a moderated match, it shows both
 * teams, the tickets and a ticket button.
 */
public class RevertedMatchState extends ModeratedMatchState {

    @Inject
    RevertedMatchState() {
    }

    @Override
    int stateLabel() {
        return R.string.match_state_label_reverted;
    }
}
