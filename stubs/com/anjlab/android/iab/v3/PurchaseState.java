// Stand-in for the in-app billing library (the store's billing service is not rebuilt).
package com.anjlab.android.iab.v3;

/**
 * State of a purchase; the ordinal is the store's purchase state code.
 */
public enum PurchaseState {
    PurchasedSuccessfully
}
