/*
 * Keeps a search history in the default Realm: insertSearchTerm appends one row per call,
 * selectSearchTerms returns up to the last six rows of the unsorted results in reverse order, and
 * deleteSearchTerms removes every row. Each method opens and closes its own Realm.
 */
package com.telnonor.gb.standard.database.util;

import com.telnonor.gb.standard.database.model.SearchTermDB;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SearchHistoryDBUtil {
    public static void insertSearchTerm(String searchTerm) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        SearchTermDB searchTermDB = realm.createObject(SearchTermDB.class);
        searchTermDB.setTerm(searchTerm);

        realm.commitTransaction();

        realm.close();
    }

    public static List<String> selectSearchTerms() {
        //region Realm Setup

        final List<String> searchTermsList = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        // takeLast(6) below keeps the final six rows; with ten rows r1..r10 it collects r5..r10,
        // which the reverse turns into r10..r5.
        RealmResults<SearchTermDB> realmResults = realm.where(SearchTermDB.class).findAll();

        //endregion

        //region Realm Query

        Observable.from(realmResults).takeLast(6).subscribe(new Subscriber<SearchTermDB>() {
            @Override
            public void onCompleted() {
                if (!realm.isClosed()) {
                    realm.close();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!realm.isClosed()) {
                    realm.close();
                }
            }

            @Override
            public void onNext(SearchTermDB searchTermDB) {
                searchTermsList.add(searchTermDB.getTerm());
            }
        });

        // Observable.from without a scheduler emits synchronously, so onCompleted or onError has
        // normally closed the Realm already; the check keeps close from running twice.
        if (!realm.isClosed()) {
            realm.close();
        }

        //endregion

        Collections.reverse(searchTermsList);

        return searchTermsList;
    }

    public static void deleteSearchTerms() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<SearchTermDB> realmResults = realm.where(SearchTermDB.class).findAll();

        realm.beginTransaction();
        // Deletion requires the write transaction opened just above.
        realmResults.deleteAllFromRealm();
        realm.commitTransaction();

        realm.close();
    }
}
