/*
 * Supplies a view pager with one page per bracket round. Each page is a BracketItemFragment built
 * from the round at that position in bracketBody, given the user's team id and the bracket type.
 * Each page also gets the shared vertical-scroll listener. The page count comes from num_items
 * rather than from the round list, so num_items is expected not to exceed the number of rounds
 * returned.
 */
package com.telnonor.gb.standard.ui.adapters.bracket;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telnonor.gb.standard.network.model.bracket.BracketBody;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.fragments.BaseFragment;
import com.telnonor.gb.standard.ui.fragments.BracketItemFragment;

public class BracketAdapter extends FragmentStatePagerAdapter {
    private int num_items;
    private final BracketBody bracketBody;
    private OnVerticalScrollChangeListener mListener;
    private final long myTeamId;
    private final String bracketType;

    public BracketAdapter(FragmentManager fm, int num_items, BracketBody bracketBody,
                          OnVerticalScrollChangeListener mListener, long myTeamId, String bracketType) {
        super(fm);
        this.num_items = num_items;
        this.bracketBody = bracketBody;
        this.mListener = mListener;
        this.myTeamId = myTeamId;
        this.bracketType = bracketType;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it needs a page fragment, so the scroll listener is
        // attached here, before the fragment is returned.
        BaseFragment baseFragment = BracketItemFragment.newInstance(bracketBody.getRoundWithBracketMatchViews()
                .get(position), myTeamId, bracketType);
        baseFragment.setOnScrollListener(mListener);
        return baseFragment;
    }

    @Override
    public int getCount() {
        // This is fixed at construction and is not recomputed from bracketBody.
        return num_items;
    }
}
