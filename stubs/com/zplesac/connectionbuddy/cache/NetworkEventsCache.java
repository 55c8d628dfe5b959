// Stand-in for the ConnectionBuddy library (not served).
package com.zplesac.connectionbuddy.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The last network state reported to each registered kind of object (keyed by class), so that only
 * changes are reported.
 */
public class NetworkEventsCache {
    private final Map<String, Boolean> lastStates = new HashMap<>();

    public synchronized void clearLastNetworkState(Object object) {
        lastStates.remove(key(object));
    }

    /** Stores the state and returns whether it differs from the one stored before (or none). */
    public synchronized boolean updateLastNetworkState(Object object, boolean connected) {
        Boolean previous = lastStates.put(key(object), connected);
        return previous == null || previous != connected;
    }

    private static String key(Object object) {
        return object.getClass().getName();
    }
}
