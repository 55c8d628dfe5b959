/*
 * Event carrying a new gamertag and the id of the user it belongs to. Both are set in the
 * constructor but stay mutable through setters, so any code holding the same instance sees later
 * changes.
 */
package com.telnonor.gb.standard.eventbus;

public class UpdateGamertagEvent {

    private String newGamertag;
    private long userId;

    public UpdateGamertagEvent(String newGamertag, long userId) {
        this.newGamertag = newGamertag;
        this.userId = userId;
    }

    public String getNewGamertag() {
        return newGamertag;
    }

    public void setNewGamertag(String newGamertag) {
        this.newGamertag = newGamertag;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
