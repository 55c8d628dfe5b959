/*
 * Realm-persisted pairing of a product id string with an integer value, which
 * GoogleProductIdDBUtil stores and reads back sorted by value. Each getter and setter goes through
 * the matching realmGet$/realmSet$ accessor instead of touching the field.
 */
package com.telnonor.gb.standard.database.model;

import io.realm.GoogleProductIdDBRealmProxyInterface;
import io.realm.RealmObject;

public class GoogleProductIdDB extends RealmObject implements GoogleProductIdDBRealmProxyInterface {
    /**
     * No primary key is declared, so GoogleProductIdDBUtil looks an id up by query before
     * inserting it.
     */
    private String productId;
    private int value;

    public String getProductId() {
        return realmGet$productId();
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
