/*
 * Empty marker interface grouping the types that may appear as explore items.
 */
package com.telnonor.gb.standard.mvp.model.explore;

public interface ExploreItem {
}
