// Stand-in for the in-app billing library (the store's billing service is not rebuilt).
package com.anjlab.android.iab.v3;

/**
 * A purchase as the store reports it.
 */
public class PurchaseInfo {
    public final PurchaseData purchaseData;

    PurchaseInfo(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }
}
