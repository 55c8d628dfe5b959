package com.telnonor.gb.standard.network.model.store;

import com.google.gson.annotations.SerializedName;

/**
 * A credit pack on sale. sku starts with the credit count and "_"; the price shown is replaced by
 * the one the Play store gives.
 */
public class Product {
	@SerializedName("sku")
	private String sku;

	@SerializedName("title")
	private String title;

	@SerializedName("price")
	private Double price;

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getTitle() {
		return title;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}
}
