package com.telnonor.gb.standard.mvp.model.search_members;

import com.telnonor.gb.standard.network.model.search.User;

import java.util.ArrayList;
import java.util.List;

/**
 * All users found by a member search, shown as one block.
 */
public class DelegateMembers implements SearchMemberItem {

    private List<User> users = new ArrayList<>();

    public List<User> getUsers() {
        return users;
    }

    public void addUser(User user) {
        this.users.add(user);
    }
}
