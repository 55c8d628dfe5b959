/*
 * Explore item wrapping a list of GameWithPlatforms. The list reference is kept as passed, so
 * later changes to that list show through the getter.
 */
package com.telnonor.gb.standard.mvp.model.explore;

import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

import java.util.List;

public class DelegateExploreGames implements ExploreItem {

    private List<GameWithPlatforms> gameWithPlatformses;

    public DelegateExploreGames(List<GameWithPlatforms> gameWithPlatformses) {
        this.gameWithPlatformses = gameWithPlatformses;
    }

    public List<GameWithPlatforms> getGameWithPlatformses() {
        return gameWithPlatformses;
    }
}
