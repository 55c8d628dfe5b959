/*
 * Top-level Gson shape of an invites response: errors and notices stay untyped lists, and the
 * invite list is read from the "body" key. A key missing from the JSON leaves its list null.
 */
package com.telnonor.gb.standard.network.model.invites;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitesResponseWrapper {

    @SerializedName("errors")
    private List<Object> errors;

    @SerializedName("notices")
    private List<Object> notices;

    @SerializedName("body")
    private List<Invite> invites;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public List<Invite> getInvites() {
        return invites;
    }
}
