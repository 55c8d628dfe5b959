/*
 * Envelope that Gson fills with notices, errors and a body holding a list of team members. All
 * three start as empty lists, so each stays non-null when its key is absent from the response.
 */
package com.telnonor.gb.standard.network.model.competition.manage_team;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.ArrayList;
import java.util.List;

public class TeamMembersWrapper {
    @SerializedName("notices")
    private List<Object> notices = new ArrayList<>();
    @SerializedName("errors")
    private List<Error> errors = new ArrayList<>();
    @SerializedName("body")
    private List<TeamMember> body = new ArrayList<>();

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public List<TeamMember> getBody() {
        return body;
    }
}
