/*
 * View callback that receives the list of map modes on success.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.ladder.challenge.MapModes;

import java.util.List;

public interface MapModesView extends BaseView {

    void onGetMapModesSuccess(List<MapModes> response);
}
