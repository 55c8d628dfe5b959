/*
 * Holds one search result of games and users, plus a total count for each, as Gson reads them.
 */
package com.telnonor.gb.standard.network.model.search;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

import java.util.ArrayList;
import java.util.List;

public class SearchBody {
	/**
	 * Each total comes from its own key, not from a list size, so it need not match that list's
	 * length.
	 */
	@SerializedName("totalGamesCount")
	private int totalGamesCount;

	/**
	 * The list starts empty because Gson runs the default constructor first, so a missing key
	 * gives an empty list rather than null.
	 */
	@SerializedName("gamesWithPlatforms")
	private List<GameWithPlatforms> gamesWithPlatforms = new ArrayList<>();

	@SerializedName("totalUsersCount")
	private int totalUsersCount;

	@SerializedName("users")
	private List<User> users = new ArrayList<>();

	public int getTotalGamesCount() {
		return totalGamesCount;
	}

	public List<GameWithPlatforms> getGamesWithPlatforms() {
		return gamesWithPlatforms;
	}

	public int getTotalUsersCount() {
		return totalUsersCount;
	}

	public List<User> getUsers() {
		return users;
	}
}
