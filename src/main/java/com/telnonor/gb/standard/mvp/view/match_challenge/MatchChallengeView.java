/*
 * View contract for match challenge outcomes, each on success: the create response, the accepted
 * Match, and the id of a deleted challenge.
 */
package com.telnonor.gb.standard.mvp.view.match_challenge;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.CreateMatchChallengeResponse;

public interface MatchChallengeView extends BaseView {

    void onCreateChallengeSuccess(CreateMatchChallengeResponse response);

    void onAcceptChallengeSuccess(Match response);

    void onDeleteChallengeSuccess(long challengeId);

}
