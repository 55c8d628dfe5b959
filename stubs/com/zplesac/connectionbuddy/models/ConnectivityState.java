// Stand-in for the ConnectionBuddy library (not served).
package com.zplesac.connectionbuddy.models;

/**
 * Network state, 1 when connected.
 */
public enum ConnectivityState {
    CONNECTED(1), DISCONNECTED(0);

    private final int value;

    ConnectivityState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
