package com.telnonor.gb.standard.util;

import java.util.Collection;

public class CollectionsUtil {
    /**
     * Null-checking utility by checking if collection is null or empty
     *
     * @param collection
     * @return a boolean value for if collection is null or empty
     */
    public static boolean isNullOrEmpty(Collection collection) {
        // Null is checked first, so isEmpty is never called on null.
        return collection == null || collection.isEmpty();
    }
}
