/*
 * Immutable event carrying one int position. No range check is made, so negative values pass
 * through unchanged.
 */
package com.telnonor.gb.standard.eventbus;

public class MessageUpdateItemEvent {

    private int position;

    public MessageUpdateItemEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
