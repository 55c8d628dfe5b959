/*
 * Dagger module that answers requests for a MatchFinderPresenter with the MatchFinderPresenterImpl
 * instance that Dagger constructs and passes in.
 */
package com.telnonor.gb.standard.di.modules.match_finder;

import com.telnonor.gb.standard.mvp.presenter.impl.match_finder.MatchFinderPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;

import dagger.Provides;

@dagger.Module
public class MatchFinderModule {

    /**
     * Returns its argument as is; this method creates nothing and only exposes the implementation
     * under the interface type.
     */
    @Provides
    MatchFinderPresenter providePresenter(MatchFinderPresenterImpl matchFinderPresenter) {
        return matchFinderPresenter;
    }

}
