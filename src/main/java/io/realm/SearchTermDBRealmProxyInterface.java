/*
 * Declares a getter and setter for one string search term.
 */
package io.realm;

public interface SearchTermDBRealmProxyInterface {
    public String realmGet$term();
    public void realmSet$term(String value);
}
