/*
 * Request body that Gson serializes with the invitee's id and the purchase type. The Java field is
 * named inviteMlgId, but its JSON key is "inviteeMlgId", so the annotation defines the wire name.
 */
package com.telnonor.gb.standard.network.model.competition.manage_team;

import com.google.gson.annotations.SerializedName;

public class InviteUserRequest {
    @SerializedName("inviteeMlgId")
    private long inviteMlgId;
    @SerializedName("purchaseType")
    private PurchaseType purchaseType;

    public long getInviteMlgId() {
        return inviteMlgId;
    }

    public void setInviteMlgId(long inviteMlgId) {
        this.inviteMlgId = inviteMlgId;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }
}
