/*
 * Holds the views of a team "about" section (name, id, sponsor, web, team text and two layouts) so
 * callers can set them directly. The constructor fills every field from one inflated view.
 */
package com.telnonor.gb.standard.ui.activities.competition.view_holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

public class AboutViewHolder {
    @BindView(R.id.about_team_name)
    public TextView mAboutTeamName;
    @BindView(R.id.about_sponsor)
    public TextView mAboutSponsor;
    @BindView(R.id.about_web)
    public TextView mAboutWeb;
    @BindView(R.id.about_team)
    public TextView mAboutTeam;
    @BindView(R.id.about_layout)
    public LinearLayout mAboutLayout;
    @BindView(R.id.sponsored_layout)
    public LinearLayout mSponsoredLayout;
    @BindView(R.id.about_team_id)
    public TextView mAboutTeamId;


    public AboutViewHolder(View view) {
        // ButterKnife assigns each @BindView field from the descendants of view. None is marked
        // optional, so binding fails if view lacks any of the seven ids.
        ButterKnife.bind(this, view);
    }
}
