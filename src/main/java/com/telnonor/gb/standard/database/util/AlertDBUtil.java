/*
 * Records dismissed alert ids in the default Realm and answers whether a given id has been
 * dismissed, with each call opening and closing its own Realm instance.
 */
package com.telnonor.gb.standard.database.util;

import com.telnonor.gb.standard.database.model.AlertDB;

import io.realm.Realm;

public class AlertDBUtil {

    /************************************************
     * Methods
     ************************************************/

    //region Methods

    public static void insertDismissedAlert(long alertId) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        AlertDB dismissedAlert = realm.createObject(AlertDB.class);
        // No existing row is looked up first, so dismissing the same id twice stores two rows;
        // isDismissed only tests for a nonzero count.
        dismissedAlert.setId(alertId);

        realm.commitTransaction();

        realm.close();
    }

    public static boolean isDismissed(long alertId) {
        Realm realm = Realm.getDefaultInstance();

        long queryCount = realm.where(AlertDB.class)
                .equalTo("id", alertId)
                .count();

        realm.close();

        return queryCount != 0;
    }

    //endregion
}
