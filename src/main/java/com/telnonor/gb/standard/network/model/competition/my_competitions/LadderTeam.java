/*
 * Gson maps one ladder entry of the "my competitions" reply onto this class: the team, its ladder,
 * platform and season, plus its place in the ladder standings. The fields are filled only by
 * deserialization and read through getters; a key missing from the JSON leaves its field null.
 */
package com.telnonor.gb.standard.network.model.competition.my_competitions;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

public class LadderTeam {
        @SerializedName("team")
        private Team team;
        @SerializedName("ladder")
        private Ladder ladder;
        @SerializedName("platform")
        private Platform platform;
        @SerializedName("season")
        private Season season;
        /**
         * The JSON key is "standing", but the field is named teamStanding; renaming the field is
         * safe, while changing the annotation changes which key is read.
         */
        @SerializedName("standing")
        private Standing teamStanding;

        public Team getTeam() {
            return team;
        }

        public Ladder getLadder() {
            return ladder;
        }

        public Platform getPlatform() {
            return platform;
        }

        public Season getSeason() {
            return season;
        }

        public Standing getTeamStanding() {
            return teamStanding;
        }
}
