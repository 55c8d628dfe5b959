/*
 * Shows a confirmation screen for disbanding one team. onCreate injects the presenter, registers
 * with the default EventBus, attaches the view and shows the name of the Team read from the intent
 * extras. Tapping the disband button opens a modal. A DisbandTeamEvent arriving on the bus asks
 * the presenter to disband by team id, and the presenter's onDisbandTeam callback restarts
 * MainActivity in a fresh task. onDestroy reverses the attach and the registration.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerDisbandTeamComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.DisbandTeamModule;
import com.telnonor.gb.standard.eventbus.DisbandTeamEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DisbandTeamPresenter;
import com.telnonor.gb.standard.mvp.view.DisbandTeamView;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.DisbandTeamModal;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisbandTeamActivity extends BaseActivity implements DisbandTeamView {

    @Inject
    DisbandTeamPresenter mPresenter;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.team_name)
    TextView mToolbarTeamName;
    @BindView(R.id.title_team_name)
    TextView mTitleTeamName;

    Team team;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disband_team);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Injection has to run before attachView below, since mPresenter stays null until the
        // component injects it.
        initDagger();
        // The subscription lasts until onDestroy, so the event still reaches this activity while
        // the modal is covering it.
        EventBus.getDefault().register(this);

        mPresenter.attachView(this);

        initToolbar();

        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

        // The launching intent must carry extras; the team is stored under the key team_data.
        team = getIntent().getExtras().getParcelable("team_data");

        if (team != null) {
            mToolbarTeamName.setText(team.getName());
            // Turns the name into a question for the title, e.g. Alpha becomes "Alpha ?".
            mTitleTeamName.setText(String.format("%s ?", team.getName()));
        }
    }

    private void initDagger() {
        DaggerDisbandTeamComponent.builder()
                .contextModule(new ContextModule(getApplicationContext()))
                .applicationComponent(getApplicationComponent())
                .disbandTeamModule(new DisbandTeamModule())
                .build()
                .inject(this);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
    }

    @OnClick(R.id.back_arrow)
    void onBackPress() {
        onBackPressed();
    }

    @OnClick(R.id.disband_team_btn)
    void onClickDisbandTeam() {
        // Opening the modal does not disband anything; the request is only sent from onEvent.
        ModalUtils.showModal(DisbandTeamModal.newInstance(), getSupportFragmentManager(),
                "disband_team_modal");
    }

    @Override
    public void onDisbandTeam() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TAB", 2);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to this
        // screen for a team that no longer exists.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops presenter callbacks from reaching a destroyed activity.
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the handler on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DisbandTeamEvent event) {
        // Uses the team read in onCreate, so the disband request targets the team whose name is
        // shown.
        mPresenter.disbandTeam(team.getId());
    }
}
