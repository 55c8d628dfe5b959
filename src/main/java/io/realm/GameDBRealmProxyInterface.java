/*
 * Declares paired accessors for a game record: two long identifiers and a string platform
 * nickname.
 */
package io.realm;

public interface GameDBRealmProxyInterface {
    public long realmGet$gameArenaId();
    public long realmGet$gameId();
    public String realmGet$platformNickname();
    public void realmSet$gameArenaId(long value);
    public void realmSet$gameId(long value);
    public void realmSet$platformNickname(String value);
}
