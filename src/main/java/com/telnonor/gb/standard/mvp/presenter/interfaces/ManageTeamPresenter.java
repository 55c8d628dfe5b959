/*
 * Presenter contract for ManageTeamView; editing a team sends the team's long id together with an
 * EditTeamRequest built by the caller.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ManageTeamView;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamRequest;

public interface ManageTeamPresenter extends BasePresenter<ManageTeamView> {
    void editTeamData(long teamId, EditTeamRequest editTeamRequest);
}
