/*
 * Realm-persisted single search string that SearchHistoryDBUtil appends one row at a time and
 * reads back; accessors route through realmGet$/realmSet$.
 */
package com.telnonor.gb.standard.database.model;

import io.realm.RealmObject;
import io.realm.SearchTermDBRealmProxyInterface;

public class SearchTermDB extends RealmObject implements SearchTermDBRealmProxyInterface {
    private String term;

    public String getTerm() {
        return realmGet$term();
    }

    public void setTerm(String term) {
        realmSet$term(term);
    }

    @Override
    public String realmGet$term() {
        return term;
    }

    @Override
    public void realmSet$term(String term) {
        this.term = term;
    }
}
