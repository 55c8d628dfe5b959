/*
 * Holds the outer upcoming-matches layout and its inner container, both bound in the constructor.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

public class UpcomingMatchesViewHolder {

    @BindView(R.id.upcoming_matches_layout)
    public LinearLayout mUpcomingMatchesLayout;

    @BindView(R.id.upcoming_matches_container)
    public LinearLayout mUpcomingMatchesContainer;

    public UpcomingMatchesViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
