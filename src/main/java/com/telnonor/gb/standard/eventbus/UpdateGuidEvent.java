package com.telnonor.gb.standard.eventbus;

/**
 * The new GUID a team member entered, with the id of that member.
 */
public class UpdateGuidEvent {

    private String guid;
    private long userId;

    public UpdateGuidEvent(String guid, long userId) {
        this.guid = guid;
        this.userId = userId;
    }

    public String getGuid() {
        return guid;
    }

    public long getUserId() {
        return userId;
    }
}
