/*
 * Presenter contract for CreateTeamView with one action that takes a CreateTeamRequest built by
 * the caller; because the return type is void, the call itself hands back no result.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.CreateTeamView;
import com.telnonor.gb.standard.network.model.team.CreateTeamRequest;

public interface CreateTeamPresenter extends BasePresenter<CreateTeamView> {

    void createTeam(CreateTeamRequest createTeamRequest);
}
