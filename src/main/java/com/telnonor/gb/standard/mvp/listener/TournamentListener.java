/*
 * Callback contract reporting a clicked tournament by its id.
 */
package com.telnonor.gb.standard.mvp.listener;

public interface TournamentListener {

    void onClickTournament(long tournamentId);
}
