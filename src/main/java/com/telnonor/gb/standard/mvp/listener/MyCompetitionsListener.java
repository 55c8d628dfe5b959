/*
 * Callback contract for clicks in a competitions list, with one method per item kind. The
 * team-ladder variant needs both the ladder id and the team id.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

public interface MyCompetitionsListener {

    void onClickGame(GameWithPlatforms game);

    void onClickTournament(long tournamentId);

    void onClickLadder(long ladderId);

    void onClickTeamTournament(long teamId);

    void onClickTeamLadder(long ladderId, long teamId);
}
