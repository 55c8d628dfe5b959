/*
 * Root of the app configuration JSON: Gson parses each top-level key, such as "profile",
 * "version", "api" or "desk_support", into its own section object, reached through getters. Any
 * section is null if its key is missing, so callers must check before chaining calls like
 * getVersion().getMinimumVersion(). Seven sections have setters that let callers replace a parsed
 * section in place, while google, profile and store can only be read.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    /**
     * The key is "profile", but the field and getter use the ProfileConfig name.
     */
    @SerializedName("profile")
    private ProfileConfig profileConfig;
    @SerializedName("google")
    private Google google;
    @SerializedName("version")
    private Version version;
    @SerializedName("status")
    private Status status;
    @SerializedName("mixpanel")
    private Mixpanel mixpanel;
    @SerializedName("facebook")
    private Facebook facebook;
    /**
     * Holds the host pair used elsewhere; replacing it through setApi affects only this AppConfig
     * instance.
     */
    @SerializedName("api")
    private Api api;
    @SerializedName("desk_support")
    private DeskSupport deskSupport;
    @SerializedName("store")
    private Store store;
    @SerializedName("sso")
    private Sso sso;

    public Google getGoogle() {
        return google;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Mixpanel getMixpanel() {
        return mixpanel;
    }

    public void setMixpanel(Mixpanel mixpanel) {
        this.mixpanel = mixpanel;
    }

    public Facebook getFacebook() {
        return facebook;
    }

    public void setFacebook(Facebook facebook) {
        this.facebook = facebook;
    }

    public Api getApi() {
        return api;
    }

    public void setApi(Api api) {
        this.api = api;
    }

    public Sso getSso() {
        return sso;
    }

    public void setSso(Sso sso) {
        this.sso = sso;
    }

    public DeskSupport getDeskSupport() {
        return deskSupport;
    }

    public void setDeskSupport(DeskSupport deskSupport) {
        this.deskSupport = deskSupport;
    }

    public ProfileConfig getProfileConfig() {
        return profileConfig;
    }

    public Store getStore() {
        return store;
    }
}
