/*
 * Lists tournament specialists in a scroll-aware RecyclerView. onCreate binds the view, injects
 * the presenter, sets up the toolbar and asks the presenter for the list. The presenter answers
 * through showTournamentSpecialist, which installs a fresh adapter.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.tournament.DaggerTournamentSpecialistComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentSpecialistModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentSpecialistPresenter;
import com.telnonor.gb.standard.mvp.view.TournamentSpecialistView;
import com.telnonor.gb.standard.network.model.tournament.SpecialistBody;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.TournamentSpecialistAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class TournamentSpecialistActivity extends BaseActivity implements TournamentSpecialistView {
    @BindView(R.id.scroll_view)
    ScrollAwareRecyclerView mScrollView;

    @Inject
    TournamentSpecialistPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_specialist);
        ButterKnife.bind(this);
        initDagger();
        // The scroll listener is added before the toolbar setup that follows.
        mScrollView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));
        // mToolbar and mToolbarText are not declared here and come from BaseActivity.
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();
        // The subtitle is set only when the inherited mToolbarText exists, so a layout without it
        // skips this step instead of throwing.
        if (mToolbarText != null) mToolbarText.setText(getString(R.string.tournament_spec));
        initBlurredToolbar();
        // attachView comes before the request, so a reply can reach this view, and injection must
        // already be done for mPresenter to be non-null.
        mPresenter.attachView(this);
        mPresenter.getTournamentSpecialist();
    }

    private void initDagger() {
        DaggerTournamentSpecialistComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .tournamentSpecialistModule(new TournamentSpecialistModule())
                .build().inject(this);
    }

    @Override
    public void showTournamentSpecialist(List<SpecialistBody> specialistBody) {
        // Each call builds a new adapter and layout manager, so a second delivery replaces the
        // list instead of appending to it.
        TournamentSpecialistAdapter adapter = new TournamentSpecialistAdapter(this, specialistBody);
        mScrollView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mScrollView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button, shown by showBackArrow, acts as back. The event still goes on to super,
        // whose result is returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter once the activity is destroyed.
        mPresenter.detachView();
    }
}
