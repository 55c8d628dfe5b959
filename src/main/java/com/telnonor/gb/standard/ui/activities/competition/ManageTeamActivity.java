/*
 * Shows a screen for editing a team's name, website, sponsor and about text, prefilled from a Team
 * passed in the launching intent, and sends the edits through the injected presenter. onCreate
 * binds the views, injects and attaches the presenter, sets up the toolbar and then fills the
 * fields. The text watchers are attached by the binding before the fields are filled, so loading a
 * name makes the save button visible and loading the about text updates the counter. Saving builds
 * an EditTeamRequest in which blank optional fields are sent as null. The screen closes when the
 * presenter reports the change through onChangeTeamData.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerManageTeamComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ManageTeamModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ManageTeamPresenter;
import com.telnonor.gb.standard.mvp.view.ManageTeamView;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamRequest;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;

import javax.inject.Inject;

public class ManageTeamActivity extends BaseActivity implements ManageTeamView {

    /**
     * These fields are package-private so the view binding in this package can assign them.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.team_name_toolbar)
    TextView mToolbarTeamName;
    @BindView(R.id.team_name)
    EditText mTeamName;
    @BindView(R.id.chars_left_text)
    TextView mCharsLeftText;
    @BindView(R.id.web_site)
    EditText mWebSite;
    @BindView(R.id.sponsor)
    EditText mSponsor;
    @BindView(R.id.et_about)
    EditText mBlast;
    /**
     * Package-private so the injector in this package can set it; it stays null until initDagger
     * runs.
     */
    @Inject
    ManageTeamPresenter mPresenter;

    @BindView(R.id.btn_save)
    TextView mSave;

    /**
     * The team read from the intent in initLayout; onClickSave uses its id for both the request
     * and the presenter call.
     */
    Team team;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_team);
        // Binding must come before initLayout and before the scroll listener is set, since both
        // use the bound views.
        ButterKnife.bind(this);
        initDagger();
        // Attached only after injection, because mPresenter is set by initDagger.
        mPresenter.attachView(this);
        initToolbar();
        initLayout();
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

    }

    private void initDagger() {
        DaggerManageTeamComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .manageTeamModule(new ManageTeamModule())
                .build().inject(this);
    }

    private void initLayout() {
        // The "team_data" extra is read as a Parcelable; if it is absent, team stays null and
        // every field keeps its layout default.
        team = getIntent().getExtras().getParcelable("team_data");

        if (team != null) {
            mToolbarTeamName.setText(team.getName());
            mTeamName.setText(team.getName());
            // Optional values are written only when present, so a null website, sponsor or about
            // text leaves that field as it was.
            if (team.getWebsite() != null)
                mWebSite.setText(team.getWebsite());
            if (team.getSponsor() != null)
                mSponsor.setText(team.getSponsor());
            if (team.getBlast() != null)
                mBlast.setText(team.getBlast());
        }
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

    @OnTextChanged(R.id.et_about)
    @SuppressLint("DefaultLocale")
    void onAboutChange(CharSequence charSequence) {
        // The counter counts down from 255; for example, an about text of 40 characters shows "215
        // CHARACTERS LEFT".
        mCharsLeftText.setText(String.format("%d CHARACTERS LEFT", 255 - charSequence.length()));
    }

    @OnClick(R.id.btn_save)
    void onClickSave() {
        // The name is sent as typed, while sponsor, about text and website are sent as null when
        // blank; the website ternary is written the other way round but also picks null for blank
        // input.
        EditTeamRequest request =
                new EditTeamRequest.EditTeamRequestBuilder(team.getId())
                        .setName(mTeamName.getText().toString())
                        .setSponsor(isEmpty(mSponsor.getText().toString()) ? null : mSponsor.getText().toString())
                        .setBlast(isEmpty(mBlast.getText().toString()) ? null : mBlast.getText().toString())
                        .setWebSite(!isEmpty(mWebSite.getText().toString()) ? mWebSite.getText().toString() : null)
                        .build();


        mPresenter.editTeamData(team.getId(), request);
    }

    /**
     * matches requires the whole string to fit the pattern, so this returns true for "" and "   "
     * and false for " a"; whitespace-only text counts as empty.
     */
    public boolean isEmpty(String text) {
        return text.matches("\\s*");
    }

    @OnTextChanged(R.id.team_name)
    void onTextChanged(CharSequence charSequence) {
        // Only a zero-length name hides the save button; a name made of spaces has a length above
        // zero and keeps save visible and clickable.
        if (charSequence.length() == 0) {
            mSave.setVisibility(View.INVISIBLE);
            mSave.setClickable(false);
        } else {
            mSave.setVisibility(View.VISIBLE);
            mSave.setClickable(true);
        }
    }


    @Override
    public void onChangeTeamData(EditTeamResponse response) {
        // A successful edit response closes the screen by the same path as the back arrow.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with the attachView call in onCreate.
        super.onDestroy();
        mPresenter.detachView();
    }
}
