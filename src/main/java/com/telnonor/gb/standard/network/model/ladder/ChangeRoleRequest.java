/*
 * Request body that Gson serializes as {"teamRole": roleName}, carrying a role name set once in
 * the constructor.
 */
package com.telnonor.gb.standard.network.model.ladder;

import com.google.gson.annotations.SerializedName;

public class ChangeRoleRequest {

    @SerializedName("teamRole")
    private String roleName;

    public ChangeRoleRequest(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }
}
