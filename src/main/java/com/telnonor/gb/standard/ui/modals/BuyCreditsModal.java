/*
 * Lets the user buy credit packs through in-app billing and shows the updated balance.
 * onCreateView binds the views, injects two presenters and creates a BillingProcessor. Once
 * billing reports it is ready, leftover owned items are consumed and the product list is
 * requested, which arrives in onGetCredits. A click in the adapter starts a store purchase whose
 * activity result comes back as an EventBus event; onProductPurchased then sends the purchase data
 * to the server and keeps productId, and onBuyCredits consumes that item and reloads the balance.
 * The new balance is shown and forwarded to an optional outer listener, and onDismiss undoes the
 * billing, presenter and EventBus setup.
 */
package com.telnonor.gb.standard.ui.modals;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.telnonor.gb.standard.GamebattlesApp;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerCreditBalanceComponent;
import com.telnonor.gb.standard.di.modules.BuyCreditsModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.CreditBalanceModule;
import com.telnonor.gb.standard.di.modules.StoreModule;
import com.telnonor.gb.standard.eventbus.ActivityResultEvent;
import com.telnonor.gb.standard.mvp.listener.BuyCreditsListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BuyCreditsPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreditBalancePresenter;
import com.telnonor.gb.standard.mvp.view.BuyCreditsView;
import com.telnonor.gb.standard.mvp.view.CreditBalanceView;
import com.telnonor.gb.standard.network.model.store.BuyCreditsRequest;
import com.telnonor.gb.standard.network.model.store.Product;
import com.telnonor.gb.standard.network.model.store.ProductResponse;
import com.telnonor.gb.standard.network.model.store.PurchasePayload;
import com.telnonor.gb.standard.ui.adapters.BuyCreditsAdapter;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * A Dialog to buy credits.
 */
@SuppressLint("ParcelCreator")
public class BuyCreditsModal extends BaseModal implements BillingProcessor.IBillingHandler, CreditBalanceView,
        BuyCreditsListener, BuyCreditsView {

    /**
     * Both labels must appear word for word in the text built by setupBottomText, because their
     * indexOf positions set the span bounds; a label that is not found gives -1 and setSpan
     * throws.
     */
    private final static String TERMS_OF_USE_AND_SERVICE = "Terms of Use";
    private final static String TERMS_OF_SALE = "Terms of Sale";
    /**
     * Argument key under which newInstance stores the starting balance that onCreateView reads
     * back.
     */
    private static final String CREDITS = "credits";
    /**
     * Count sent in every BuyCreditsRequest, so each store purchase buys one pack.
     */
    private static final int QUANTITY = 1;
    /**
     * Prepended to each SKU the server returns to form the store product ID. For example, "500_x"
     * becomes "com.telnonor.gamebattles.500_x".
     */
    private static final String PRODUCT_PREFIX = "com.telnonor.gamebattles.";
    /**
     * The not-enough-credits message is hidden only when the balance passed to newInstance is at
     * least this; a balance loaded later does not change the message.
     */
    private static final int MINIMUM_CREDITS = 10;

    @BindView(R.id.credits_recycler_view) RecyclerView mCreditsRecyclerView;
    @BindView(R.id.scroll_view) ScrollView mScrollView;
    @BindView(R.id.progress_bar) ProgressBar mProgressDialog;
    @BindView(R.id.profile_credits) TextView mProfileCredits;
    @BindView(R.id.not_enough_credits_message) TextView mNotEnoughCredits;
    @BindView(R.id.terms_of_use_and_sale) TextView mTermsOfUseAndSale;
    @BindView(R.id.disabled_credits_text) TextView mDisabledCreditsText;

    private BillingProcessor billingProcessor;
    private BuyCreditsAdapter mAdapter;
    /**
     * SKU of the purchase being reported to the server. It is set in onProductPurchased and
     * cleared only after onBuyCredits consumes it successfully, and it is null when nothing is
     * pending.
     */
    private String productId;
    /**
     * Optional receiver of balance updates, set through setBuyCreditsListener and dropped on
     * dismiss.
     */
    private BuyCreditsListener mBuyCreditsListenerProfileFragment;

    @Inject CreditBalancePresenter mCreditBalancePresenter;
    @Inject BuyCreditsPresenter mBuyCreditsPresenter;

    /**
     * The balance goes into the fragment arguments, so onCreateView reads it and it is kept when
     * the fragment is recreated from saved state.
     */
    public static BuyCreditsModal newInstance(long availableCredits) {
        Bundle args = new Bundle();
        args.putLong(CREDITS, availableCredits);
        BuyCreditsModal fragment = new BuyCreditsModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the billing service no purchase can happen, so the dialog closes at once; the
        // state-loss variant does not throw if state has already been saved.
        if (!BillingProcessor.isIabServiceAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.in_app_error), Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = generateView(inflater, R.layout.modal_buy_credits);
        ButterKnife.bind(this, v);

        // Lets onEvent receive activity results. It is paired with the unregister call in
        // onDismiss.
        EventBus.getDefault().register(this);

        // Remove material design grey selector
        mTermsOfUseAndSale.setHighlightColor(0);
        setupBottomText();

        // For example, a balance of 1 selects the singular plural form, and a balance of 10 or
        // more also hides the warning below.
        long credits = getArguments().getLong(CREDITS);
        mProfileCredits.setText(getContext().getString(
                R.string.account_credits,
                credits,
                getContext().getResources().getQuantityString(R.plurals.credit, (int) credits)));

        if (credits >= MINIMUM_CREDITS) {
            mNotEnoughCredits.setVisibility(View.GONE);
        }

        // Injection must come before attachView, since both presenter fields are null until the
        // component fills them.
        initDagger();
        mCreditBalancePresenter.attachView(this);
        mBuyCreditsPresenter.attachView(this);

        mScrollView.setSmoothScrollingEnabled(true);

        mCreditsRecyclerView.setNestedScrollingEnabled(false);

        // Its ready callback, onBillingInitialized, starts the product request through
        // mBuyCreditsPresenter, which is attached just above.
        billingProcessor = new BillingProcessor(getActivity().getApplicationContext(), GamebattlesApp.LICENSE_KEY, this);

        return v;
    }

    private void initDagger() {
        DaggerCreditBalanceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .creditBalanceModule(new CreditBalanceModule())
                .buyCreditsModule(new BuyCreditsModule())
                .storeModule(new StoreModule(getContext()))
                .build()
                .inject(this);
    }

    /**
     * Orders products by credit count. For each key, in the order given, it takes every product
     * whose full SKU occurs in the SKU mapped to that key and copies that product's store price
     * from detailsMap. A product whose count was overwritten in creditsMap by a later duplicate is
     * left out, and an empty keys list gives an empty result. For example, keys [100, 500] put the
     * 100-credit pack first and the 500-credit pack second.
     */
    private List<Product> getSortedProducts(ArrayList<Integer> keys, HashMap<Integer, String> creditsMap,
                                            List<Product> products, HashMap<String, Double> detailsMap) {
        List<Product> tmp = new ArrayList<>();

        for (int i = 0; i < keys.size(); i++) {
            for (int j = 0; j < products.size(); j++) {
                if (creditsMap.get(keys.get(i)).contains(products.get(j).getSku())) {
                    products.get(j).setPrice(detailsMap.get(products.get(j).getSku()));
                    tmp.add(products.get(j));
                }
            }
        }

        return tmp;
    }

    /**
     * Builds the legal notice with the two labels tinted and clickable. In this text "Terms of
     * Use" covers indices 36 to 48 and "Terms of Sale" covers 51 to 64, end exclusive.
     */
    private void setupBottomText() {
        String clickableText = "By clicking \"Buy\", you agree to the Terms of Use & Terms of Sale.";
        SpannableStringBuilder str = new SpannableStringBuilder(clickableText);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.azul));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.azul));
        str.setSpan(colorSpan1, clickableText.indexOf(TERMS_OF_USE_AND_SERVICE), clickableText.indexOf(TERMS_OF_USE_AND_SERVICE) + String.valueOf(
                TERMS_OF_USE_AND_SERVICE).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(colorSpan2, clickableText.indexOf(TERMS_OF_SALE), clickableText.indexOf(TERMS_OF_SALE) + String.valueOf(
                TERMS_OF_SALE).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Each span opens its own page in an in-app web view with the same styling; the two differ
        // only in title and address.
        GBClickableSpan clickableSpan = new GBClickableSpan() {
            @Override
            public void onClick(View widget) {
                new FinestWebView.Builder(getContext())
                        .titleDefault(getString(R.string.terms_of_use))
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
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                                R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show("https://accounts.majorleaguegaming.com/terms_of_service");
            }
        };
        GBClickableSpan clickableSpan2 = new GBClickableSpan() {
            @Override
            public void onClick(View widget) {
                new FinestWebView.Builder(getContext())
                        .titleDefault(getString(R.string.terms_of_sale_title))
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
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                                R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show("https://accounts.majorleaguegaming.com/terms_of_sale");
            }
        };
        str.setSpan(clickableSpan, clickableText.indexOf(TERMS_OF_USE_AND_SERVICE),
                clickableText.indexOf(TERMS_OF_USE_AND_SERVICE) + String.valueOf(TERMS_OF_USE_AND_SERVICE).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(clickableSpan2, clickableText.indexOf(TERMS_OF_SALE),
                clickableText.indexOf(TERMS_OF_SALE) + String.valueOf(TERMS_OF_SALE).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTermsOfUseAndSale.setText(str);
        // Without LinkMovementMethod the TextView would not pass touches on to the clickable
        // spans.
        mTermsOfUseAndSale.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // billingProcessor is assigned only in onCreateView, so it can still be null here.
        if (billingProcessor != null)
            billingProcessor.release();

        mCreditBalancePresenter.detachView();
        mBuyCreditsPresenter.detachView();

        if (mAdapter != null)
            mAdapter.removeBuyCreditsListener();

        if (mBuyCreditsListenerProfileFragment != null)
            mBuyCreditsListenerProfileFragment = null;


        // Matches the register call in onCreateView, so later activity results stop reaching this
        // dialog.
        EventBus.getDefault().unregister(this);

        super.onDismiss(dialog);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        this.productId = productId;

        PurchasePayload payload = PurchasePayload.PurchasePayloadBuilder.PurchasePayload()
                .withAutoRenewing(details.purchaseInfo.purchaseData.autoRenewing)
                .withDeveloperPayload(details.purchaseInfo.purchaseData.developerPayload)
                .withOrderId(details.purchaseInfo.purchaseData.orderId)
                .withPackageName(details.purchaseInfo.purchaseData.packageName)
                .withProductId(details.purchaseInfo.purchaseData.productId)
                .withPurchaseState(details.purchaseInfo.purchaseData.purchaseState.ordinal())
                .withPurchaseTime(details.purchaseInfo.purchaseData.purchaseTime.getTime())
                .withPurchaseToken(details.purchaseInfo.purchaseData.purchaseToken)
                .build();

        // The spinner stays up until onBuyCredits or showError hides it.
        ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);

        mBuyCreditsPresenter.buyCredits(new BuyCreditsRequest(Util.removePackageName(productId), QUANTITY, payload));
    }

    @Override
    public void onBuyCredits() {
        // Consuming makes the same pack buyable again. On success the balance is reloaded and
        // productId is cleared; on failure productId is kept and an error is shown.
        if (billingProcessor.consumePurchase(productId)) {
            mCreditBalancePresenter.getCreditBalance();
            productId = null;
        } else {
            showError(getString(R.string.generic_error));
        }

        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Do nothing
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // A user cancel is not logged. Other errors log the stack trace, or a fixed text when no
        // Throwable is given.
        if (errorCode != Constants.BILLING_RESPONSE_RESULT_USER_CANCELED) {
            Timber.tag(BuyCreditsModal.class.getSimpleName()).e((error != null ? Arrays.toString(error.getStackTrace()) : "onBillingError"));
        }
    }

    @Override
    public void onBillingInitialized() {
        // Credit packs are one-time purchases, so the dialog closes when the store cannot sell
        // them.
        if (!billingProcessor.isOneTimePurchaseSupported()) {
            Toast.makeText(getContext(), getString(R.string.in_app_error), Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        } else {
            // The owned list is refreshed from the store before the loop, so items left unconsumed
            // in an earlier session, such as one whose onBuyCredits never ran, are consumed before
            // the products load.
            billingProcessor.loadOwnedPurchasesFromGoogle();

            // Consume any items still owned from previous sessions
            for (String productId : billingProcessor.listOwnedProducts()) {
                billingProcessor.consumePurchase(productId);
            }

            // Requests the server's product list, which is shown later in onGetCredits.
            mBuyCreditsPresenter.getCredits();
        }
    }

    @Override
    public void onGetCreditBalance(int creditBalance) {
        // Balance loaded after a successful consume, shown in the same format as in onCreateView.
        mProfileCredits.setText(getContext().getString(
                R.string.account_credits,
                creditBalance,
                getContext().getResources().getQuantityString(R.plurals.credit, creditBalance)));

        // Passes the new balance on to the outer listener.
        updateCredits(creditBalance);
    }

    @Override
    public void showLoading() {
        mProgressDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressDialog.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // Also hides the purchase spinner, so a failed purchase does not leave it on screen.
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
        ModalUtils.showErrorModal(getFragmentManager(), error);
    }

    @Override
    public void onBuyCreditClicked(String productId) {
        // Starts the store flow. Its result comes back through onEvent and then reaches
        // onProductPurchased or onBillingError.
        billingProcessor.purchase(getActivity(), productId);
    }

    @Override
    public void updateCredits(int creditBalance) {
        // Without an outer listener the update ends here.
        if (mBuyCreditsListenerProfileFragment != null)
            mBuyCreditsListenerProfileFragment.updateCredits(creditBalance);
    }

    @Override
    public void onGetCredits(ProductResponse productResponse) {
        // Maps each pack's credit count to its full store SKU and rewrites each product's SKU to
        // that full form. It then asks the store for prices and builds the adapter in ascending
        // credit order.
        HashMap<Integer, String> creditsMap = new HashMap<>();

        mCreditsRecyclerView.setVisibility(View.VISIBLE);
        mDisabledCreditsText.setVisibility(View.GONE);
        mTermsOfUseAndSale.setVisibility(View.VISIBLE);

        ArrayList<String> productIds = new ArrayList<>();
        for (int i = 0; i < productResponse.getProducts().size(); i++) {
            // The part before the first underscore is the credit count, so "500_x" gives key 500.
            // If that part is not an integer, Integer.valueOf throws NumberFormatException. Packs
            // with the same count overwrite each other, and the last one is kept.
            String[] credits = productResponse.getProducts().get(i).getSku().split("_");
            String sku = String.format(Locale.US, "%s%s", PRODUCT_PREFIX, productResponse.getProducts().get(i).getSku());
            creditsMap.put(Integer.valueOf(credits[0]), sku);

            productResponse.getProducts().get(i).setSku(sku);
            productIds.add(sku);
        }

        // The store listing for all SKUs is fetched at once; a null result is treated as invalid
        // data and closes the dialog.
        List<SkuDetails> details = billingProcessor.getPurchaseListingDetails(productIds);

        if (details == null) {
            Toast.makeText(getContext(), getString(R.string.in_app_error_invalid_data), Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        } else {
            ArrayList<Integer> keySet = new ArrayList<>();
            keySet.addAll(creditsMap.keySet());

            Collections.sort(keySet);

            HashMap<String, Double> detailsMap = new HashMap<>();
            String currency = "";
            // Collects the store price of each listed SKU. currency ends up as that of the last
            // matching listing and stays empty when none match.
            for (int i = 0; i < keySet.size(); i++) {
                for (int j = 0; j < details.size(); j++) {
                    if (creditsMap.get(keySet.get(i)).contains(details.get(j).productId)) {
                        detailsMap.put(details.get(j).productId, details.get(j).priceValue);
                        currency = details.get(j).currency;
                    }
                }
            }

            mCreditsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new BuyCreditsAdapter(
                    getContext(),
                    getSortedProducts(keySet, creditsMap, productResponse.getProducts(), detailsMap),
                    currency);
            // The adapter reports pack clicks to onBuyCreditClicked on this dialog.
            mAdapter.setBuyCreditsListener(this);
            mCreditsRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onPurchasingDisabled() {
        // Hides the pack list and legal text and shows the disabled notice; onGetCredits reverses
        // all three.
        mCreditsRecyclerView.setVisibility(View.GONE);
        mDisabledCreditsText.setVisibility(View.VISIBLE);
        mTermsOfUseAndSale.setVisibility(View.GONE);
    }

    /**
     * Only updateCredits uses this listener, and onDismiss clears it.
     */
    public void setBuyCreditsListener(BuyCreditsListener buyCreditsListener) {
        mBuyCreditsListenerProfileFragment = buyCreditsListener;
    }

    public void removeBuyCreditsListener() {
        mBuyCreditsListenerProfileFragment = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResultEvent activityResultEvent) {
        // The processor recognizes its own purchase request code; any other result goes to the
        // fragment's normal onActivityResult.
        if (!billingProcessor.handleActivityResult(activityResultEvent.getRequestCode(), activityResultEvent.getResultCode(),
                activityResultEvent.getData())) {
            super.onActivityResult(activityResultEvent.getRequestCode(), activityResultEvent.getResultCode(), activityResultEvent.getData());
        }
    }
}
