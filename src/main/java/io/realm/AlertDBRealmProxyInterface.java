/*
 * Declares getter and setter accessors for a single long id field.
 */
package io.realm;

public interface AlertDBRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
}
