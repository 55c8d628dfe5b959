// Stand-in for the in-app billing library (the store's billing service is not rebuilt).
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Nothing is ever paid: a purchase reports onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED).
 * Only test code may set paidForTests, and then a purchase reports onProductPurchased with a new
 * purchase token and the product stays owned until consumed. The store listing comes from the
 * system property "standin.billing.catalog", a JSON object such as
 * {"com.example.500_x":{"price":4.99,"currency":"USD"}}; a product not in it is unavailable
 * (BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE). Answers come on the main thread.
 */
public class BillingProcessor {
    public static final String CATALOG_PROPERTY = "standin.billing.catalog";

    /** Set only by test code: purchases then succeed. */
    public static volatile boolean paidForTests;

    /** Owned (bought, not yet consumed) products of the device's store account. */
    private static final Map<String, TransactionDetails> owned = new LinkedHashMap<>();

    private final Context context;
    private final IBillingHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean released;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.context = context.getApplicationContext();
        this.handler = handler;
        post(handler::onBillingInitialized);
    }

    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public boolean isOneTimePurchaseSupported() {
        return true;
    }

    /** The owned products are kept here, so there is nothing to load. */
    public boolean loadOwnedPurchasesFromGoogle() {
        return true;
    }

    public List<String> listOwnedProducts() {
        synchronized (owned) {
            return new ArrayList<>(owned.keySet());
        }
    }

    public boolean consumePurchase(String productId) {
        synchronized (owned) {
            return owned.remove(productId) != null;
        }
    }

    /** Listings of the requested products that are in the catalogue. */
    public List<SkuDetails> getPurchaseListingDetails(ArrayList<String> productIdList) {
        JSONObject catalog = catalog();
        List<SkuDetails> details = new ArrayList<>();
        for (String productId : productIdList) {
            JSONObject listing = catalog.optJSONObject(productId);
            if (listing != null) {
                details.add(new SkuDetails(productId, listing.optDouble("price"), listing.optString("currency")));
            }
        }
        return details;
    }

    public boolean purchase(Activity activity, final String productId) {
        post(() -> {
            int error = 0;
            TransactionDetails details = null;
            synchronized (owned) {
                if (!catalog().has(productId)) {
                    error = Constants.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE;
                } else if (owned.containsKey(productId)) {
                    error = Constants.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED;
                } else if (!paidForTests) {
                    error = Constants.BILLING_RESPONSE_RESULT_USER_CANCELED;
                } else {
                    details = newTransaction(productId);
                    owned.put(productId, details);
                }
            }
            if (details != null) {
                handler.onProductPurchased(productId, details);
            } else {
                handler.onBillingError(error, null);
            }
        });
        return true;
    }

    /** No purchase screen is started, so no activity result belongs to this processor. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        released = true;
    }

    private TransactionDetails newTransaction(String productId) {
        PurchaseData data = new PurchaseData();
        data.orderId = UUID.randomUUID().toString();
        data.packageName = context.getPackageName();
        data.productId = productId;
        data.purchaseTime = new Date();
        data.purchaseState = PurchaseState.PurchasedSuccessfully;
        data.developerPayload = "inapp:" + productId;
        data.purchaseToken = UUID.randomUUID().toString();
        data.autoRenewing = false;
        return new TransactionDetails(new PurchaseInfo(data));
    }

    private static JSONObject catalog() {
        String value = System.getProperty(CATALOG_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            throw new IllegalStateException(CATALOG_PROPERTY + " is not a JSON object: " + e.getMessage());
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            if (!released) {
                runnable.run();
            }
        });
    }
}
