/*
 * Request body for accepting a ladder challenge, assembled through the nested fluent Builder,
 * whose build() validates the team id and roster before the private constructor copies its fields
 * over. Gson writes each field under the JSON key in its annotation. If maps() is never called,
 * maps stays an empty list instead of null. The lists are stored by reference, so later edits to
 * the caller's list show up in the payload.
 */
package com.telnonor.gb.standard.network.model.ladder.challenge;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.util.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class AcceptChallengePayload {

    @SerializedName("acceptingTeamId")
    private long acceptingTeamId;

    @SerializedName("maps")
    private List<MapSelection> maps;

    @SerializedName("roster")
    private List<Long> roster;

    private AcceptChallengePayload(Builder builder) {
        this.acceptingTeamId = builder.acceptingTeamId;
        this.maps = builder.maps;
        this.roster = builder.roster;
    }

    public static class Builder{

        long acceptingTeamId;
        List<MapSelection> maps = new ArrayList<>(0);
        List<Long> roster;

        public Builder acceptingTeamId(long acceptingTeamId){
            this.acceptingTeamId = acceptingTeamId;
            return this;
        }

        public Builder maps(List<MapSelection> maps){
            this.maps = maps;
            return this;
        }

        public Builder roster(List<Long> roster){
            this.roster = roster;
            return this;
        }

        public AcceptChallengePayload build(){
            // Zero passes this check and only negative ids are rejected. The roster, by contrast,
            // must hold at least one entry, or build() throws.
            if(acceptingTeamId < 0) throw new IllegalArgumentException("Invalid value for acceptingTeamId.");
            if(CollectionsUtil.isNullOrEmpty(roster)) throw new IllegalArgumentException("roster is null or empty.");

            return new AcceptChallengePayload(this);


        }
    }
}
