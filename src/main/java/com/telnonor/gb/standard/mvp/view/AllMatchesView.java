/*
 * View callbacks for match lists, where recent matches arrive as one response object and upcoming
 * matches as a list. A success notice and a load-more hook sit alongside them.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.all_matches.AllRecentMatchesResponse;
import com.telnonor.gb.standard.network.model.all_matches.AllUpcomingMatchesResponse;

import java.util.List;

public interface AllMatchesView extends BaseView {

    void onSuccess();

    void loadMore();

    void onRecentMatchesSuccess(AllRecentMatchesResponse response);

    void onUpcomingMatchesSuccess(List<AllUpcomingMatchesResponse> response);
}
