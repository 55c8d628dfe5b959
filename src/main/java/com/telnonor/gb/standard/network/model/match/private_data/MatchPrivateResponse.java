/*
 * The body of a match response as Gson builds it: lists of reports, fields and support tickets,
 * plus single cancellation, user-update and team-member objects. Callers reach it through
 * MatchPrivateResponseWrapper.getBody(). Only getFields() guards against a missing key; the other
 * getters return null when their key is absent.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.match.Field;

import java.util.Collections;
import java.util.List;

public class MatchPrivateResponse {

    @SerializedName("reports")
    private List<MatchReport> matchReports;

    @SerializedName("fields")
    private List<Field> fields;

    /**
     * The JSON key is singular, but it holds a list.
     */
    @SerializedName("supportTicket")
    private List<SupportTicket> supportTickets;

    @SerializedName("matchCancellation")
    private MatchCancellation matchCancellation;

    @SerializedName("userUpdates")
    private UserUpdates userUpdates;

    @SerializedName("teamMember")
    private TeamMember teamMember;

    public List<MatchReport> getMatchReports() {
        return matchReports;
    }

    public List<Field> getFields() {
        // A missing or null fields key becomes an immutable empty list, so loops still work but
        // add() throws.
        if (fields == null) {
            return Collections.emptyList();
        }
        return fields;
    }

    public List<SupportTicket> getSupportTickets() {
        return supportTickets;
    }

    public MatchCancellation getMatchCancellation() {
        return matchCancellation;
    }

    public UserUpdates getUserUpdates() {
        return userUpdates;
    }

    public TeamMember getTeamMember() {
        return teamMember;
    }
}
