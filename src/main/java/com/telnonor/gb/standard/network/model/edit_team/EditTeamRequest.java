/*
 * Payload for an edit-team request, built with the nested builder and turned into JSON by Gson
 * using the annotated keys. The team id is required by the builder's constructor, while name,
 * website, sponsor and blast are optional and stay null unless set. The built object has no
 * setters, so its values are fixed once build() runs.
 */
package com.telnonor.gb.standard.network.model.edit_team;

import com.google.gson.annotations.SerializedName;

public class EditTeamRequest {
    @SerializedName("teamId")
    private long teamId;
    @SerializedName("name")
    private String name;
    /**
     * The Java field is webSite, but the JSON key is "website".
     */
    @SerializedName("website")
    private String webSite;
    @SerializedName("sponsor")
    private String sponsor;
    @SerializedName("blast")
    private String blast;

    public static class EditTeamRequestBuilder {
        private long teamId;
        private String name;
        private String webSite;
        private String sponsor;
        private String blast;

        /**
         * The team id is the builder's only required value; setTeamId can still overwrite it
         * before build().
         */
        public EditTeamRequestBuilder(long teamId) {
            this.teamId = teamId;
        }

        public EditTeamRequestBuilder setTeamId(long teamId) {
            this.teamId = teamId;
            return this;
        }

        /**
         * Each setter returns the builder, so calls can be chained, for example new
         * EditTeamRequestBuilder(7).setName("A").build(). A later call to the same setter replaces
         * the earlier value.
         */
        public EditTeamRequestBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public EditTeamRequestBuilder setWebSite(String webSite) {
            this.webSite = webSite;
            return this;
        }

        public EditTeamRequestBuilder setSponsor(String sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public EditTeamRequestBuilder setBlast(String blast) {
            this.blast = blast;
            return this;
        }

        public EditTeamRequest build() {
            return new EditTeamRequest(this);
        }
    }

    /**
     * Private, so a request can only come from build(). It copies the builder's values at that
     * moment, so changing the builder afterwards does not change a request already built.
     */
    private EditTeamRequest(EditTeamRequestBuilder builder) {
        this.teamId = builder.teamId;
        this.name = builder.name;
        this.webSite = builder.webSite;
        this.sponsor = builder.sponsor;
        this.blast = builder.blast;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getBlast() {
        return blast;
    }
}
