/*
 * Top level of the search reply: the result body plus the notice and error lists.
 */
package com.telnonor.gb.standard.network.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse {
	@SerializedName("body")
	private SearchBody body;

	/**
	 * Elements are typed Object, so Gson builds them as maps, lists, strings, numbers or booleans
	 * to match the JSON. Missing keys leave these lists empty.
	 */
	@SerializedName("notices")
	private List<Object> notices = new ArrayList<>();

	@SerializedName("errors")
	private List<Object> errors = new ArrayList<>();

	public List<Object> getNotices() {
		return notices;
	}

	public List<Object> getErrors() {
		return errors;
	}

	public SearchBody getBody() {
		return body;
	}
}
