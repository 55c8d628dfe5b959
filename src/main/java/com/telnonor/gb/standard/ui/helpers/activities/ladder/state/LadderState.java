package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;

/**
 * Interface for the LadderActivity to determine how a Ladder should be drawn
 */
public interface LadderState {

    /**
     * Names of the ladder states.
     */
    String GUEST = "GUEST";
    String NOT_LOGGED_IN = "NOT_LOGGED_IN";
    String CAPTAIN = "CAPTAIN";
    String LEADER = "LEADER";
    String MEMBER = "MEMBER";


    /**
     * Called when the state is created
     */
    void onCreate();

    /**
     * Called when the state is stopped
     */
    void onStop();

    /**
     * Contains the code to generate the Ladders drawer and drawer actions
     *
     * @return The Ladders setup of the drawer in LadderState
     */
    GameBattlesDrawer generateDrawer();

    /**
     * The bottom header state view of the ladder
     *
     * @param layoutInflater The base views layout inflator
     * @param parent         The views parent
     * @return A view that is used for the bottom header state of a ladder
     */
    View generateBottomHeaderView(LayoutInflater layoutInflater, ViewGroup parent);

    /**
     * Callbacks a ladder state uses to ask the hosting activity to finish, or to reload the
     * ladder.
     */
    interface LadderStateActivity {
        /**
         * Requests for the Ladder to finish
         */
        void onRequestFinish();

        /**
         * Requests a reload in the LadderActivity
         */
        void onRequestReload();
    }
}
