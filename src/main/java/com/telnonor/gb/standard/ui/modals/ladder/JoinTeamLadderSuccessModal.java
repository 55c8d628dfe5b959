/*
 * Shows a confirmation dialog after a team joins a ladder. newInstance packs the ladder, season,
 * team and singles flag into fragment arguments, and onCreateView reads them back before filling
 * the header. For singles ladders the team-related views are hidden. The go-to-ladder button
 * notifies an optional listener, and the team-page button opens TeamLadderActivity. Two flags
 * record which button closed the dialog, so a dismissal with neither button pressed is still
 * reported to the listener as a go-to-ladder click.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.content.DialogInterface;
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
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.modals.BaseModal;

public class JoinTeamLadderSuccessModal extends BaseModal {
    /**
     * The "LADDER" and "team_data" keys are written as literals in both newInstance and
     * onCreateView and must stay identical in the two places.
     */
    private static final String LADDER_SEASON = "ladder_season";
    private static final String IS_SINGLES = "is_singles";
    @BindView(R.id.header)
    TextView mHeaderText;
    @BindView(R.id.team_ladder_info_text)
    TextView mTeamInfoText;
    @BindView(R.id.buttons_divider_line)
    View mDividerLine;
    @BindView(R.id.team_page)
    TextView mTeamPage;

    /**
     * These flags are set just before a button dismisses the dialog, so onDismiss can tell a
     * button close from a back press or outside tap.
     */
    private boolean mGoToLadderClicked = false;
    private boolean mGoToTeamPageClicked = false;

    /**
     * This listener may be null; it is set by setOnGoToLadderListener and cleared on every
     * dismiss.
     */
    private OnGoToLadderListener mListener;

    private Ladder mLadder;
    private Season mSeason;
    private Team mTeam;
    private boolean mIsSingles;


    public static JoinTeamLadderSuccessModal newInstance(Ladder ladder,
                                                         Season season,
                                                         Team team,
                                                         boolean isSingles) {
        Bundle args = new Bundle();
        args.putParcelable("LADDER", ladder);
        args.putParcelable(LADDER_SEASON, season);
        args.putParcelable("team_data", team);
        args.putBoolean(IS_SINGLES, isSingles);

        JoinTeamLadderSuccessModal fragment = new JoinTeamLadderSuccessModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_join_team_ladder_success);
        ButterKnife.bind(this, view);

        // The arguments are non-null only when the modal was built through newInstance; otherwise
        // getArguments returns null and the reads below throw.
        Bundle data = getArguments();
        mLadder = data.getParcelable("LADDER");
        mSeason = data.getParcelable(LADDER_SEASON);
        mTeam = data.getParcelable("team_data");
        mIsSingles = data.getBoolean(IS_SINGLES);

        // initUI must follow the argument reads because it dereferences mTeam and mLadder.
        initUI();

        return view;
    }

    private void initUI() {
        // The header string is formatted with the team name first and the ladder title second.
        mHeaderText.setText(getString(R.string.join_ladder_success_message, mTeam.getName(), mLadder.getTitle()));
        // Singles ladders have no team page, so the info text, divider and team-page button are
        // all hidden.
        if (mIsSingles) {
            mTeamInfoText.setVisibility(View.GONE);
            mDividerLine.setVisibility(View.GONE);
            mTeamPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When the dialog closes without either button, the listener is still told to go to the
        // ladder.
        if (!mGoToLadderClicked && !mGoToTeamPageClicked && mListener != null) {
            mListener.onGoToLadderClick();
        }

        // Because the listener is cleared on every dismiss, a caller that shows the modal again
        // must register it again.
        removeOnGoToLadderListener();
    }

    @OnClick(R.id.go_to_ladder)
    void onGoToLadderClick() {
        // The flag is set before dismissing so that onDismiss does not notify the listener a
        // second time.
        mGoToLadderClicked = true;

        dismissAllowingStateLoss();

        if (mListener != null) {
            mListener.onGoToLadderClick();
        }
    }

    @OnClick(R.id.team_page)
    void onClickTeamPage() {
        mGoToTeamPageClicked = true;

        dismissAllowingStateLoss();

        Intent intent = new Intent(getActivity(), TeamLadderActivity.class);
        // TeamLadderActivity receives the team and ladder ids under the "team_id" and "ladder_id"
        // keys.
        intent.putExtra("team_id", mTeam.getId());
        intent.putExtra("ladder_id", mLadder.getId());

        startActivity(intent);
    }

    public void setOnGoToLadderListener(OnGoToLadderListener listener) {
        mListener = listener;
    }

    public void removeOnGoToLadderListener() {
        mListener = null;
    }

    public interface OnGoToLadderListener {
        void onGoToLadderClick();
    }
}
