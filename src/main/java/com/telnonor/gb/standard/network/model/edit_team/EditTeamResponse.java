/*
 * Gson maps the edit-team reply onto this class: notices, errors, and the updated Team taken from
 * the "body" key. The lists start empty when those keys are missing.
 */
package com.telnonor.gb.standard.network.model.edit_team;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;

import java.util.ArrayList;
import java.util.List;

public class EditTeamResponse {
    @SerializedName("notices")
    public List<Object> notices = new ArrayList<>();
    @SerializedName("errors")
    public List<Error> errors = new ArrayList<>();
    /**
     * Unlike the other replies, "body" here is a single Team object, not a list.
     */
    @SerializedName("body")
    public Team team;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public Team getTeam() {
        return team;
    }
}
