/*
 * Common read-only view of an alert: its id, title and summary.
 */
package com.telnonor.gb.standard.network.model.explore;

public interface Alert {

    long getId();

    String getTitle();

    String getSummary();
}
