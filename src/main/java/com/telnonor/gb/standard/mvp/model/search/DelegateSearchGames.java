package com.telnonor.gb.standard.mvp.model.search;

import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

import java.util.ArrayList;
import java.util.List;

/**
 * Search item collecting GameWithPlatforms entries, either filled one by one through addItem or
 * replaced wholesale by setGames.
 */
public class DelegateSearchGames implements SearchItem {

    private List<GameWithPlatforms> games = new ArrayList<>();

    public List<GameWithPlatforms> getGames() {
        return games;
    }

    public void setGames(List<GameWithPlatforms> games) {
        this.games = games;
    }

    /**
     * Appends to whatever list setGames last installed. If that list is null, this throws
     * NullPointerException.
     */
    public void addItem(GameWithPlatforms item) {
        this.games.add(item);
    }
}
