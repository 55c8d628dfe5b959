// Stand-in for the in-app billing library (the store's billing service is not rebuilt).
package com.anjlab.android.iab.v3;

/**
 * Billing response codes.
 */
public class Constants {
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
}
