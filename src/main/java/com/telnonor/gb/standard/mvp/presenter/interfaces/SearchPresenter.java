/*
 * Presenter contract for SearchView that reads the search history, clears it, and runs a search
 * from a query string.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.SearchView;

public interface SearchPresenter extends BasePresenter<SearchView>{

    void getSearchHistory();

    void clearSearchHistory();

    void search(String searchQuery);
}
