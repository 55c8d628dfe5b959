/*
 * Keeps the two LinearLayouts of a recent-matches section, filled by the constructor from one
 * inflated view.
 */
package com.telnonor.gb.standard.ui.activities.competition.view_holders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

public class RecentMatchesViewHolder {

    @BindView(R.id.recent_matches_container)
    public LinearLayout mRecentMatchesContainer;
    @BindView(R.id.recent_matches_layout)
    public LinearLayout mRecentMatchesLayout;

    public RecentMatchesViewHolder(View view) {
        // Neither field is marked optional, so binding fails if view lacks either id.
        ButterKnife.bind(this, view);


    }

}
