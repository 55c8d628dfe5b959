/*
 * Describes one purchase, sent inside a BuyCreditsRequest. It is filled through the nested builder
 * and written to JSON by Gson, and the outer class exposes no getters.
 */
package com.telnonor.gb.standard.network.model.store;

import com.google.gson.annotations.SerializedName;

public class PurchasePayload {
	@SerializedName("developer_payload")
	private String developerPayload;

	/**
	 * The primitive fields (time, state and the auto-renew flag) start at 0 or false and are
	 * always serialized. An unset one is therefore sent as 0 or false rather than left out.
	 */
	@SerializedName("purchase_time")
	private long purchaseTime;

	@SerializedName("purchase_state")
	private int purchaseState;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("auto_renewing")
	private boolean autoRenewing;

	@SerializedName("package_name")
	private String packageName;

	@SerializedName("purchase_token")
	private String purchaseToken;

	public static final class PurchasePayloadBuilder {
		private String developerPayload;
		private long purchaseTime;
		private int purchaseState;
		private String productId;
		private String orderId;
		private boolean autoRenewing;
		private String packageName;
		private String purchaseToken;

		/**
		 * Private, so the static PurchasePayload() factory, which shares the outer class's name,
		 * is how callers get a builder.
		 */
		private PurchasePayloadBuilder() {
		}

		public static PurchasePayloadBuilder PurchasePayload() {
			return new PurchasePayloadBuilder();
		}

		/**
		 * Setters can be called in any order and return this for chaining. The last call for a
		 * field wins.
		 */
		public PurchasePayloadBuilder withAutoRenewing(boolean val) {
			autoRenewing = val;
			return this;
		}

		public PurchasePayloadBuilder withOrderId(String val) {
			orderId = val;
			return this;
		}

		public PurchasePayloadBuilder withPackageName(String val) {
			packageName = val;
			return this;
		}

		public PurchasePayloadBuilder withProductId(String val) {
			productId = val;
			return this;
		}

		public PurchasePayloadBuilder withPurchaseTime(long val) {
			purchaseTime = val;
			return this;
		}

		public PurchasePayloadBuilder withPurchaseState(int val) {
			purchaseState = val;
			return this;
		}

		public PurchasePayloadBuilder withDeveloperPayload(String val) {
			developerPayload = val;
			return this;
		}

		public PurchasePayloadBuilder withPurchaseToken(String val) {
			purchaseToken = val;
			return this;
		}

		/**
		 * Copies every builder field into a new payload, so one builder can produce several
		 * payloads, each reflecting the values set before its build() call.
		 */
		public PurchasePayload build() {
			PurchasePayload purchasePayload = new PurchasePayload();
			purchasePayload.developerPayload = this.developerPayload;
			purchasePayload.purchaseTime = this.purchaseTime;
			purchasePayload.purchaseState = this.purchaseState;
			purchasePayload.productId = this.productId;
			purchasePayload.orderId = this.orderId;
			purchasePayload.autoRenewing = this.autoRenewing;
			purchasePayload.packageName = this.packageName;
			purchasePayload.purchaseToken = this.purchaseToken;
			return purchasePayload;
		}
	}
}
