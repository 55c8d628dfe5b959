/*
 * Contract for RulesView; competition rules are requested by a long id that is qualified by a
 * CompetitionType value.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.RulesView;
import com.telnonor.gb.standard.network.model.CompetitionType;

public interface RulesPresenter extends BasePresenter<RulesView> {

    void getCompetitionRules(long id, CompetitionType type);
}
