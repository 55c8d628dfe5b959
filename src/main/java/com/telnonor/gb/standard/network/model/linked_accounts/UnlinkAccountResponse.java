/*
 * Gson model for one unlink result that carries only a code string.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

public class UnlinkAccountResponse {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
