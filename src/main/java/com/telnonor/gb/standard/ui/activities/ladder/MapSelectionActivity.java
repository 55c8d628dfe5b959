/*
 * Shows a pickable list of map-and-mode pairs for one ladder and mapset, and returns the choice to
 * the activity that launched it. onCreate reads the title, an earlier selection and the two ids
 * from the launching Intent, injects the presenter and asks it for the map modes. The presenter
 * answers through onGetMapModesSuccess, which flattens each map's modes into separate MapMode rows
 * and fills the adapter. The adapter reports selection changes through onItemSelected and
 * onItemDeselected, which show or hide Clear and enable or disable Choose together. Choose returns
 * the selected MapMode under SELECTED_ITEM, and Clear returns RESULT_OK with no extra.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.ladder.DaggerMapModesComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.MapModesModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MapModesPresenter;
import com.telnonor.gb.standard.mvp.view.MapModesView;
import com.telnonor.gb.standard.network.model.ladder.challenge.MapModes;
import com.telnonor.gb.standard.network.model.match.MapMode;
import com.telnonor.gb.standard.network.model.match.Mode;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.ladder.GenericSelectionListAdapter;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapSelectionActivity extends BaseActivity implements MapModesView, GenericSelectionListAdapter.OnItemSelectedListener {

    /**
     * Intent extra keys for the launching Intent; SELECTED_ITEM is also the key of the result
     * Intent.
     */
    public static final String TITLE = "title";
    public static final String SELECTED_ITEM = "selected_item";
    public static final String LADDER_ID = "ladder_id";
    public static final String MAPSET_ID = "mapset_id";

    /**
     * Assigned by initDagger through the MapModes component and null before that call.
     */
    @Inject
    MapModesPresenter mMapModesPresenter;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.clear)
    TextView mClear;

    @BindView(R.id.recycler_view)
    ScrollAwareRecyclerView mRecyclerView;
    @BindView(R.id.choose)
    Button mChoose;

    /**
     * Null until the first successful load, so handlers that use it rely on onGetMapModesSuccess
     * having run.
     */
    private GenericSelectionListAdapter<MapMode> mListAdapter;
    /**
     * Selection sent by the caller and re-applied once the list arrives; null when the caller sent
     * none.
     */
    @Nullable
    private MapMode mPreviousSelectedItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_selection);
        // Views must be bound before initUI and the adapter callbacks touch them, and the
        // presenter must be injected before the else branch uses it.
        ButterKnife.bind(this);
        initDagger();

        setSupportActionBar(mToolbar);
        hideToolbarTitle();

        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE);
        mPreviousSelectedItem = intent.getParcelableExtra(SELECTED_ITEM);
        // -1 is the default for a missing extra, so an absent id and an explicit -1 are both
        // treated as invalid.
        long ladderId = intent.getLongExtra(LADDER_ID, -1);
        long mapsetId = intent.getLongExtra(MAPSET_ID, -1);

        if (ladderId == -1 || mapsetId == -1) {
            // invalid parameters
            finish();
            // The toast still shows after finish(), because finish only schedules the activity to
            // close.
            Toast.makeText(this, R.string.invalid_data, Toast.LENGTH_SHORT).show();
        } else {
            initUI(title);
            // Attaching before the request gives the presenter a view to deliver the result to.
            mMapModesPresenter.attachView(this);
            mMapModesPresenter.getMapModes(ladderId, mapsetId);
        }
    }

    private void initDagger() {
        DaggerMapModesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mapModesModule(new MapModesModule())
                .contextModule(new ContextModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    private void initUI(String title) {
        // A null title shows an empty toolbar title.
        mToolbarTitle.setText(title == null ? "" : title);

        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white_5)
                .sizeResId(R.dimen.line_height)
                .marginResId(R.dimen.two_grid_units, R.dimen.two_grid_units)
                .build();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this activity.
        mMapModesPresenter.detachView();
    }

    @Override
    public void onGetMapModesSuccess(List<MapModes> mapModes) {
        // Replaces any earlier adapter with one built from the flattened rows.
        mListAdapter = new GenericSelectionListAdapter<>(this, convertMapModes(mapModes));
        mListAdapter.setOnItemSelectedListener(this);
        mRecyclerView.setAdapter(mListAdapter);
        // Applied after setAdapter, so the restored selection is made on the adapter that is now
        // shown.
        if(mPreviousSelectedItem != null){
            mListAdapter.setSelectedItem(mPreviousSelectedItem);
        }
    }

    @Override
    public void onItemSelected() {
        // Clear and Choose are toggled together, so Choose is enabled only while an item is
        // selected.
        mClear.setVisibility(View.VISIBLE);
        mChoose.setEnabled(true);
    }

    @Override
    public void onItemDeselected() {
        mClear.setVisibility(View.GONE);
        mChoose.setEnabled(false);
    }

    @OnClick(R.id.clear)
    void onClearClick() {
        // The empty result Intent carries no SELECTED_ITEM, so a caller that reads that extra gets
        // null, meaning the selection was cleared.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.btn_background)
    void onBtnBackgroundClick() {
    }

    @OnClick(R.id.back_arrow)
    void onBackArrowClick() {
        onBackPressed();
    }

    @OnClick(R.id.choose)
    void onChooseClick() {
        // Choose is enabled only after onItemSelected, so the adapter normally holds a selection
        // here.
        MapMode mapModes = mListAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra(SELECTED_ITEM, mapModes);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Emits one MapMode per map and mode pair, in input order with maps outer and modes inner: map
     * A with modes x, y, z and map B with mode w give A-x, A-y, A-z, B-w. The size*3 capacity only
     * presizes the list, which grows past it if needed; an empty input gives an empty list.
     */
    private List<MapMode> convertMapModes(List<MapModes> mapModes) {
        List<MapMode> mapModeList = new ArrayList<>(mapModes.size() * 3);
        for (MapModes mapMode : mapModes) {
            for (Mode mode : mapMode.getModes()) {
                mapModeList.add(new MapMode(mapMode.getMap(), mode));
            }
        }
        return mapModeList;
    }
}
