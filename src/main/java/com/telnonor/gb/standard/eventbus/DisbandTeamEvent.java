/*
 * Event with no fields, so only its class tells it apart when it is posted.
 */
package com.telnonor.gb.standard.eventbus;

public class DisbandTeamEvent {

    public DisbandTeamEvent() {
    }
}
