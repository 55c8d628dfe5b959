/*
 * A Dagger factory that returns a new MatchFinderMock on every get() call through one shared enum
 * constant.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match_finder;

import dagger.internal.Factory;

public enum MatchFinderMock_Factory implements Factory<MatchFinderMock> {
    INSTANCE;

    @Override
    public MatchFinderMock get() {
        return new MatchFinderMock();
    }

    public static Factory<MatchFinderMock> create() {
        return INSTANCE;
    }
}
