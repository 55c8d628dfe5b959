// Stand-in for the in-app billing library (the store's billing service is not rebuilt).
package com.anjlab.android.iab.v3;

/**
 * The store listing of one product.
 */
public class SkuDetails {
    public final String productId;
    public final Double priceValue;
    public final String currency;

    SkuDetails(String productId, Double priceValue, String currency) {
        this.productId = productId;
        this.priceValue = priceValue;
        this.currency = currency;
    }
}
