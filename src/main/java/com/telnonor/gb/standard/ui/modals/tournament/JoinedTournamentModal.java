/*
 * Confirmation dialog shown once a team has joined a tournament. newInstance packs the tournament
 * and team into the fragment arguments; onCreateView inflates the layout, binds its views, reads
 * both objects back and writes the header message. The team is kept in a field for the team-page
 * button, which closes the dialog and opens TeamTournamentActivity for that team's id.
 */
package com.telnonor.gb.standard.ui.modals.tournament;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.modals.BaseModal;

public class JoinedTournamentModal extends BaseModal {

    @BindView(R.id.header)
    TextView mHeaderText;

    private Team team;
    private Tournament tournament;

    /**
     * The argument keys must match the ones read in onCreateView; keeping the data in arguments
     * rather than fields lets it survive the fragment being re-created.
     */
    public static JoinedTournamentModal newInstance(Tournament tournament, Team team) {
        Bundle args = new Bundle();
        args.putParcelable("TOURNAMENT", tournament);
        args.putParcelable("team_data", team);
        JoinedTournamentModal fragment = new JoinedTournamentModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.joined_tournament_modal);
        // Binding has to happen before mHeaderText is used below, or the field is still null.
        ButterKnife.bind(this, view);

        tournament = getArguments().getParcelable("TOURNAMENT");
        team = getArguments().getParcelable("team_data");
        // For a team named Alpha and a tournament titled Cup this shows: Alpha has successfully
        // joined the "Cup ". A missing team or tournament argument throws here.
        mHeaderText.setText(team.getName() + " has successfully joined the \"" + tournament.getTitle() + " \".");
        return view;
    }

    @OnClick(R.id.done)
    void onClickDone() {
        // Unlike plain dismiss, this still closes the dialog when the host has already saved its
        // state, instead of throwing.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.team_page)
    void onClickTeamPage() {
        dismissAllowingStateLoss();

        Intent intent = new Intent(getActivity(), TeamTournamentActivity.class);
        // Relies on team having been set in onCreateView, which runs before any click can arrive.
        intent.putExtra("team_id", team.getId());
        startActivity(intent);
    }

}
