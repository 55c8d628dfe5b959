/*
 * Reply envelope for product data: a numeric status code and status text next to the data object,
 * all filled by Gson.
 */
package com.telnonor.gb.standard.network.model.store;

import com.google.gson.annotations.SerializedName;

public class ProductResponseWrapper {
	/**
	 * Stays 0 if the key is missing.
	 */
	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("status_text")
	private String statusText;

	@SerializedName("data")
	private ProductResponse data;

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusText() {
		return statusText;
	}

	public ProductResponse getData() {
		return data;
	}
}
