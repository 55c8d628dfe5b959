// Stand-in for the ConnectionBuddy library (not served).
package com.zplesac.connectionbuddy.interfaces;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

/**
 * Receives network state changes.
 */
public interface ConnectivityChangeListener {
    void onConnectionChange(ConnectivityEvent event);
}
