/*
 * View callback, carrying no data, signalling that a team was disbanded.
 */
package com.telnonor.gb.standard.mvp.view;

public interface DisbandTeamView extends BaseView {

    void onDisbandTeam();
}
