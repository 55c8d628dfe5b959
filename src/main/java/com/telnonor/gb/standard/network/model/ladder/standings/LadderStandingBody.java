/*
 * One page of leaderboard standings as Gson reads it: pagination info, overall record and page
 * totals, and this page's records. The records list starts empty, so getRecords() returns an empty
 * list rather than null when the JSON omits the key.
 */
package com.telnonor.gb.standard.network.model.ladder.standings;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.Pagination;

import java.util.ArrayList;
import java.util.List;

/**
 * Body for meta data of a team's standing in the ladder's leaderboard .
 */

public class LadderStandingBody {

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("totalRecords")
    private int totalRecords;

    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("records")
    private List<Standing> records = new ArrayList<>();

    public Pagination getPagination() {
        return pagination;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Standing> getRecords() {
        return records;
    }
}
