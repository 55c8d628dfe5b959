/*
 * Request body for buying credits, set once through the constructor: a sku, a quantity, and
 * purchase details that Gson nests under the payload key.
 */
package com.telnonor.gb.standard.network.model.store;

import com.google.gson.annotations.SerializedName;

public class BuyCreditsRequest {
	@SerializedName("sku")
	private String sku;

	/**
	 * As a primitive, quantity is always written to the JSON, even when it is 0.
	 */
	@SerializedName("quantity")
	private int quantity;

	@SerializedName("payload")
	private PurchasePayload payload;

	public BuyCreditsRequest(String sku, int quantity, PurchasePayload payload) {
		this.sku = sku;
		this.quantity = quantity;
		this.payload = payload;
	}

	public String getSku() {
		return sku;
	}

	public int getQuantity() {
		return quantity;
	}

	public PurchasePayload getPayload() {
		return payload;
	}
}
