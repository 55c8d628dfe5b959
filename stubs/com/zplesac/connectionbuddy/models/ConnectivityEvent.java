// Stand-in for the ConnectionBuddy library (not served).
package com.zplesac.connectionbuddy.models;

/**
 * One reported change of network state.
 */
public class ConnectivityEvent {
    private final ConnectivityState state;

    public ConnectivityEvent(ConnectivityState state) {
        this.state = state;
    }

    public ConnectivityState getState() {
        return state;
    }
}
