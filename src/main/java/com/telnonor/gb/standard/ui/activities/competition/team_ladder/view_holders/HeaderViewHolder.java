/*
 * Holds typed references to the views of a team ladder header: cover and avatar images, team name,
 * platform and ladder texts, the ladder layout, the find-match button and an alert box with its
 * text. The constructor binds all of them at once, and callers then set text, images and
 * visibility directly on the public fields.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class HeaderViewHolder {

    @BindView(R.id.cover_image)
    public ImageView mCoverImage;

    @BindView(R.id.avatar)
    public RoundedImageView mAvatar;

    @BindView(R.id.team_name)
    public TextView mTeamName;

    @BindView(R.id.game_platform_text)
    public TextView mGamePlatformText;

    @BindView(R.id.ladder_title)
    public TextView mLadderTitle;

    @BindView(R.id.season_platform_text)
    public TextView mSeasonPlatformText;

    @BindView(R.id.ladder_layout)
    public RelativeLayout mLadderLayout;

    @BindView(R.id.btn_find_match)
    public Button mFindMatchBtn;

    @BindView(R.id.alert_box_layout)
    public LinearLayout mAlertBoxLayout;

    @BindView(R.id.alert_box_text)
    public TextView mAlertBoxText;

    /**
     * The view must contain every annotated id; a missing or wrongly typed view makes binding
     * throw here rather than leave a field null.
     */
    public HeaderViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
