package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;

import javax.inject.Inject;

/**
 * Ladder state for the team leader: a captain's drawer, and a header with the standing or with
 * what the roster still needs.
 */
public class LeaderLadderState extends CaptainLadderState {

    @Inject
    LeaderLadderState() {
    }

    @Override
    public View generateBottomHeaderView(LayoutInflater inflater, ViewGroup parent) {
        if (mLadderResponse.teamHasEnoughMembers()) {
            return generateTeamStandingView(inflater, parent);
        }
        // Pending invites count as filled places; when they cover the gap only they are mentioned.
        final int missing = mLadderResponse.getNumOfMissingPlayers();
        final String info = missing > 0 ?
                mActivity.getString(R.string.ladder_invite_more_members, missing,
                        mActivity.getResources().getQuantityString(R.plurals.players_quantity, missing)) :
                mActivity.getString(R.string.ladder_pending_team_invites);
        return generateIncompleteTeamView(inflater, parent, info);
    }
}
