/*
 * Gson model for one item of a linked-accounts response body, grouping platform entries, linked
 * accounts and a network under their JSON keys.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyItem {

    @SerializedName("platforms")
    private List<Platform> platforms;

    @SerializedName("linkedAccounts")
    private List<LinkedAccount> linkedAccounts;

    @SerializedName("network")
    private Network network;

    public Network getNetwork() {
        return network;
    }

    public List<Platform> getPlatforms() {
        return platforms;
    }

    public List<LinkedAccount> getLinkedAccounts() {
        return linkedAccounts;
    }

    /**
     * This is the only setter. It stores the list reference as given, so later changes to the
     * passed list show through getLinkedAccounts.
     */
    public void setLinkedAccounts(List<LinkedAccount> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }
}
