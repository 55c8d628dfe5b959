/*
 * Kinds of purchase for an invite; Gson writes each constant's name as the JSON value.
 */
package com.telnonor.gb.standard.network.model.competition.manage_team;

public enum PurchaseType {
    STANDARD, GIFT, COMPLIMENTARY
}
