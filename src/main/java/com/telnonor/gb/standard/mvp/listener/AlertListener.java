/*
 * Callback contract for alert items. One method receives the alert whose learn-more action fired;
 * the other receives the list position and alert id to dismiss.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.explore.LatestAlert;

public interface AlertListener {

    void onClickLearnMore(LatestAlert model);

    void dismissAlertItem(int position, long alertId);
}
