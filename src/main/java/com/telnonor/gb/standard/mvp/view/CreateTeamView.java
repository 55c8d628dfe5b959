/*
 * View callback that receives the newly created team on success.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.ladder.team_info.Team;

public interface CreateTeamView extends BaseView {

    void onTeamCreated(Team response);
}
