/*
 * Explore item wrapping a list of LatestNews, which can be replaced after construction through the
 * setter.
 */
package com.telnonor.gb.standard.mvp.model.explore;

import com.telnonor.gb.standard.network.model.explore.LatestNews;

import java.util.ArrayList;
import java.util.List;

public class DelegateExploreNews implements ExploreItem {

    /**
     * Package-private, and the empty default is always overwritten by the constructor. Passing
     * null therefore leaves this field null, and the getter returns that null.
     */
    List<LatestNews> exploreNewsItems = new ArrayList<>();

    public DelegateExploreNews(List<LatestNews> exploreNewsItems) {
        this.exploreNewsItems = exploreNewsItems;
    }

    public List<LatestNews> getExploreNewsItems() {
        return exploreNewsItems;
    }

    public void setExploreNewsItems(List<LatestNews> exploreNewsItems) {
        this.exploreNewsItems = exploreNewsItems;
    }
}
