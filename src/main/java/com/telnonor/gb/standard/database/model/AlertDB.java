package com.telnonor.gb.standard.database.model;

import io.realm.AlertDBRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Id of an alert the user dismissed. No key, so the same id may be stored more than once.
 */
public class AlertDB extends RealmObject implements AlertDBRealmProxyInterface {
    private long id;

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }
}
