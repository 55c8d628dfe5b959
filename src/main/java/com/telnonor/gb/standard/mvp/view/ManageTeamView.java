/*
 * View callback that receives the edit-team response after team data changes.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.edit_team.EditTeamResponse;

public interface ManageTeamView extends BaseView {

    void onChangeTeamData(EditTeamResponse response);
}
