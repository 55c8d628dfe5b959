/*
 * Lists the user's competitions grouped by game. Each card shows the game's header image,
 * publisher and title. Below that come one inflated entry per tournament team and then one per
 * ladder team, all built at bind time inside the card's container. Entries get a coloured left
 * bar, dividers between them and click handlers that send ids to the MyCompetitionsListener given
 * at construction. The ViewHolder does not keep these entries, so the container is emptied on
 * every bind, and tournaments must be added before ladders for the divider rules to hold.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.MyCompetitionsListener;
import com.telnonor.gb.standard.network.model.competition.my_competitions.LadderTeam;
import com.telnonor.gb.standard.network.model.competition.my_competitions.MyCompetitionsBody;
import com.telnonor.gb.standard.network.model.competition.my_competitions.TournamentTeam;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.Util;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.threeten.bp.LocalDateTime;

public class CompetitionAdapter extends RecyclerView.Adapter<CompetitionAdapter.ViewHolder> {

    private List<MyCompetitionsBody> items = new ArrayList<>();
    private Context mContext;
    /**
     * Every click handler calls this with no null check, so the constructor needs a non-null
     * listener.
     */
    private MyCompetitionsListener mListener;

    public CompetitionAdapter(Context context, List<MyCompetitionsBody> items, MyCompetitionsListener listener) {
        this.mContext = context;
        this.items = items;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competition_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The whole chain from the item to the medium URL is read without checks, so each item
        // needs a game platform, a game and a background image.
        Glide.with(mContext).load(items.get(position).getGamePlatform().getGame().getBackgroundImage().getMediumUrl()).into(holder.mHeaderImage);
        holder.mGameBrand.setText(items.get(position).getGamePlatform().getGame().getPublisher());
        holder.mGameName.setText(items.get(position).getGamePlatform().getGame().getTitle());
        holder.mHeader.setOnClickListener(v -> mListener.onClickGame(items.get(position).getGamePlatform()));

        // A recycled holder still carries the entries of the item it last showed. Without this
        // clear, entries would pile up with each rebind.
        holder.mCompetitionTeamContainer.removeAllViews();

        // Order matters here: addTournaments checks whether any ladder teams exist to decide if
        // its last entry needs a trailing divider before the ladder entries.
        addTournaments(holder, position);
        addLadders(holder, position);
    }

    /**
     * Appends one entry per ladder team, in list order, showing the team name, "<title> Ladder", a
     * season and platform line, an optional standing line and the team logo. Dividers go only
     * between ladder entries. The final entry gets the red "last" bar background and nothing after
     * it, so the card ends without a divider. An empty ladder list adds nothing.
     */
    private void addLadders(ViewHolder holder, final int position) {
        for (int j = 0; j < items.get(position).getLadderTeams().size(); j++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.competition_item_content, holder.mCompetitionTeamContainer, false);
            RelativeLayout competitionBlock = ButterKnife.findById(view, R.id.competition_block);
            RelativeLayout teamBlock = ButterKnife.findById(view, R.id.team_block);
            RoundedImageView teamAvatar = ButterKnife.findById(view, R.id.avatar);
            TextView competitionName = ButterKnife.findById(view, R.id.competition_name);
            TextView competitionInfo = ButterKnife.findById(view, R.id.competition_info);
            TextView teamName = ButterKnife.findById(view, R.id.team_name);
            TextView standingText = ButterKnife.findById(view, R.id.team_competition_stats);
            View competition_left_bar = ButterKnife.findById(view, R.id.competition_left_bar);

            final LadderTeam ladderTeam = items.get(position).getLadderTeams().get(j);

            teamName.setText(ladderTeam.getTeam().getName());
            competitionName.setText(String.format("%s Ladder", ladderTeam.getLadder().getTitle()));

            String season = StringUtil.capitalizeFirstLetter(ladderTeam.getSeason().getSeason());
            competitionInfo.setText(season + " " + ladderTeam.getSeason().getYear() + "  •  " + ladderTeam.getPlatform().getTitle());

            // With no standing, the stats line is set to GONE and takes no space. Otherwise it
            // shows the rank, wins, losses and XP.
            if (ladderTeam.getTeamStanding() != null) {
                standingText.setVisibility(View.VISIBLE);
                // Standing.UNRANKED is checked before formatting, so that rank prints the word
                // Unranked instead of a number with a Util.ordinal suffix.
                if (ladderTeam.getTeamStanding().getRank() == Standing.UNRANKED) {
                    // XP is rounded up before the int cast, so 41.2 shows as 42 and 41.0 shows as
                    // 41.
                    standingText.setText("Unranked  •  " + ladderTeam.getTeamStanding().getWins() + " W   •  " + ladderTeam.getTeamStanding().getLosses() + " L   •  " + (int) Math.ceil(ladderTeam.getTeamStanding().getXp()) + " XP");
                } else {
                    standingText.setText(ladderTeam.getTeamStanding().getRank() + Util.ordinal(ladderTeam.getTeamStanding().getRank()) + "  •  " + ladderTeam.getTeamStanding().getWins() + " W   •  " + ladderTeam.getTeamStanding().getLosses() + " L   •  " + (int) Math.ceil(ladderTeam.getTeamStanding().getXp()) + " XP");
                }
            } else {
                standingText.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(ladderTeam.getTeam().getLogoUrl()).centerCrop().into(teamAvatar);
            holder.mCompetitionTeamContainer.addView(view);

            // ladderTeam is a fresh final variable on each pass, so each entry's handlers report
            // that entry's own ladder and team ids.
            competitionBlock.setOnClickListener(v -> mListener.onClickLadder(ladderTeam.getLadder().getId()));
            teamBlock.setOnClickListener(v -> mListener.onClickTeamLadder(ladderTeam.getTeam().getId(), ladderTeam.getLadder().getId()));
            if (j != (items.get(position).getLadderTeams().size() - 1)) {
                View divider = LayoutInflater.from(mContext).inflate(R.layout.competition_item_divider, holder.mCompetitionTeamContainer, false);
                holder.mCompetitionTeamContainer.addView(divider);
                competition_left_bar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_ladder_background));
            } else {
                competition_left_bar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_ladder_last_background));
            }
        }
    }

    /**
     * Appends one entry per tournament team, showing the tournament title, a date or platform
     * line, the team name and the logo. The stats line is always hidden for these entries. An
     * empty tournament list adds nothing.
     */
    private void addTournaments(ViewHolder holder, final int position) {
        for (int j = 0; j < items.get(position).getTournamentTeams().size(); j++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.competition_item_content, holder.mCompetitionTeamContainer, false);

            RelativeLayout competitionBlock = ButterKnife.findById(view, R.id.competition_block);
            RelativeLayout teamBlock = ButterKnife.findById(view, R.id.team_block);
            RoundedImageView teamAvatar = ButterKnife.findById(view, R.id.avatar);
            TextView competitionName = ButterKnife.findById(view, R.id.competition_name);
            TextView competitionInfo = ButterKnife.findById(view, R.id.competition_info);
            TextView teamName = ButterKnife.findById(view, R.id.team_name);
            TextView hiddenStatistic = ButterKnife.findById(view, R.id.team_competition_stats);
            View competition_left_bar = ButterKnife.findById(view, R.id.competition_left_bar);

            final TournamentTeam tournamentTeam = items.get(position).getTournamentTeams().get(j);
            competitionName.setText(tournamentTeam.getTournament().getTitle());

            // A start time of 0 is treated as unset, so only the platform title shows. Otherwise
            // the line reads month, then day with its Util.ordinal suffix, then platform.
            if (tournamentTeam.getTournament().getBracketsDetails().getStartTime() == 0) {
                competitionInfo.setText(tournamentTeam.getPlatform().getTitle());
            } else {
                LocalDateTime localDateTime = TimeUtils.getLocalDateTime(tournamentTeam.getTournament().getBracketsDetails().getStartTime());
                // Month.name() returns the upper-case enum constant, for example MARCH, which is
                // why it goes through StringUtil before display.
                String month = StringUtil.capitalizeFirstLetter(localDateTime.getMonth().name());
                competitionInfo.setText(month + " " + localDateTime.getDayOfMonth() + Util.ordinal(localDateTime.getDayOfMonth()) + "  •  " + tournamentTeam.getPlatform().getTitle());
            }
            teamName.setText(tournamentTeam.getTeam().getName());
            hiddenStatistic.setVisibility(View.GONE);

            Glide.with(mContext).load(tournamentTeam.getTeam().getLogoUrl()).centerCrop().into(teamAvatar);
            holder.mCompetitionTeamContainer.addView(view);

            competitionBlock.setOnClickListener(v -> mListener.onClickTournament(tournamentTeam.getTournament().getId()));
            // Team taps here pass only the team id, while ladder team taps also pass the ladder
            // id.
            teamBlock.setOnClickListener(v -> mListener.onClickTeamTournament(tournamentTeam.getTeam().getId()));

            View divider = LayoutInflater.from(mContext).inflate(R.layout.competition_item_divider, holder.mCompetitionTeamContainer, false);
            // Every tournament entry except the last is followed by a divider. The last one also
            // gets a divider, and the non-last blue bar, when ladder entries follow. For example,
            // 2 tournaments and 1 ladder give T, divider, T, divider, L.
            if (j != (items.get(position).getTournamentTeams().size() - 1)) {
                holder.mCompetitionTeamContainer.addView(divider);
                competition_left_bar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_tournament_background));
            } else if (!items.get(position).getLadderTeams().isEmpty()) {
                competition_left_bar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_tournament_background));
                holder.mCompetitionTeamContainer.addView(divider);
            } else {
                competition_left_bar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_tournament_last_background));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        LinearLayout mCompetitionTeamContainer;
        @BindView(R.id.header_view)
        RelativeLayout mHeader;
        @BindView(R.id.game_name)
        AutofitTextView mGameName;
        @BindView(R.id.game_brand)
        TextView mGameBrand;
        @BindView(R.id.header_image)
        RoundedImageView mHeaderImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
