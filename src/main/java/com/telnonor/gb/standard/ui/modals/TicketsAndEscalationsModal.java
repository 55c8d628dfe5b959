/*
 * Shows a modal whose container view opens the support ticket page in an in-app browser when
 * tapped. onCreateView inflates the layout and binds that tap to onTicketsAndEscalation. That
 * method builds a FinestWebView styled with the app's primary, dark and accent colours. It loads
 * the URL that SupportPrefs returns at the moment of the tap, so a changed preference takes effect
 * on the next tap.
 */
package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.prefs.SupportPrefs;
import com.thefinestartist.finestwebview.FinestWebView;

public class TicketsAndEscalationsModal extends BaseModal {

    public static TicketsAndEscalationsModal newInstance() {
        return new TicketsAndEscalationsModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.tickets_and_escalations);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tickets_and_escalations_container)
    void onTicketsAndEscalation() {
        // Values passed through ContextCompat.getColor are resolved colours, while the setters
        // ending in Res take resource ids. The custom animations are given in open-enter,
        // open-exit, close-enter, close-exit order. Pull-to-refresh is turned off. Wide viewport
        // and pinch zoom with built-in controls are turned on so wide pages can be scaled.
        new FinestWebView.Builder(getContext())
                .titleDefault(getString(R.string.tickets_and_escalations))
                .toolbarColorRes(R.color.colorPrimary)
                .dividerColorRes(R.color.colorPrimaryDark)
                .titleColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .statusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark))
                .iconDefaultColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .menuColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .menuTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .progressBarColorRes(R.color.colorAccent)
                .showSwipeRefreshLayout(false)
                .webViewUseWideViewPort(true)
                .webViewSupportZoom(true)
                .webViewBuiltInZoomControls(true)
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                .show(SupportPrefs.getTicketUrl(getContext()));
    }

}
