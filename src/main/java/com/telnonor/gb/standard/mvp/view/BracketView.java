/*
 * View callback that receives one bracket body for display.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.bracket.BracketBody;

public interface BracketView extends BaseView {

    void onBracket(BracketBody response);
}
