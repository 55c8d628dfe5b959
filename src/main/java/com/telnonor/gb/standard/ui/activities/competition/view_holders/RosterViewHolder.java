/*
 * Holds the roster container layout, bound by ButterKnife from the given view in the constructor.
 * The field is not optional, so the view must contain roster_container.
 */
package com.telnonor.gb.standard.ui.activities.competition.view_holders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

public class RosterViewHolder {

    @BindView(R.id.roster_container)
    public LinearLayout mRosterContainer;

    public RosterViewHolder(View view) {
        ButterKnife.bind(this, view);


    }

}
