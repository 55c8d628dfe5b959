/*
 * View callback, carrying no data, signalling that leaving a team succeeded.
 */
package com.telnonor.gb.standard.mvp.view;

public interface LeaveTeamView extends BaseView {

    void onLeaveTeam();
}
