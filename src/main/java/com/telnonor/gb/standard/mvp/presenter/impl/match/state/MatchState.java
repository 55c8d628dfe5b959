package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for the MatchActivity to determine how a match should be drawn for its status.
 */
public interface MatchState {

    /**
     * Called when the state is created
     */
    void onCreate();

    /**
     * Called when the state is destroyed
     */
    void onDestroy();

    void setMatchStateActivity(MatchStateActivity matchStateActivity);

    void removeMatchStateActivity();

    /**
     * The view above the rosters: both teams and the state's cards.
     */
    View generateTopView(LayoutInflater inflater, ViewGroup parent);

    /**
     * The view below the match info: tickets and the state's actions.
     */
    View generateBottomView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Callbacks a match state uses to ask the hosting activity to finish, or to reload the match.
     */
    interface MatchStateActivity {
        /**
         * Requests for the match screen to finish
         */
        void onRequestFinish();

        /**
         * Requests a reload of the match
         */
        void onRequestReload();
    }
}
