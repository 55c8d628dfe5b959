package com.telnonor.gb.standard.network.model;

/**
 * Kind of competition. getValue() is the text the API uses (Match and Team compare with it).
 */
public enum CompetitionType {
    LADDER("LADDER"),
    TOURNAMENT("TOURNAMENT");

    private final String value;

    CompetitionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
