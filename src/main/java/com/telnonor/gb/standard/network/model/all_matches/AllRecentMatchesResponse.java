/*
 * Gson target for one page of recent matches. The current page is inside the nested Pagination,
 * while the total page count is a top-level key. Paging code therefore reads both to decide
 * whether more pages remain.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.Pagination;

import java.util.List;

/**
 * One page of a team's recent matches.
 */
public class AllRecentMatchesResponse {

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("records")
    private List<Record> records;

    public Pagination getPagination() {
        return pagination;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Record> getRecords() {
        return records;
    }
}
