/*
 * View callback that receives the content of one news item.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.alert_news.NewsContentResponse;

public interface NewsView extends BaseView {

    void onNewsDetails(NewsContentResponse response);
}
