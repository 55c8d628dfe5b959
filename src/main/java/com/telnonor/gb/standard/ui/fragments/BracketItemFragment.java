/*
 * Shows the matches of one bracket round in a scroll-aware list, or an empty-state message when
 * the round has no matches. newInstance packs the round, the user's team id and the bracket type
 * into the arguments. onCreateView unpacks them, chooses the padding and builds the list adapter.
 * A vertical scroll listener can be set before or after the view exists. If set before, it is kept
 * in mListener and attached in onCreateView; if set after, it is attached to the bound list at
 * once.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.bracket.RoundWithBracketMatchView;
import com.telnonor.gb.standard.ui.adapters.bracket.BracketItemAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.LinearLayoutManagerWithSmoothScroller;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.Util;

public class BracketItemFragment extends BaseFragment {

  @BindView(R.id.bracket_container) ScrollAwareRecyclerView mBracketContainer;
  @BindView(R.id.empty_state_bracket) TextView mEmptyStateBracket;

  private RoundWithBracketMatchView roundWithBracketMatchView;
  /**
   * Held so that a listener set before onCreateView can be attached once the list view is bound.
   */
  private OnVerticalScrollChangeListener mListener;
  private long myTeamId;
  private String bracketType;

  /**
   * The argument keys used here must match the ones read back in onCreateView.
   */
  public static BracketItemFragment newInstance(RoundWithBracketMatchView roundWithBracketMatchView,
      long myTeamId, String bracketType) {
    Bundle args = new Bundle();
    args.putParcelable("rounds", roundWithBracketMatchView);
    args.putLong("team_id", myTeamId);
    args.putString("bracket_type", bracketType);
    BracketItemFragment fragment = new BracketItemFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bracket_item, container, false);
    ButterKnife.bind(this, view);
    if (mListener != null) {
      mBracketContainer.setOnScrollChangeListener(
          new ScrollAwareRecyclerViewAdapter(mListener));
    }
    roundWithBracketMatchView = getArguments().getParcelable("rounds");
    // Falls back to -1 when no team id was stored.
    myTeamId = getArguments().getLong("team_id", -1L);
    bracketType = getArguments().getString("bracket_type");
    // A DOUBLE bracket gets 128dp of top padding instead of 88dp, and the bottom padding is 88dp
    // in both cases.
    if (bracketType.equals("DOUBLE")) {
      mBracketContainer.setPadding(0, (int) Util.convertDpToPixel(128, getContext()), 0,
          (int) Util.convertDpToPixel(88, getContext()));
    } else {
      mBracketContainer.setPadding(0, (int) Util.convertDpToPixel(88, getContext()), 0,
          (int) Util.convertDpToPixel(88, getContext()));
    }
    // With no matches the list is hidden, and it gets no adapter or layout manager.
    if (roundWithBracketMatchView.getBracketMatchViews().isEmpty()) {
      mEmptyStateBracket.setVisibility(View.VISIBLE);
      mBracketContainer.setVisibility(View.GONE);
    } else {
      mEmptyStateBracket.setVisibility(View.GONE);
      mBracketContainer.setVisibility(View.VISIBLE);
      BracketItemAdapter adapter =
          new BracketItemAdapter(getContext(), roundWithBracketMatchView.getBracketMatchViews(),
              myTeamId);
      mBracketContainer.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
      mBracketContainer.setAdapter(adapter);
    }
    return view;
  }

  @Override public void setOnScrollListener(OnVerticalScrollChangeListener listener) {
    mListener = listener;
    // Before onCreateView binds the views this field is null, so the listener is only stored for
    // later.
    if (mBracketContainer != null) {
      mBracketContainer.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(listener));
    }
  }

  @Override public void removeOnScrollListener() {
    // Clears only the stored reference that the next onCreateView would attach.
    mListener = null;
  }
}
