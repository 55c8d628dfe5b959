package com.telnonor.gb.standard.network.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Credit packs on sale; an empty list means purchasing is disabled.
 */
public class ProductResponse {
	@SerializedName("products")
	private List<Product> products;

	public List<Product> getProducts() {
		return products;
	}
}
