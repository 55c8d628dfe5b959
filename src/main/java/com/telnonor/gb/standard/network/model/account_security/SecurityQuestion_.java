/*
 * Gson model for one security question: id, question text, active and group integers, and creation
 * and update timestamps kept as strings.
 */
package com.telnonor.gb.standard.network.model.account_security;

import com.google.gson.annotations.SerializedName;

public class SecurityQuestion_ {

    @SerializedName("active")
    private int active;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("group")
    private int group;

    @SerializedName("id")
    private long id;

    @SerializedName("question")
    private String question;

    @SerializedName("updated_at")
    private String updatedAt;

    public int getActive() {
        return active;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getGroup() {
        return group;
    }

    public long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns only the question text, so string conversion shows just that text; it is null when
     * no question was parsed.
     */
    @Override
    public String toString() {
        return question;
    }
}
