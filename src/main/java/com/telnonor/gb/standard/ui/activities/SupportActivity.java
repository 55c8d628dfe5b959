/*
 * Support screen that lists help articles for one support area and offers ticket, live chat, email
 * and social contact. onCreate binds the views, injects the presenter and attaches itself as its
 * view. It then reads the "support" intent extra to choose which entry list to request and how to
 * set up the live-chat message and the tournament specialist link. The presenter calls back
 * onEntries, which renders the entries as a divided list in mKnowledgeBaseContainer, and
 * showLoading/hideLoading, which show and hide a modal spinner. Every link opens through
 * showWebView.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerDeskSupportComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.DeskSupportModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeskSupportPresenter;
import com.telnonor.gb.standard.mvp.view.DeskSupportView;
import com.telnonor.gb.standard.network.model.desk.DeskResponse;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentSpecialistActivity;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;
import com.telnonor.gb.standard.util.prefs.DeskPrefs;
import com.thefinestartist.finestwebview.FinestWebView;

import javax.inject.Inject;

import timber.log.Timber;

public class SupportActivity extends BaseActivity implements DeskSupportView {

    @Inject
    DeskSupportPresenter mPresenter;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.knowledge_base)
    LinearLayout mKnowledgeBaseContainer;
    @BindView(R.id.submit_a_ticket)
    FrameLayout mSubmitTicketLayout;
    @BindView(R.id.live_chat)
    FrameLayout mLiveChatLayout;
    @BindView(R.id.online_tournament_spec)
    FrameLayout mOnlineTournamentSpecLayout;
    @BindView(R.id.live_chat_msg)
    TextView mLiveChatMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // Binding comes first because the view fields used below are null until it runs.
        ButterKnife.bind(this);
        initDagger();
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
        mPresenter.attachView(this);
        String support = getIntent().getStringExtra("support");
        // setupSupportLayout runs before the switch so that the tournament case can replace the
        // live-chat listener set there.
        setupSupportLayout();
        initToolbar(R.string.support);

        // Each case picks a desk id from DeskPrefs. "tournament_support" and "ladder_support"
        // request the same arena id as "arena_support". A value matching no case requests nothing,
        // so the list stays empty.
        switch (support) {
            case "account_support":
                // Account and team support hide the live-chat message, while arena, tournament and
                // ladder support show a stored message.
                mLiveChatMsg.setVisibility(View.GONE);
                mPresenter.getEntries(DeskPrefs.getAccountId(getApplicationContext()));
                break;
            case "arena_support":
                mLiveChatMsg.setText(DeskPrefs.getArenaSupportMessage(getApplicationContext()));
                mPresenter.getEntries(DeskPrefs.getArenaId(getApplicationContext()));
                break;
            case "team_support":
                mLiveChatMsg.setVisibility(View.GONE);
                mPresenter.getEntries(DeskPrefs.getTeamId(getApplicationContext()));
                break;
            case "tournament_support":
                mLiveChatMsg.setText(DeskPrefs.getTournamentSupportMessage(getApplicationContext()));
                // Points live chat at the tournament URL instead of the general one. Visibility is
                // not changed here, so for logged-out users the layout stays hidden.
                mLiveChatLayout.setOnClickListener(view -> showWebView(getString(R.string.live_chat),
                        DeskPrefs.getTournamentLiveSupportUrl(getApplicationContext())));
                // Only tournament support shows the specialist link.
                mOnlineTournamentSpecLayout.setVisibility(View.VISIBLE);
                mOnlineTournamentSpecLayout.setOnClickListener(view -> startActivity(new Intent(this, TournamentSpecialistActivity.class)));
                mPresenter.getEntries(DeskPrefs.getArenaId(getApplicationContext()));
                break;
            case "ladder_support":
                mLiveChatMsg.setText(DeskPrefs.getArenaSupportMessage(getApplicationContext()));
                mPresenter.getEntries(DeskPrefs.getArenaId(getApplicationContext()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Ticket and live chat are offered only to logged-in users. For everyone else both layouts are
     * hidden and their listeners cleared.
     */
    private void setupSupportLayout() {
        if (AuthPrefs.isUserLoggedIn(getApplicationContext())) {
            mSubmitTicketLayout.setVisibility(View.VISIBLE);
            mLiveChatLayout.setVisibility(View.VISIBLE);
            mSubmitTicketLayout.setOnClickListener(view -> showWebView(getString(R.string.submit_a_ticket),
                    DeskPrefs.getNewTicketUrl(getApplicationContext())));
            mLiveChatLayout.setOnClickListener(view -> showWebView(getString(R.string.live_chat),
                    DeskPrefs.getLiveSupportUrl(getApplicationContext())));
        } else {
            mSubmitTicketLayout.setVisibility(View.GONE);
            mLiveChatLayout.setVisibility(View.GONE);
            mSubmitTicketLayout.setOnClickListener(null);
            mLiveChatLayout.setOnClickListener(null);
        }
    }

    /**
     * title is a string resource id. mToolbarText is checked for null before it is set, so a
     * layout without that view still works.
     */
    private void initToolbar(int title) {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();
        if (mToolbarText != null) {
            mToolbarText.setText(getString(title));
        }
        initBlurredToolbar();
    }

    private void initDagger() {
        DaggerDeskSupportComponent.builder()
                .contextModule(new ContextModule(getApplicationContext()))
                .deskSupportModule(new DeskSupportModule(getApplicationContext())).build().inject(SupportActivity.this);
    }

    @OnClick(R.id.mail_layout)
    void sendMain() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; subject and body start
        // empty.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "support@helpdesk.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    @OnClick(R.id.twitter_layout)
    void openTwitter() {
        // Open Twitter
        try {
            // getPackageInfo throws when the native app is not installed, so the catch falls back
            // to opening the web profile. Any other failure, such as no handler for the deep link,
            // also takes the fallback.
            getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=100000001"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Util.openInOtherApp(SupportActivity.this, getPackageManager(), Uri.parse("https://twitter.com/helpdesk_account"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Removes any items already in the menu before the superclass handles it.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEntries(DeskResponse response) {
        Timber.i("onEntries");
        for (int i = 0; i < response.getEmbedded().getEntries().size(); i++) {
            // The lambda below needs an effectively final copy of the loop index.
            int tmpI = i;
            if (i == 0) {
                View line = LayoutInflater.from(getApplicationContext()).inflate(R.layout.line_without_margin_layout, mKnowledgeBaseContainer, false);
                mKnowledgeBaseContainer.addView(line);
            }
            View item = LayoutInflater.from(getApplicationContext()).inflate(R.layout.support_item_layout, mKnowledgeBaseContainer, false);
            TextView subject = ButterKnife.findById(item, R.id.subject);
            subject.setTypeface(TypeFaceUtil.getRegular(getApplicationContext()));
            subject.setText(response.getEmbedded().getEntries().get(i).getSubject());
            // A tap opens the entry's public URL, titled with its subject.
            item.setOnClickListener(view -> showWebView(response.getEmbedded().getEntries().get(tmpI).getSubject(), response.getEmbedded().getEntries().get(tmpI).getPublicUrl()));
            mKnowledgeBaseContainer.addView(item);
            if (i == response.getEmbedded().getEntries().size()-1) {
                View line = LayoutInflater.from(getApplicationContext()).inflate(R.layout.line_without_margin_layout, mKnowledgeBaseContainer, false);
                mKnowledgeBaseContainer.addView(line);
            } else {
                View lineMargin = LayoutInflater.from(getApplicationContext()).inflate(R.layout.line_with_margin_layout, mKnowledgeBaseContainer, false);
                mKnowledgeBaseContainer.addView(lineMargin);
            }
        }
    }

    /**
     * Every support link uses this same styled web view, with swipe-to-refresh off and zoom on
     * over a wide viewport.
     */
    private void showWebView(String title, String url) {
        new FinestWebView.Builder(getApplicationContext())
                .titleDefault(title)
                .toolbarColorRes(R.color.colorPrimary)
                .dividerColorRes(R.color.colorPrimaryDark)
                .titleColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                .statusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark))
                .iconDefaultColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                .menuColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .menuTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                .progressBarColorRes(R.color.colorAccent)
                .showSwipeRefreshLayout(false)
                .webViewUseWideViewPort(true)
                .webViewSupportZoom(true)
                .webViewBuiltInZoomControls(true)
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                .show(url);
    }

    @Override
    public void showLoading() {
        ModalUtils.showLoadingSpinner(getSupportFragmentManager(), true);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getSupportFragmentManager());
    }
}
