// Stand-in for the ConnectionBuddy library (not served).
package com.zplesac.connectionbuddy;

import android.content.Context;

import com.zplesac.connectionbuddy.cache.NetworkEventsCache;

/**
 * The application context and the cache of last reported states.
 */
public class ConnectionBuddyConfiguration {
    private final Context context;
    private final NetworkEventsCache networkEventsCache = new NetworkEventsCache();

    private ConnectionBuddyConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public NetworkEventsCache getNetworkEventsCache() {
        return networkEventsCache;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(context);
        }
    }
}
