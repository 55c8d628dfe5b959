/*
 * Dagger module binding the RulesPresenter interface to RulesPresenterImpl, which Dagger builds
 * and supplies as the argument.
 */
package com.telnonor.gb.standard.di.modules.rules;

import com.telnonor.gb.standard.mvp.presenter.impl.rules.RulesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.RulesPresenter;

import dagger.Provides;

@dagger.Module
public class RulesModule {

    /**
     * No conversion happens; the same instance comes back typed as the interface.
     */
    @Provides
    RulesPresenter provideRulesPresenter(RulesPresenterImpl rulesPresenter) {
        return rulesPresenter;
    }
}
