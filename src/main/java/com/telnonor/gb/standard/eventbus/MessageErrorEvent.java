/*
 * Immutable event carrying a single error string, stored and returned as given.
 */
package com.telnonor.gb.standard.eventbus;

public class MessageErrorEvent {

    private String error;

    public MessageErrorEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
