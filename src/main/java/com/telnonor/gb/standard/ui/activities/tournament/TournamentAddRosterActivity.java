/*
 * Shows the activity_tournament_add_roster layout on creation and has no other behavior.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.os.Bundle;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity;

public class TournamentAddRosterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_add_roster);
    }
}
