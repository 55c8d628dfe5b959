/*
 * Wraps a team-info reply as Gson reads it: body holds the TeamInfoResponse, while notices and
 * errors stay untyped Objects filled with whatever JSON shape arrives.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import com.google.gson.annotations.SerializedName;

public class TeamInfoResponseWrapper {

    @SerializedName("notices") private Object notices;
    @SerializedName("errors") private Object errors;
    @SerializedName("body") private TeamInfoResponse body;

    public Object getNotices() {
        return notices;
    }

    public Object getErrors() {
        return errors;
    }

    public TeamInfoResponse getBody() {
        return body;
    }
}
