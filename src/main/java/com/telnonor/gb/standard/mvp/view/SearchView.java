/*
 * View callbacks for search, where results arrive as one response and history as a list of
 * strings, including after clearing.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.search.SearchResponse;

import java.util.List;

public interface SearchView extends BaseView {

    void onSearchResult(SearchResponse searchResponse);

    void showSearchHistory(List<String> response);

    void onClearSearchHistory(List<String> response);
}
