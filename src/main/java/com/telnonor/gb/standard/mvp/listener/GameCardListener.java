/*
 * Callback contract reporting the GameWithPlatforms behind a clicked game card.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

public interface GameCardListener {

    void onClickGameCard(GameWithPlatforms gameWithPlatforms);
}
