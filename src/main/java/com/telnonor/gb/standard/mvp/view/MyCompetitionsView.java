/*
 * View callback that receives competitions as a list of MyCompetitionsBody objects.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.competition.my_competitions.MyCompetitionsBody;

import java.util.List;

public interface MyCompetitionsView extends BaseView {

    void onMyCompetitions(List<MyCompetitionsBody> response);
}
