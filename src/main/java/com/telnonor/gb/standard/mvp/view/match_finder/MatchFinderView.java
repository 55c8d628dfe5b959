/*
 * View contract receiving one paginated page of ladder challenge records after a successful
 * match-challenge fetch.
 */
package com.telnonor.gb.standard.mvp.view.match_finder;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.PaginatedResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;

public interface MatchFinderView extends BaseView {

    void onGetMatchChallengesSuccess(PaginatedResponse<LadderChallengeRecord> response);
}
