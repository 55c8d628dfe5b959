/*
 * Null-tolerant String helpers: concatenating a list with or without a delimiter, and two ways to
 * upper-case the first character. Null or empty input returns an empty string despite the @NonNull
 * annotations, which are not enforced at runtime.
 */
package com.telnonor.gb.standard.util;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Utility class for String.
 */
public class StringUtil {

    /**
     * Null-checking utility for the String s
     *
     * @param s
     * @return a boolean value for if s is null or empty
     */
    public static boolean nullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Concatenates in list order with no separator, so ["a","b"] gives "ab".
     */
    public static String join(@NonNull List<String> strings) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();

        for (String str : strings) {
            builder.append(str);
        }
        return builder.toString();
    }

    public static String join(@NonNull List<String> strings, @NonNull String _delimiter) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }

        if (_delimiter == null || _delimiter.isEmpty()) {
            return join(strings);
        }

        StringBuilder builder = new StringBuilder();
        // Appends every element but the last followed by the delimiter, then the last alone.
        // ["a","b","c"] with ", " gives "a, b, c", and a single element skips the loop.
        int last_index = strings.size() - 1;
        int index = 0;

        while (index < last_index) {
            builder.append(strings.get(index))
                    .append(_delimiter);
            index++;
        }
        builder.append(strings.get(last_index));

        return builder.toString();
    }

    public static String capitalizeFirstLetter(@NonNull String string) {
        if (string == null || string.isEmpty()) return "";
        if (string.length() == 1) return string.toUpperCase();
        // Lower-cases the rest in the default locale, so "hELLO" becomes "Hello".
        return string.substring(0, 1).toUpperCase() + string.toLowerCase().substring(1);
    }

    public static String capitalizeOnlyFirstLetter(@NonNull String string) {
        if (string == null || string.isEmpty()) return "";
        if (string.length() == 1) return string.toUpperCase();
        // Keeps the rest as is, so "hELLO" becomes "HELLO".
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }
}
