/*
 * Generic Gson model for one page of results: records holds items of type T, next to the
 * pagination block and the server's total record and page counts.
 */
package com.telnonor.gb.standard.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaginatedResponse<T> {

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("totalRecords")
    private long totalRecords;

    @SerializedName("totalPages")
    private long totalPages;

    /**
     * Gson fills this from the JSON array; with no default assigned, it stays null when the key is
     * absent.
     */
    @SerializedName("records")
    private List<T> records;

    public Pagination getPagination() {
        return pagination;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public List<T> getRecords() {
        return records;
    }


}
