package com.telnonor.gb.standard.mvp.model.explore;

/**
 * A section heading shown between the explore blocks.
 */
public class DelegateExploreLabel implements ExploreItem {

    private String label;

    public DelegateExploreLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
