/*
 * Contract for DisbandTeamView; disbanding a team needs only the team's long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.DisbandTeamView;

public interface DisbandTeamPresenter extends BasePresenter<DisbandTeamView> {

    void disbandTeam(long teamId);
}
