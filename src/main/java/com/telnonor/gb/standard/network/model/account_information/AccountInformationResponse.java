/*
 * Gson target for the account details reply. Each field is filled from the snake_case key beside
 * it and has only a getter, so an instance does not change after parsing. A key missing from the
 * reply leaves its field null, and the getters return that null as is.
 */
package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;

/**
 * Account details as shown on the edit screen. country and state are codes, timezone is a name.
 */
public class AccountInformationResponse {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    /**
     * Kept as the raw string from the reply; AccountRequest has no such field, so it is shown but
     * never sent back.
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;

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

    /**
     * The timezone is a name, in the same form as Timezone.getName(), not a numeric id.
     */
    @SerializedName("timezone")
    private String timezone;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTimezone() {
        return timezone;
    }
}
