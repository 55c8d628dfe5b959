/*
 * Request body for saving account details. Everything is set at once through the constructor and
 * there are no setters. Gson writes each field under the key beside it and, with its default
 * settings, leaves out fields that are null.
 */
package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;

/**
 * New account details, sent inside {"account": ...}. Same keys as AccountInformationResponse.
 */
public class AccountRequest {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("street_address")
    private String streetAddress;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("state")
    private String state;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("timezone")
    private String timezone;

    /**
     * All nine parameters are Strings, so swapped arguments still compile and send values under
     * the wrong keys; there is no date of birth, so this request cannot change it.
     */
    public AccountRequest(String firstName, String lastName, String gender, String streetAddress, String city,
                          String country, String state, String postcode, String timezone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.streetAddress = streetAddress;
        this.city = city;
        this.country = country;
        this.state = state;
        this.postcode = postcode;
        this.timezone = timezone;
    }
}
