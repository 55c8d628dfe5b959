// Stand-in for the in-app billing library (the store's billing service is not rebuilt).
package com.anjlab.android.iab.v3;

import java.util.Date;

/**
 * The data of one purchase.
 */
public class PurchaseData {
    public String orderId;
    public String packageName;
    public String productId;
    public Date purchaseTime;
    public PurchaseState purchaseState;
    public String developerPayload;
    public String purchaseToken;
    public boolean autoRenewing;
}
