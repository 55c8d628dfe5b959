/*
 * A request body that Gson serializes to a JSON object with one key, reportTeamStatus; a null
 * value is omitted.
 */
package com.telnonor.gb.standard.network.model.match.report;

import com.google.gson.annotations.SerializedName;

public class MatchReportStatusRequest {

    @SerializedName("reportTeamStatus")
    private String reportTeamStatus;

    public MatchReportStatusRequest(String reportTeamStatus) {
        this.reportTeamStatus = reportTeamStatus;
    }
}
