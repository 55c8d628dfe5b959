// Stand-in for the ConnectionBuddy library (not served).
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Reads the active network from ConnectivityManager, and for each registered object listens to
 * CONNECTIVITY_ACTION broadcasts, reporting a state only when it differs from the last one reported
 * to that kind of object. With notifyImmediately, the current state is reported at registration
 * under the same rule. Call init once (from the Application) before anything else.
 */
public class ConnectionBuddy {
    private static final ConnectionBuddy instance = new ConnectionBuddy();

    private ConnectionBuddyConfiguration configuration;
    private final Map<Object, BroadcastReceiver> receivers = new IdentityHashMap<>();

    public static ConnectionBuddy getInstance() {
        return instance;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
    }

    public ConnectionBuddyConfiguration getConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("ConnectionBuddy.init(configuration) has not been called.");
        }
        return configuration;
    }

    public boolean hasNetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) getConfiguration().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void registerForConnectivityEvents(final Object object, boolean notifyImmediately,
                                              final ConnectivityChangeListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                report(object, listener);
            }
        };
        synchronized (receivers) {
            if (receivers.containsKey(object)) {
                return;
            }
            receivers.put(object, receiver);
        }
        getConfiguration().getContext().registerReceiver(receiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (notifyImmediately) {
            report(object, listener);
        }
    }

    public void unregisterFromConnectivityEvents(Object object) {
        BroadcastReceiver receiver;
        synchronized (receivers) {
            receiver = receivers.remove(object);
        }
        if (receiver != null) {
            getConfiguration().getContext().unregisterReceiver(receiver);
        }
    }

    private void report(Object object, ConnectivityChangeListener listener) {
        boolean connected = hasNetworkConnection();
        if (getConfiguration().getNetworkEventsCache().updateLastNetworkState(object, connected)) {
            listener.onConnectionChange(new ConnectivityEvent(
                    connected ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED));
        }
    }
}
