package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.modals.match.MatchDisputedModal;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

/**
 * Match-screen state for a disputed match. Like a moderated match, it shows both teams, the
 * tickets and a ticket button; a participant whose team has no ticket yet is asked to submit one.
 */
public class DisputedMatchState extends ModeratedMatchState {

    @Inject
    DisputedMatchState() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Guests cannot submit tickets, and a team with a ticket has already answered.
        if (!mMatchResponse.isUserGuest()
                && (!mMatchResponse.ticketsExist() || mMatchResponse.getMyTeamTickets().isEmpty())) {
            ModalUtils.showModal(MatchDisputedModal.newInstance(), mFragmentManager, "match_disputed_modal");
        }
    }

    @Override
    int stateLabel() {
        return R.string.match_state_label_disputed;
    }
}
