/*
 * Gson model for one list element, whose question data sits one level deeper under the
 * "security_question" key.
 */
package com.telnonor.gb.standard.network.model.account_security;

import com.google.gson.annotations.SerializedName;

public class SecurityQuestion {
    @SerializedName("security_question")
    private SecurityQuestion_ securityQuestion;

    public SecurityQuestion_ getSecurityQuestion() {
        return securityQuestion;
    }
}
