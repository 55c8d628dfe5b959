/*
 * Immutable event pairing a long id with a PurchaseType. Both are fixed at construction and
 * exposed only through getters.
 */
package com.telnonor.gb.standard.eventbus;

import com.telnonor.gb.standard.network.model.competition.manage_team.PurchaseType;

public class SendInviteEvent {

    private long id;
    /**
     * Passed through as given, so it may be null.
     */
    private PurchaseType type;

    public SendInviteEvent(long id, PurchaseType type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public PurchaseType getType() {
        return type;
    }
}
