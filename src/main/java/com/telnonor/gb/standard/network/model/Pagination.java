package com.telnonor.gb.standard.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Page info of a paginated reply; pageNumber starts at 1.
 */
public class Pagination {

    @SerializedName("pageNumber")
    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
