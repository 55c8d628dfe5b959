/*
 * Lists the user's linkable networks with the linked gamertag and lets the user link, unlink or
 * replace one. onCreate binds the views, builds the Dagger component, attaches this screen to the
 * presenter and requests the list. Every successful load, unlink or link comes back as a full
 * LinkedAccountsResponse, which showAccounts redraws. The modals only collect the user's choice,
 * and the presenter makes the calls. The view is detached again in onDestroy.
 */
package com.telnonor.gb.standard.ui.activities.link_accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerLinkedAccountsComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.LinkedAccountsModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LinkedAccountsPresenter;
import com.telnonor.gb.standard.mvp.view.LinkedAccountsView;
import com.telnonor.gb.standard.network.model.linked_accounts.BodyItem;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.modals.CustomLinkingNetworkModal;
import com.telnonor.gb.standard.ui.modals.UnlinkAccountModal;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * One row per linkable network with the user's gamertag on it. A free network is linked through
 * CustomLinkingNetworkModal; a linked one offers unlinking or linking another gamertag.
 */
public class LinkedAccountsActivity extends BaseActivity implements LinkedAccountsView {

    @BindView(R.id.linked_accounts_container)
    LinearLayout mAccountsContainer;

    @Inject
    LinkedAccountsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_accounts);
        ButterKnife.bind(this);
        // Injection has to finish before mPresenter is used below. mToolbar and mToolbarText are
        // not declared here and come from the base activity's binding.
        initDagger();

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();
        // The check covers a layout that has no toolbar text view.
        if (mToolbarText != null) {
            mToolbarText.setText(getString(R.string.linked_accounts_screen_title).toUpperCase());
        }

        // Attaching before the request gives the presenter a view to deliver the result to.
        mPresenter.attachView(this);
        mPresenter.getLinkedAccounts();
    }

    private void initDagger() {
        DaggerLinkedAccountsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .linkedAccountsModule(new LinkedAccountsModule())
                .ssoModule(new SsoModule(getApplicationContext()))
                .contextModule(new ContextModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate and ends this screen's time as the presenter's view.
        mPresenter.detachView();
    }

    /**
     * All three results carry the whole list, so each one redraws every row instead of patching a
     * single row.
     */
    @Override
    public void onGetLinkedAccountsSuccess(LinkedAccountsResponse response) {
        showAccounts(response);
    }

    @Override
    public void onUnlinkNetworkSuccess(LinkedAccountsResponse response) {
        showAccounts(response);
    }

    @Override
    public void onCustomLinkAccountSuccess(LinkedAccountsResponse response) {
        showAccounts(response);
    }

    /**
     * Rebuilds all rows from scratch. The container is emptied first, so a later response replaces
     * the rows instead of appending to them. Rows follow the order of response.getBody(), and an
     * empty body leaves the container empty.
     */
    private void showAccounts(LinkedAccountsResponse response) {
        mAccountsContainer.removeAllViews();
        List<BodyItem> items = response.getBody();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < items.size(); i++) {
            BodyItem item = items.get(i);
            final Network network = item.getNetwork();
            // A network holds at most one linked account of the user.
            final boolean isLinked = !CollectionsUtil.isNullOrEmpty(item.getLinkedAccounts());

            // With attachToRoot false, the row takes layout params from the container but is added
            // only by addView at the end of the loop.
            View row = inflater.inflate(R.layout.item_network_account, mAccountsContainer, false);
            // Borders as in the profile's network list: top on the first row, bottom on the last.
            row.findViewById(R.id.top_border).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // With three items, row 0 shows the top border and a divider, row 1 only a divider,
            // and row 2 the bottom border with no divider. A single item gets both borders and no
            // divider.
            row.findViewById(R.id.bottom_border).setVisibility(i == items.size() - 1 ? View.VISIBLE : View.GONE);
            row.findViewById(R.id.bottom_item_divider).setVisibility(i == items.size() - 1 ? View.GONE : View.VISIBLE);
            // The icon comes from the first platform's medium URL. With no platforms, the icon
            // view keeps whatever the layout gives it.
            if (!CollectionsUtil.isNullOrEmpty(item.getPlatforms())) {
                Glide.with(this)
                        .load(item.getPlatforms().get(0).getIcon().getMediumUrl())
                        .centerCrop()
                        .into((ImageView) row.findViewById(R.id.network_icon));
            }
            ((TextView) row.findViewById(R.id.network)).setText(network.getName());
            ((TextView) row.findViewById(R.id.account)).setText(isLinked ?
                    item.getLinkedAccounts().get(0).getGamertag() : getString(R.string.linked_account_none));

            // network and isLinked are final locals of each loop pass, so every row's listener
            // acts on its own network.
            row.setOnClickListener(v -> {
                if (isLinked) {
                    showUnlinkModal(network);
                } else {
                    showCustomLinkingModal(network, false);
                }
            });
            mAccountsContainer.addView(row);
        }
    }

    /**
     * For a linked network the modal offers two paths: unlink by short name, or open the linking
     * modal in replace mode.
     */
    private void showUnlinkModal(final Network network) {
        UnlinkAccountModal modal = UnlinkAccountModal.newInstance(network.getName());
        modal.setUnlinkAccountListener(new UnlinkAccountModal.UnlinkAccountListener() {
            @Override
            public void onUnlinkAccountClick() {
                // The presenter identifies networks by short name, while the modals show the
                // display name.
                mPresenter.unlinkNetwork(network.getShortName());
            }

            @Override
            public void onLinkDifferentAccountClick() {
                showCustomLinkingModal(network, true);
            }
        });
        ModalUtils.showModal(modal, getSupportFragmentManager(), "unlink_account_modal");
    }

    /**
     * With isLinked the presenter unlinks the present gamertag before linking the new one.
     */
    private void showCustomLinkingModal(final Network network, final boolean isLinked) {
        CustomLinkingNetworkModal modal = CustomLinkingNetworkModal.newInstance(network.getName());
        // The modal hands back the entered gamertag. The short name and the flag are captured from
        // this call.
        modal.setCustomAccountLinkListener(gamertag ->
                mPresenter.customLinkAccount(network.getShortName(), gamertag, isLinked));
        ModalUtils.showModal(modal, getSupportFragmentManager(), "custom_linking_modal");
    }

    /**
     * The toolbar's home arrow acts like the system back key, and the call still goes on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
