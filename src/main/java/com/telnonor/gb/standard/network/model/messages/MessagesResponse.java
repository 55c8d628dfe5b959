/*
 * A paged message list parsed by Gson: a Pagination object, total counts, and the records array
 * mapped to Message items.
 */
package com.telnonor.gb.standard.network.model.messages;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.Pagination;

import java.util.List;

public class MessagesResponse {

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("totalRecords")
    private int totalRecords;

    @SerializedName("totalPages")
    private int totalPages;

    /**
     * The JSON key is records; this is null if the key is missing, so check it before iterating.
     */
    @SerializedName("records")
    private List<Message> messages;

    public Pagination getPagination() {
        return pagination;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
