/*
 * Shows a list of items passed in through the launching intent and lets the user pick some of
 * them, within a minimum and maximum count, before returning the picks to the caller. onCreate
 * reads every extra, builds a SelectionListAdapter, preselects any default rows and only then
 * attaches the adapter. The adapter calls back into onItemSelected and onItemDeselected, which
 * enable or disable the choose button from the current selection size. onChooseClick copies the
 * adapter's integer selection into a result intent and finishes. additionalSettingsId decides
 * whether defaults arrive as an index list or a single index, and it is echoed back in the result.
 */
package com.telnonor.gb.standard.ui.activities.util;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.modals.MissingPremiumModal;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.ModalUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewChallengeCheckboxActivity extends BaseActivity implements SelectionListAdapter.OnItemSelectedListener {

  @BindView(R.id.recycler_view) ScrollAwareRecyclerView mRecyclerView;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.toolbar_title) TextView mToolbarTitle;
  @BindView(R.id.clear) TextView mClear;
  @BindView(R.id.choose) Button mChoose;

  private SelectionListAdapter<UniversalListItem> mListAdapter;
  private List<UniversalListItem> items = new ArrayList<>();
  int minAnswers;
  int maxAnswers;
  int requestCode;
  /**
   * -1 means no additional settings id was supplied; it also selects the single-index form of the
   * default_index extra.
   */
  int additionalSettingsId = -1;
  boolean isPremium;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_challenge_checkbox);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    hideToolbarTitle();

    RecyclerView.ItemDecoration itemDecoration =
        new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.white_5)
            .sizeResId(R.dimen.line_height)
            .marginResId(R.dimen.two_grid_units, R.dimen.two_grid_units)
            .showLastDivider()
            .build();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(itemDecoration);

    String toolbarTitle = getIntent().getStringExtra("title");
    mToolbarTitle.setText(toolbarTitle);
    // Replaces the empty list from the field initializer; if the extra is missing this becomes
    // null and the items.get calls below fail.
    items = getIntent().getParcelableArrayListExtra("extra_list");
    // Both bounds default to 1 when absent, so an intent without them allows exactly one pick.
    minAnswers = getIntent().getIntExtra("min", 1);
    maxAnswers = getIntent().getIntExtra("max", 1);
    additionalSettingsId = getIntent().getIntExtra("additional_settings_id", -1);
    isPremium = getIntent().getBooleanExtra("is_premium", false);
    requestCode = getIntent().getIntExtra("request_code", -1);
    mListAdapter = new SelectionListAdapter<>(this, items, minAnswers, maxAnswers, isPremium, requestCode);
    mListAdapter.setOnItemSelectedListener(this);

    // The same default_index key holds an integer list in this branch and a plain int otherwise;
    // for example a list [0, 2] preselects items 0 and 2.
    if (additionalSettingsId != -1) {
      List<Integer> defaultIndexList = getIntent().getIntegerArrayListExtra("default_index");
      for (int i : defaultIndexList) {
        mListAdapter.setSelectedItem(items.get(i));
      }
    } else {
      int defaultIndex = getIntent().getIntExtra("default_index", -1);
      if (defaultIndex != -1) {
        mListAdapter.setSelectedItem(items.get(defaultIndex));
      }
    }
    // Preselection is done before the adapter is attached, so the first bind already shows the
    // default rows.
    mRecyclerView.setAdapter(mListAdapter);
  }

  /**
   * Acts like the system back key and sets no result.
   */
  @OnClick(R.id.back_arrow) void onBackArrowClick() {
    onBackPressed();
  }

  @OnClick(R.id.choose) void onChooseClick() {
    Intent intent = new Intent();
    // The adapter's selection is copied into an ArrayList because putIntegerArrayListExtra accepts
    // only that type.
    intent.putIntegerArrayListExtra("extra_list", new ArrayList<>(mListAdapter.getSelectedItem()));
    if (additionalSettingsId != -1) {
      intent.putExtra("additional_settings_id", additionalSettingsId);
    }
    // The result code is the literal 1, so the caller has to test for that value.
    setResult(1, intent);
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void onItemSelected() {
    // With min 2 and max 3, one pick disables the button while two or three picks enable it.
    if (mListAdapter.getSelectedItem().size() == maxAnswers) {
      mChoose.setEnabled(true);
    } else {
      if (mListAdapter.getSelectedItem().size() <= maxAnswers && mListAdapter.getSelectedItem().size() >= minAnswers) {
        mChoose.setEnabled(true);
      } else {
        mChoose.setEnabled(false);
      }
    }

  }

  @Override
  public void onItemDeselected() {
    // Only disables the button and never enables it; with min 2, going from 3 picks to 2 leaves it
    // enabled, and going from 2 to 1 disables it.
    if (mListAdapter.getSelectedItem().size() < minAnswers) {
      mChoose.setEnabled(false);
    }
  }

  /**
   * Part of the adapter's listener interface; it shows the missing-premium modal under a fixed
   * fragment tag.
   */
  @Override
  public void showModal() {
    ModalUtils.showModal(MissingPremiumModal.newInstance(), getSupportFragmentManager(), "missing_premium_modal");
  }
}
