/*
 * Gson model for an unlink reply with an errors list and a body list of UnlinkAccountResponse.
 * Unlike LinkedAccountPayload it has no helpers, so callers must handle null lists themselves.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.List;

public class UnlinkAccountResponseWrapper {

    @SerializedName("errors")
    private List<Error> errors;

    @SerializedName("body")
    private List<UnlinkAccountResponse> body;

    public List<Error> getErrors() {
        return errors;
    }

    public List<UnlinkAccountResponse> getBody() {
        return body;
    }
}
