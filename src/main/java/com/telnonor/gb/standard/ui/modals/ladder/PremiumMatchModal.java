/*
 * Shows a premium-match modal whose only button opens an in-app web browser. onCreateView inflates
 * the layout through the BaseModal helper and binds it with ButterKnife. That binding hooks the
 * button to onGoToGamebattlesWebClick through the generated binding class.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.thefinestartist.finestwebview.FinestWebView;

public class PremiumMatchModal extends BaseModal {
    public PremiumMatchModal() {
    }

    /**
     * Takes no arguments and stores nothing in the new instance, so the modal carries no
     * per-instance state.
     */
    public static PremiumMatchModal newInstance() {
        return new PremiumMatchModal();
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = this.generateView(inflater, R.layout.modal_premium_match);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Package-private so the generated binding in this package can call it. It builds a
     * FinestWebView with theme colors, wide viewport, zoom controls, swipe refresh turned off and
     * custom open and close animations, then shows a fixed address.
     */
    @OnClick({R.id.go_to_gamebattles_web})
    void onGoToGamebattlesWebClick() {
        (new FinestWebView.Builder(this.getContext())).titleDefault(this.getString(R.string.privay_policy_title)).toolbarColorRes(R.color.colorPrimary).dividerColorRes(R.color.colorPrimaryDark).titleColor(ContextCompat.getColor(this.getContext(), 17170443)).statusBarColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimaryDark)).iconDefaultColor(ContextCompat.getColor(this.getContext(), 17170443)).menuColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary)).menuTextColor(ContextCompat.getColor(this.getContext(), 17170443)).progressBarColorRes(R.color.colorAccent).showSwipeRefreshLayout(false).webViewUseWideViewPort(true).webViewSupportZoom(true).webViewBuiltInZoomControls(true).setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit).show("https://store.arena-games.example");
    }
}
