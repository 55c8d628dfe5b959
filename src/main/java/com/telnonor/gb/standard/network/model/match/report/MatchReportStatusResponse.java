/*
 * A response carrying one status string from Gson; the three constants are the values it names, so
 * compare them with equals.
 */
package com.telnonor.gb.standard.network.model.match.report;

import com.google.gson.annotations.SerializedName;

public class MatchReportStatusResponse {

    public final static String CONFIRMED = "CONFIRMED";
    public final static String REPORTED = "REPORTED";
    public final static String DISPUTED = "DISPUTED";

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
