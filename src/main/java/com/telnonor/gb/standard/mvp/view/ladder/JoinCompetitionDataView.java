/*
 * Declares the single callback a presenter uses to hand over fetched join-competition data.
 */
package com.telnonor.gb.standard.mvp.view.ladder;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.ladder.join.JoinCompetitionData;

public interface JoinCompetitionDataView extends BaseView {

    void onGetJoinCompetitionDataSuccess(JoinCompetitionData data);
}
