/*
 * Presenter contract for MatchChallengeView that covers a match challenge from start to end: it
 * creates a challenge from a NewMatchChallengeRequest, accepts one, and deletes one.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.match_challenge.MatchChallengeView;
import com.telnonor.gb.standard.network.model.ladder.challenge.AcceptChallengePayload;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.NewMatchChallengeRequest;

public interface MatchChallengePresenter extends BasePresenter<MatchChallengeView> {

    void createMatchChallenge(NewMatchChallengeRequest newMatchChallengeRequest);

    /**
     * Both accept and delete refer to an existing challenge by its long id, and accept also
     * carries an AcceptChallengePayload.
     */
    void acceptMatchChallenge(long id, AcceptChallengePayload acceptChallengePayload);

    void deleteMatchChallenge(long id);
}
