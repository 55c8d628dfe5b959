/*
 * Asks the user to confirm leaving a team and, on confirmation, passes the team id to an injected
 * presenter; success restarts the main screen. newInstance puts the team in the arguments and
 * onCreate reads it back. onCreateView builds the Dagger graph, attaches the presenter and bolds
 * the team name in the prompt. Loading, error and success reach the dialog through the
 * LeaveTeamView methods. The presenter is attached in onCreateView and detached in onDestroyView,
 * so each attach is followed by one detach.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerLeaveTeamComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.LeaveTeamModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LeaveTeamPresenter;
import com.telnonor.gb.standard.mvp.view.LeaveTeamView;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.widgets.CustomTypefaceSpan;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TypeFaceUtil;

import javax.inject.Inject;

public class LeaveTeamModal extends BaseModal implements LeaveTeamView {

    public static final String TEAM = "TEAM";

    /**
     * The team is kept in the arguments Bundle, which the framework restores when it recreates the
     * fragment, so onCreate can always read it back from there.
     */
    public static LeaveTeamModal newInstance(Team team) {
        LeaveTeamModal myFragment = new LeaveTeamModal();

        Bundle args = new Bundle();
        args.putParcelable(TEAM, team);
        myFragment.setArguments(args);

        return myFragment;
    }
    @BindView(R.id.content_text)
    TextView mContentText;
    @Inject
    LeaveTeamPresenter mPresenter;
    private Team team;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is missing, the user gets a toast and the dialog closes;
        // dismissAllowingStateLoss does not throw even if the state has already been saved.
        team = getArguments().getParcelable(TEAM);
        if(team == null){
            Toast.makeText(getActivity(), R.string.invalid_data, Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.leave_team_modal);
        ButterKnife.bind(this, view);

        // mPresenter is only set by this injection, so it must run before attachView or that call
        // would find null.
        initDagger();
        mPresenter.attachView(this);

        // The bold span covers the name where it ends the text. For "Reds" the text is "Are you
        // sure you want to leave Reds ?", so the span is 31 to 35. A name that also appears in the
        // lead-in, such as "you", is still bolded only at the end.
        String contentText = String.format("Are you sure you want to leave %s ?", team.getName());
        int nameStart = contentText.lastIndexOf(team.getName() + " ?");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentText);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the name take the bold face,
        // while text inserted before it does not.
        spannableStringBuilder.setSpan(
                new CustomTypefaceSpan("", TypeFaceUtil.getBold(getContext())), nameStart,
                nameStart + team.getName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mContentText.setText(spannableStringBuilder);

        return view;
    }

    private void initDagger() {
        DaggerLeaveTeamComponent.builder()
                .contextModule(new ContextModule(getContext()))
                .applicationComponent(getApplicationComponent())
                .leaveTeamModule(new LeaveTeamModule())
                .build().inject(this);
    }

    @OnClick(R.id.leave_action)
    void onClickLeave() {
        // Only the team id is passed on; this handler does not close the dialog itself.
        mPresenter.leaveTeam(team.getId());
    }

    @OnClick(R.id.cancel_action)
    void onClickCancel() {
        getDialog().dismiss();
    }

    @Override
    public void onLeaveTeam() {
        // Opens the main screen with a TAB extra of 2. NEW_TASK together with CLEAR_TASK drops the
        // current task, so Back cannot return to the screens that were under it.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("TAB", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The spinner and the error modal are added to the child fragment manager, so they belong
        // to this dialog and not to the activity.
        ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches attachView in onCreateView; a later onCreateView attaches again.
        mPresenter.detachView();
    }
}
