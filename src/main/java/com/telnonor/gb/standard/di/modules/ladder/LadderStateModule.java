/*
 * Supplies ladder screen state: the LadderFullResponse given to the constructor, and five
 * LadderState implementations, each added to a Dagger map of LadderState keyed by a fixed string.
 * Code that receives the Map<String, LadderState> picks a state by key; for example get("CAPTAIN")
 * yields the CaptainLadderState instance, while a key not listed here yields null from the map.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.CaptainLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.GuestLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LeaderLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.MemberLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.NotLoggedInLadderState;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public class LadderStateModule {
    /**
     * Response fixed when the module is built; every LadderFullResponse injection in this graph
     * receives this same object.
     */
    private LadderFullResponse mResponse;

    public LadderStateModule(LadderFullResponse response) {
        mResponse = response;
    }

    @Provides LadderFullResponse provideLadderResponse() {
        return mResponse;
    }

    /**
     * Keys must be unique within the map, since Dagger rejects two contributions under one key, so
     * a new role needs a new string.
     */
    @Provides
    @IntoMap
    @StringKey("NOT_LOGGED_IN")
    LadderState provideNotLoggedInState(NotLoggedInLadderState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("GUEST")
    LadderState provideGuestLadderState(GuestLadderState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("LEADER")
    LadderState provideLeaderLadderState(LeaderLadderState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("CAPTAIN")
    LadderState provideCaptainLadderState(CaptainLadderState state) {
        return state;
    }

    @Provides
    @IntoMap
    @StringKey("MEMBER")
    LadderState provideMemberLadderState(MemberLadderState state) {
        return state;
    }
}
