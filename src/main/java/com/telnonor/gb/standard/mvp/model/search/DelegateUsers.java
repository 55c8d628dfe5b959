package com.telnonor.gb.standard.mvp.model.search;

import com.telnonor.gb.standard.network.model.search.User;

import java.util.ArrayList;
import java.util.List;

/**
 * All users of one search result, shown as one block.
 */
public class DelegateUsers implements SearchItem {

    private List<User> users = new ArrayList<>();

    public List<User> getUsers() {
        return users;
    }

    public void addUser(User user) {
        this.users.add(user);
    }
}
