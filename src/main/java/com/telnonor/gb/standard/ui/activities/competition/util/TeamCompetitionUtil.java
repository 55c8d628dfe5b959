/*
 * Static helpers that fill team-profile views and launch the screens reached from them.
 * fillAboutSection and fillRosterItem bind a Team or TeamMember into inflated layouts and hide
 * rows whose text is missing. fillRecentMatches classifies each match as a win, loss or unknown
 * from the winning team id, inflates one row per match through fillRecentMatchItem, then appends a
 * see-all row. Click listeners set on those views route to the show methods, which start
 * activities with intent extras or show bottom sheets and modals through ModalUtils.
 */
package com.telnonor.gb.standard.ui.activities.competition.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.competition.RecentMatch;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.competition.DisbandTeamActivity;
import com.telnonor.gb.standard.ui.activities.competition.ManageTeamActivity;
import com.telnonor.gb.standard.ui.activities.competition.MatchesActivity;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.AboutViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.RecentMatchesViewHolder;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.modals.LeaveTeamModal;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TimeUtils;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.List;

/**
 * Abstract and holding only static members, so callers use it without an instance.
 */
public abstract class TeamCompetitionUtil {

    /**
     * Match outcome codes passed from fillRecentMatches to fillRecentMatchItem to choose the row
     * layout.
     */
    private static final int WIN = 1;
    private static final int LOSS = 2;
    private static final int UNKNOWN = 3;

    /**
     * Scheme added to team websites that lack one, and one of the two prefixes checked before
     * adding it.
     */
    private static final String HTTP = "http://";

    /**
     * Binds the team name, id, blurb, sponsor and website into the about section found in layout,
     * and makes the section visible. Each optional text row is shown only when its value is
     * non-null and non-empty; otherwise it is set to GONE so it takes no space.
     */
    public static void fillAboutSection(Context context, View layout, Team team) {
        AboutViewHolder aboutViewHolder = new AboutViewHolder(layout);
        aboutViewHolder.mAboutLayout.setVisibility(View.VISIBLE);

        aboutViewHolder.mAboutTeamName.setText(context.getString(R.string.about_text_format, team.getName()));
        aboutViewHolder.mAboutTeamId.setText(String.valueOf(team.getId()));

        if (team.getBlast() != null && team.getBlast().length() != 0) {
            aboutViewHolder.mAboutTeam.setText(team.getBlast());
            aboutViewHolder.mAboutTeam.setVisibility(View.VISIBLE);
        } else {
            aboutViewHolder.mAboutTeam.setVisibility(View.GONE);
        }

        if (team.getSponsor() != null && team.getSponsor().length() != 0) {
            aboutViewHolder.mAboutSponsor.setText(team.getSponsor());
            aboutViewHolder.mAboutSponsor.setVisibility(View.VISIBLE);
            // The sponsor label layout follows the sponsor text, so an empty sponsor hides both.
            aboutViewHolder.mSponsoredLayout.setVisibility(View.VISIBLE);
        } else {
            aboutViewHolder.mAboutSponsor.setVisibility(View.GONE);
            aboutViewHolder.mSponsoredLayout.setVisibility(View.GONE);
        }

        if (team.getWebsite() != null && team.getWebsite().length() != 0) {
            aboutViewHolder.mAboutWeb.setText(team.getWebsite());
            aboutViewHolder.mAboutWeb.setVisibility(View.VISIBLE);

            // Prefix a scheme when the website has none
            String url = team.getWebsite();
            if (!url.startsWith(HTTP) && !url.startsWith("https://")) {
                url = HTTP + url;
            }

            // Copied into an effectively final local because the lambda cannot capture url, which
            // is reassigned above.
            String finalUrl = url;
            aboutViewHolder.mAboutWeb.setOnClickListener((v) -> showWebSite(finalUrl, context));

        } else {
            aboutViewHolder.mAboutWeb.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one row per recent match to the holder's container, in list order, followed by a
     * see-all row that opens MatchesActivity for the team. Rows are added to whatever the
     * container already holds, so calling this again without clearing the container duplicates
     * them. An empty list yields just the see-all row.
     */
    protected static void fillRecentMatches(Activity activity, final Team team, RecentMatchesViewHolder recentMatchesViewHolder, List<RecentMatch> recentMatches) {
        for (int i = 0; i < recentMatches.size(); i++) {
            RecentMatch recentMatch = recentMatches.get(i);

            // Classifies by winning team id, where 0 counts as no result. For team 42, a winner of
            // 42 gives WIN, a winner of 7 gives LOSS and a winner of 0 gives UNKNOWN.
            if (recentMatch.getWinningTeamId() == team.getId()) {
                recentMatchesViewHolder.mRecentMatchesContainer.addView(fillRecentMatchItem(WIN, activity, team, recentMatch, recentMatchesViewHolder));
            } else if (recentMatches.get(i).getWinningTeamId() != team.getId() && recentMatches.get(i).getWinningTeamId() != 0) {
                recentMatchesViewHolder.mRecentMatchesContainer.addView(fillRecentMatchItem(LOSS, activity, team, recentMatch, recentMatchesViewHolder));
            } else {
                recentMatchesViewHolder.mRecentMatchesContainer.addView(fillRecentMatchItem(UNKNOWN, activity, team, recentMatch, recentMatchesViewHolder));
            }
        }

        // Inflated with attachToRoot false so its layout params come from the container, then
        // added explicitly after the match rows.
        View mSeeAllMatches = activity.getLayoutInflater().inflate(R.layout.see_all_matches_item_layout,
                recentMatchesViewHolder.mRecentMatchesContainer,
                false);

        mSeeAllMatches.setOnClickListener((view) -> showMatches(activity, team));

        recentMatchesViewHolder.mRecentMatchesContainer.addView(mSeeAllMatches);
    }

    /**
     * Inflates the row layout for matchState and fills in the opponent name and play time; only
     * the unknown layout also gets a status text. The row is returned unattached, and tapping it
     * opens MatchActivity for that match.
     */
    private static View fillRecentMatchItem(int matchState, Activity activity, Team team, RecentMatch recentMatch, RecentMatchesViewHolder recentMatchesViewHolder) {
        View mRecentMatchItemLayout;
        TextView mTeamName;
        TextView mDate;
        switch (matchState) {
            case WIN:
                mRecentMatchItemLayout = activity.getLayoutInflater().inflate(R.layout.win_against_item_layout,
                        recentMatchesViewHolder.mRecentMatchesContainer,
                        false);
                break;
            case LOSS:
                mRecentMatchItemLayout = activity.getLayoutInflater().inflate(R.layout.loss_against_item_layout,
                        recentMatchesViewHolder.mRecentMatchesContainer,
                        false);
                break;
            // Catches UNKNOWN and any other code, so an unexpected value still yields a row, with
            // the match status shown.
            default:
                mRecentMatchItemLayout = activity.getLayoutInflater().inflate(R.layout.unknown_match_item_layout,
                        recentMatchesViewHolder.mRecentMatchesContainer,
                        false);
                TextView mStatus = ButterKnife.findById(mRecentMatchItemLayout, R.id.status);
                mStatus.setText(recentMatch.getMatch().getStatus());
        }
        // Looked up after the switch, so each of the three layouts has to contain team_name and
        // date views.
        mTeamName = ButterKnife.findById(mRecentMatchItemLayout, R.id.team_name);
        mDate = ButterKnife.findById(mRecentMatchItemLayout, R.id.date);

        // The opponent is whichever side this team is not. A home team sees the visitor's name,
        // and any other case, including a team id matching neither side, shows the home team's
        // name.
        if (team.getId() == recentMatch.getMatch().getHomeTeamId()) {
            mTeamName.setText(recentMatch.getVisitorTeamName());
        } else {
            mTeamName.setText(recentMatch.getHomeTeamName());
        }

        mDate.setText(TimeUtils.getPrettyPlayTime(recentMatch.getMatch().getPlayTime()));

        mRecentMatchItemLayout.setOnClickListener((view) -> showMatch(activity, recentMatch.getMatch().getId()));

        return mRecentMatchItemLayout;
    }

    /**
     * Inflates one roster row for teamMember, fills in the username, avatar, role label, gamer tag
     * and eligibility status, and appends the row to rosterContainer. Tapping the row opens the
     * member's profile bottom sheet through fragmentManager.
     */
    protected static void fillRosterItem(Activity activity, LinearLayout rosterContainer, TeamMember teamMember, String role, String platformNickName, FragmentManager fragmentManager) {
        // The application context is used only to resolve colours; inflation and Glide use the
        // activity.
        Context context = activity.getApplicationContext();
        View mRosterLayout = activity.getLayoutInflater().inflate(R.layout.roster_item_layout,
                rosterContainer,
                false);

        TextView mRole = ButterKnife.findById(mRosterLayout, R.id.role);
        TextView mUsername = ButterKnife.findById(mRosterLayout, R.id.username);
        RoundedImageView mAvatar = ButterKnife.findById(mRosterLayout, R.id.avatar);
        TextView mStatus = ButterKnife.findById(mRosterLayout, R.id.status);
        TextView mGamerTag = ButterKnife.findById(mRosterLayout, R.id.gamer_tag);

        mUsername.setText(teamMember.getUsername());

        Glide.with(activity).load(teamMember.getAvatarUrl()).centerCrop().into(mAvatar);

        // The role is matched exactly, so a null role throws, and any unlisted or differently
        // cased value hides the label.
        switch (role) {
            case "Leader":
                mRole.setText(R.string.team_leader);
                mRole.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
            case "Captain":
                mRole.setText(R.string.captain);
                mRole.setTextColor(ContextCompat.getColor(context, R.color.bluey_grey));
                break;
            case "Member":
                mRole.setText(R.string.member);
                mRole.setTextColor(ContextCompat.getColor(context, R.color.bluey_grey));
                break;
            default:
                mRole.setText("");
                mRole.setVisibility(View.GONE);
                break;
        }

        // For nickname "N" and gamertag "abc" the text is "N: abc"; a missing or empty tag shows
        // the ineligible-gamertag text instead.
        if (teamMember.getGamertag() != null && teamMember.getGamertag().length() != 0) {
            mGamerTag.setText(String.format("%s: %s", platformNickName, teamMember.getGamertag()));
        } else {
            mGamerTag.setText(R.string.ineligible_gamertag);
        }

        // A status colour is set only for the pending, banned and gamertag cases. ELIGIBLE and
        // unrecognised statuses keep the layout's default colour, and an unrecognised status is
        // shown as its raw string.
        switch (teamMember.getStatus()) {
            case "ELIGIBLE":
                mStatus.setText(R.string.eligible);
                break;
            case "PENDING":
                mStatus.setText(R.string.ineligible_pending);
                mStatus.setTextColor(ContextCompat.getColor(context, R.color.golden));
                // Adds a trailing icon to the username, and only for pending members.
                mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.awaiting_eligibility_icon, 0);
                break;
            case "INELIGIBLE_BANNED":
                mStatus.setText(R.string.ineligible_banned);
                mStatus.setTextColor(ContextCompat.getColor(context, R.color.orangey_red));
                break;
            case "INELIGIBLE_GAMERTAG":
                mStatus.setText(R.string.ineligible_gamertag);
                mStatus.setTextColor(ContextCompat.getColor(context, R.color.golden));
                break;
            default:
                mStatus.setText(teamMember.getStatus());
        }

        mRosterLayout.setOnClickListener(view -> showUserProfile(fragmentManager, teamMember.getMlgId(), teamMember.getUsername()));

        rosterContainer.addView(mRosterLayout);
    }

    /**
     * Shows the profile bottom sheet for the given id and name, with no fragment tag.
     */
    public static void showUserProfile(FragmentManager fragmentManager, long mlgId, String username) {
        ModalUtils.showModal(ViewProfileBottomSheet.newInstance(mlgId, username), fragmentManager, null);
    }

    /**
     * Passes the team under "team_data", the same key used for DisbandTeamActivity below.
     */
    public static void showManageTeam(BaseActivity activity, Team team) {
        Intent intent = new Intent(activity, ManageTeamActivity.class);
        intent.putExtra("team_data", team);

        activity.startActivity(intent);
    }

    public static void showSupport(BaseActivity activity) {
        Intent intent = new Intent(activity, SupportActivity.class);
        intent.putExtra("support", "arena_support");

        activity.startActivity(intent);
    }

    public static void showDisbandTeam(BaseActivity activity, Team team) {
        Intent intent = new Intent(activity, DisbandTeamActivity.class);
        intent.putExtra("team_data", team);

        activity.startActivity(intent);
    }

    /**
     * Shows the leave-team modal under a fixed fragment tag.
     */
    public static void showLeaveTeam(FragmentManager fragmentManager, Team team) {
        ModalUtils.showModal(LeaveTeamModal.newInstance(team), fragmentManager, "leave_team_modal");
    }

    /**
     * Passes only the team id and name, not the Team itself.
     */
    public static void showMatches(Activity activity, Team team) {
        Intent intent = new Intent(activity, MatchesActivity.class);
        intent.putExtra("team_id", team.getId());
        intent.putExtra("team_name", team.getName());

        activity.startActivity(intent);
    }

    public static void showMatch(Activity activity, long matchId) {
        Intent intent = new Intent(activity, MatchActivity.class);
        intent.putExtra("match_id", matchId);

        activity.startActivity(intent);
    }

    /**
     * Opens url in an in-app FinestWebView styled with the app's primary, dark and accent colours.
     * Zoom is enabled, pull-to-refresh is off and custom open and close animations are used.
     */
    public static void showWebSite(String url, Context context) {
        new FinestWebView.Builder(context).toolbarColorRes(R.color.colorPrimary)
                .dividerColorRes(R.color.colorPrimaryDark)
                .titleColor(ContextCompat.getColor(context, android.R.color.white))
                .statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .iconDefaultColor(ContextCompat.getColor(context, android.R.color.white))
                .menuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .menuTextColor(ContextCompat.getColor(context, android.R.color.white))
                .progressBarColorRes(R.color.colorAccent)
                .showSwipeRefreshLayout(false)
                .webViewUseWideViewPort(true)
                .webViewSupportZoom(true)
                .webViewBuiltInZoomControls(true)
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                .show(url);
    }
}
