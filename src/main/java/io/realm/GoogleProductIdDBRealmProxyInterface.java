/*
 * Declares accessors that pair a string product id with an int value.
 */
package io.realm;

public interface GoogleProductIdDBRealmProxyInterface {
    public String realmGet$productId();
    public int realmGet$value();
    public void realmSet$productId(String value);
    public void realmSet$value(int value);
}
