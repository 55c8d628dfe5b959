/*
 * Callback contract reporting the LatestNews item that was clicked.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.explore.LatestNews;

public interface NewsListener {

    void onClickNews(LatestNews latestNews);
}
