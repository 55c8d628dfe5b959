/*
 * Gson model for one account's details: id, enabled flag, names, email, login, dates, locations,
 * gender and linked platform handles. Getters return the stored fields unchanged; nothing is
 * parsed or validated here. Platform handles are read from two places: the object under
 * "linkedAccountsUUID" and the top-level PSN, XBOX_LIVE, WII_U, STEAM and BATTLE_NET keys.
 */
package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountResponse {

    @SerializedName("mlg_id")
    private int mlgId;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("login")
    private String login;

    /**
     * Dates and times stay as the raw JSON strings; callers must parse them in whatever format the
     * server sends.
     */
    @SerializedName("born_at")
    private String bornAt;

    @SerializedName("activated_at")
    private String activatedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("last_login_at")
    private String lastLoginAt;

    /**
     * Starts as an empty list so getLocations is non-null when the key is absent; an explicit JSON
     * null still overwrites it with null.
     */
    @SerializedName("locations")
    private List<MLGLocation> locations = new ArrayList<>();

    @SerializedName("membership_cancellation_date")
    private String membershipCancellationDate;

    @SerializedName("gender")
    private String gender;

    /**
     * Holds the object under "linkedAccountsUUID", typed as LinkedAccount from the linked_accounts
     * package rather than the LinkedAccountsUUID class in this package.
     */
    @SerializedName("linkedAccountsUUID")
    private LinkedAccount linkedAccount;

    /**
     * These read platform keys at the account object's top level and are filled independently of
     * anything nested inside linkedAccount.
     */
    @SerializedName("PSN")
    private String psn;

    @SerializedName("XBOX_LIVE")
    private String xboxLive;

    @SerializedName("WII_U")
    private String wiiU;

    @SerializedName("STEAM")
    private String steam;

    @SerializedName("BATTLE_NET")
    private String battleNet;

    public int getMlgId() {
        return mlgId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getLogin() {
        return login;
    }

    public String getBornAt() {
        return bornAt;
    }

    public String getActivatedAt() {
        return activatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getLastLoginAt() {
        return lastLoginAt;
    }

    public List<MLGLocation> getLocations() {
        return locations;
    }

    public String getMembershipCancellationDate() {
        return membershipCancellationDate;
    }

    public String getGender() {
        return gender;
    }

    public LinkedAccount getLinkedAccount() {
        return linkedAccount;
    }

    public String getPsn() {
        return psn;
    }

    public String getXboxLive() {
        return xboxLive;
    }

    public String getWiiU() {
        return wiiU;
    }

    public String getSteam() {
        return steam;
    }

    public String getBattleNet() {
        return battleNet;
    }
}
