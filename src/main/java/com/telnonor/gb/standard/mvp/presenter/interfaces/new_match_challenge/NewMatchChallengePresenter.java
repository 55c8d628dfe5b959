/*
 * Presenter contract for NewMatchChallengeView with one method that loads a single match challenge
 * by its challenge id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.new_match_challenge.NewMatchChallengeView;

public interface NewMatchChallengePresenter extends BasePresenter<NewMatchChallengeView> {

    void getMatchChallenge(long challengeId);
}
