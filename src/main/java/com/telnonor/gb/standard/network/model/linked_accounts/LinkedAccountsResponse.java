/*
 * Gson model for a linked-accounts reply whose body key holds a list of BodyItem; it has no
 * setter.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkedAccountsResponse {

    @SerializedName("body")
    private List<BodyItem> body;

    public List<BodyItem> getBody() {
        return body;
    }
}
