/*
 * Modal for joining a single ladder: it inflates its layout through BaseModal's generateView,
 * binds it with ButterKnife, and dismisses itself when cancel is tapped.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.modals.BaseModal;

@Deprecated
public class JoinSingleLadderModal extends BaseModal {

  /**
   * The empty Bundle means getArguments returns a bundle here rather than null.
   */
  public static JoinSingleLadderModal newInstance() {
    Bundle args = new Bundle();
    JoinSingleLadderModal fragment = new JoinSingleLadderModal();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = generateView(inflater, R.layout.modal_join_single_ladder);
    // The returned Unbinder is discarded, so these bindings are never cleared explicitly.
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.cancel) void onCancelClick() {
    // Allowing state loss avoids an exception when the host's state has already been saved.
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.join_ladder) void onJoinLadderClick() {
  }

}
