/*
 * Stores product id/value pairs in the default Realm and reads them back ordered by value, either
 * as a map or as a list of GoogleProduct objects. All inserts happen in one transaction, and each
 * method opens and closes its own Realm.
 */
package com.telnonor.gb.standard.database.util;

import com.telnonor.gb.standard.database.model.GoogleProductIdDB;
import com.telnonor.gb.standard.network.model.app_config.GoogleProduct;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GoogleProductIdDBUtil {
    public static void updateOrInsertProductId(List<GoogleProduct> productList) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        for (GoogleProduct googleProduct : productList) {
            GoogleProductIdDB productId = realm.where(GoogleProductIdDB.class)
                    .equalTo("productId", googleProduct.getId())
                    .findFirst();

            // Only ids not yet stored are inserted; an id already present keeps its old value even
            // if the incoming value differs.
            if (productId == null) {
                productId = realm.createObject(GoogleProductIdDB.class);

                productId.setProductId(googleProduct.getId());
                productId.setValue(googleProduct.getValue());
            }
        }

        realm.commitTransaction();

        realm.close();
    }

    public static LinkedHashMap<String, Integer> getProductIds() {
        // LinkedHashMap keeps insertion order, so iterating it yields ids in ascending value order
        // as sorted by the query below; stored a=5 and b=1 iterate as b then a.
        LinkedHashMap<String, Integer> googleProducts = new LinkedHashMap<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<GoogleProductIdDB> googleProductIdDBList = realm.where(GoogleProductIdDB.class).findAllSorted("value");

        for (GoogleProductIdDB googleProductIdDB : googleProductIdDBList) {
            googleProducts.put(googleProductIdDB.getProductId(), googleProductIdDB.getValue());
        }

        realm.close();

        return googleProducts;
    }

    public static List<GoogleProduct> getAllProducts() {
        List<GoogleProduct> googleProducts = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<GoogleProductIdDB> googleProductIdDBList = realm.where(GoogleProductIdDB.class).findAllSorted("value");

        for (GoogleProductIdDB googleProductIdDB : googleProductIdDBList) {
            // New GoogleProduct objects hold the read values, so the returned list stays usable
            // after the Realm is closed.
            googleProducts.add(new GoogleProduct(googleProductIdDB.getProductId(), googleProductIdDB.getValue()));
        }

        realm.close();

        return googleProducts;
    }
}
