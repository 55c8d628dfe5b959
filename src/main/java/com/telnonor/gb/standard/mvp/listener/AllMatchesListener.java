/*
 * Callback contract reporting a clicked match by its id.
 */
package com.telnonor.gb.standard.mvp.listener;

public interface AllMatchesListener {

    void onClickMatch(long matchId);
}
