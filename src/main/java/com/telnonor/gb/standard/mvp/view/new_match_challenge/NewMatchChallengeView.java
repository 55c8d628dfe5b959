/*
 * View contract with a single callback that receives the wrapped LadderMatchChallengeMeta returned
 * for a new match challenge.
 */
package com.telnonor.gb.standard.mvp.view.new_match_challenge;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.LadderMatchChallengeMeta;

public interface NewMatchChallengeView extends BaseView {

    void onMatchChallenge(ResponseWrapper<LadderMatchChallengeMeta> response);

}
