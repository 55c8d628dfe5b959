/*
 * Carries an outgoing profile update for Gson to serialize. The configuration goes under the key
 * profileConfiguration and the account list under networkAccounts, whatever the Java field names
 * are. Both are set once, in the constructor.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateProfileRequest {
    @SerializedName("profileConfiguration")
    private ProfileConfiguration profile;

    @SerializedName("networkAccounts")
    private List<NetworkAccount> accounts;

    public UpdateProfileRequest(ProfileConfiguration profile, List<NetworkAccount> accounts) {
        this.profile = profile;
        this.accounts = accounts;
    }

    public ProfileConfiguration getProfile() {
        return profile;
    }

    public List<NetworkAccount> getAccounts() {
        return accounts;
    }
}
