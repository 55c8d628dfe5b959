/*
 * Search item holding a games count, exposed as getNumOfGames although the field is named
 * totalGames.
 */
package com.telnonor.gb.standard.mvp.model.search;

public class DelegateGamesLabel implements SearchItem {

    private int totalGames;

    public DelegateGamesLabel(int numOfGames) {
        this.totalGames = numOfGames;
    }

    public int getNumOfGames() {
        return totalGames;
    }
}
