/*
 * Search item holding a user count that stays mutable through its setter.
 */
package com.telnonor.gb.standard.mvp.model.search;

public class DelegateUsersLabel implements SearchItem {

    private int totalUsersCount;

    public DelegateUsersLabel(int totalUsersCount) {
        this.totalUsersCount = totalUsersCount;
    }

    public int getTotalUsersCount() {
        return totalUsersCount;
    }

    public void setTotalUsersCount(int totalUsersCount) {
        this.totalUsersCount = totalUsersCount;
    }
}
