/*
 * Envelope for a credit balance response, with a CreditBalance body and notice and error lists.
 */
package com.telnonor.gb.standard.network.model.user_credits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditBalanceWrapper {

    /**
     * None of these fields has an initializer, so each one is null when its key is missing from
     * the JSON.
     */
    @SerializedName("notices")
    private List<Object> notices;
    @SerializedName("errors")
    private List<com.telnonor.gb.standard.network.model.error.Error> errors;
    @SerializedName("body")
    private CreditBalance body;

    public List<Object> getNotices() {
        return notices;
    }

    public List<com.telnonor.gb.standard.network.model.error.Error> getErrors() {
        return errors;
    }

    public CreditBalance getBody() {
        return body;
    }
}
