/*
 * Realm-persisted record that remembers, for each game id, which arena id and platform nickname
 * were chosen for it. The public getters and setters go through the realmGet$/realmSet$ accessor
 * methods rather than the fields directly, and duplicate copies all three values into a fresh
 * instance.
 */
package com.telnonor.gb.standard.database.model;

import io.realm.GameDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GameDB extends RealmObject implements GameDBRealmProxyInterface {
    /**
     * Primary key, so at most one stored record exists per game id.
     */
    @PrimaryKey
    private long gameId;
    private long gameArenaId;
    private String platformNickname;

    //region Utils

    public GameDB duplicate() {
        // Built with new rather than through a Realm, so the copy is unmanaged and stays readable
        // after the Realm holding the source is closed; GameDBUtil.getGame relies on this.
        GameDB newGame = new GameDB();

        newGame.setGameId(realmGet$gameId());
        newGame.setGameArenaId(realmGet$gameArenaId());
        newGame.setPlatformNickname(realmGet$platformNickname());

        return newGame;
    }

    //endregion

    //region Setters / Getters

    public long getGameId() {
        return realmGet$gameId();
    }

    public void setGameId(long gameId) {
        realmSet$gameId(gameId);
    }

    public long getGameArenaId() {
        return realmGet$gameArenaId();
    }

    public void setGameArenaId(long gameArenaId) {
        realmSet$gameArenaId(gameArenaId);
    }

    public String getPlatformNickname() {
        return realmGet$platformNickname();
    }

    public void setPlatformNickname(String platformNickname) {
        realmSet$platformNickname(platformNickname);
    }

    //endregion

    //region Realm Accessors

    @Override
    public long realmGet$gameArenaId() {
        return gameArenaId;
    }

    @Override
    public long realmGet$gameId() {
        return gameId;
    }

    @Override
    public String realmGet$platformNickname() {
        return platformNickname;
    }

    @Override
    public void realmSet$gameArenaId(long gameArenaId) {
        this.gameArenaId = gameArenaId;
    }

    @Override
    public void realmSet$gameId(long gameId) {
        this.gameId = gameId;
    }

    @Override
    public void realmSet$platformNickname(String platformNickname) {
        this.platformNickname = platformNickname;
    }

    //endregion
}
