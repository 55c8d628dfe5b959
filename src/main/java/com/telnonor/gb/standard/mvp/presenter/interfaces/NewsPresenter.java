/*
 * Presenter contract for NewsView that fetches one news item's details by its long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.NewsView;

public interface NewsPresenter extends BasePresenter<NewsView>{
    void getNewsDetails(long newsId);
}
