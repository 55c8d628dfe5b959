/*
 * Contract for LeaveTeamView; leaving a team needs only the team's long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.LeaveTeamView;

public interface LeaveTeamPresenter extends BasePresenter<LeaveTeamView> {


    void leaveTeam(long teamId);
}
