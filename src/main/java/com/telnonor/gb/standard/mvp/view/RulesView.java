/*
 * View callback that receives the rules object after a successful load.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.rules.Rules;

public interface RulesView extends BaseView {

    void onGetRulesSuccess(Rules response);
}
