// Stand-in for the Realm database (its native library does not run on the JVM).
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A small in-memory object store. Objects live from Realm.init (the start of the app process) until
 * the process ends or the Realm is deleted; all instances of one configuration share them, in
 * insertion order. Writes (createObject, RealmResults.deleteAllFromRealm) need an open
 * transaction, and one transaction runs at a time per store.
 */
public class Realm {
    private static final Map<String, Store> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;
    private boolean inTransaction;

    static class Store {
        final List<RealmObject> objects = new ArrayList<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    private Realm(Store store) {
        this.store = store;
    }

    /** A new process starts with empty stores and the default configuration. */
    public static synchronized void init(Context context) {
        stores.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        Store store = stores.get(defaultConfiguration.getName());
        if (store == null) {
            store = new Store();
            stores.put(defaultConfiguration.getName(), store);
        }
        return new Realm(store);
    }

    /** Drops every object stored under the configuration. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Store store = stores.remove(configuration.getName());
        if (store != null) {
            synchronized (store.objects) {
                store.objects.clear();
            }
        }
        return true;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        synchronized (store.objects) {
            store.objects.add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Closing inside a transaction cancels nothing: writes are already in the store. */
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** A copy of the objects of one class, in insertion order. */
    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        checkOpen();
        List<E> result = new ArrayList<>();
        synchronized (store.objects) {
            for (RealmObject object : store.objects) {
                if (object.getClass() == clazz) {
                    result.add(clazz.cast(object));
                }
            }
        }
        return result;
    }

    void remove(List<? extends RealmObject> objects) {
        checkInTransaction();
        synchronized (store.objects) {
            for (RealmObject object : objects) {
                for (int i = 0; i < store.objects.size(); i++) {
                    if (store.objects.get(i) == object) {
                        store.objects.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
