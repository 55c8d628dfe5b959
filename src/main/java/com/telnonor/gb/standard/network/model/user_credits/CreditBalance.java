/*
 * Holds a user's credit balance as an int, read from the creditBalance key.
 */
package com.telnonor.gb.standard.network.model.user_credits;

import com.google.gson.annotations.SerializedName;

public class CreditBalance {

    @SerializedName("creditBalance")
    private int creditBalance;

    public int getCreditBalance() {
        return creditBalance;
    }
}
