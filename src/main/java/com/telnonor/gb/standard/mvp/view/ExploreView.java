/*
 * View callback that receives the explore screen's data wrapper.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.explore.ExploreWrapper;

public interface ExploreView extends BaseView {

    void showExploreData(ExploreWrapper response);
}
