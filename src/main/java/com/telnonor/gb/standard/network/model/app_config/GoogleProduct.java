package com.telnonor.gb.standard.network.model.app_config;

/**
 * A Play product id with its credit value, as kept in the local store.
 */
public class GoogleProduct {

    private String id;

    private int value;

    public GoogleProduct(String id, int value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
