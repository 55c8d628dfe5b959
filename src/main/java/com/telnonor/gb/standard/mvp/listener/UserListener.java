/*
 * Callback contract reporting the User model that was clicked.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.search.User;

public interface UserListener {

    void onClickUser(User userModel);
}
