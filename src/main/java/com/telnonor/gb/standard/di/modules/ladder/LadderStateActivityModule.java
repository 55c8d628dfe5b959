/*
 * Holds a LadderState.LadderStateActivity passed in at construction and hands that same object to
 * Dagger whenever the graph needs one.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.Provides;

@dagger.Module
public class LadderStateActivityModule {
    private LadderState.LadderStateActivity mLadderStateActivity;

    public LadderStateActivityModule(LadderState.LadderStateActivity ladderStateActivity) {
        mLadderStateActivity = ladderStateActivity;
    }

    /**
     * Returns whatever was given to the constructor; a null there makes the factory's get throw.
     */
    @Provides
    LadderState.LadderStateActivity provideLadderStateActivity() {
        return mLadderStateActivity;
    }
}
