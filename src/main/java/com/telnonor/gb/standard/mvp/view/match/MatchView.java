/*
 * View contract receiving a fetched match response together with the MatchState value that
 * accompanies it.
 */
package com.telnonor.gb.standard.mvp.view.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

public interface MatchView extends BaseView {

    void onGetMatchSuccess(MatchFullResponse response, MatchState matchState);
}
