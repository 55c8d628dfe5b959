/*
 * Read-only model of one input field in a challenge template, filled by Gson from JSON and exposed
 * only through getters. Each field carries an id, a type and a title, an optional list of answer
 * choices with a default, linked mapset ids, a required flag and bounds on how many answers are
 * allowed.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChallengeTemplateField {

    @SerializedName("defaultOption")
    private String defaultOption;


    /**
     * The class has an implicit no-argument constructor, so Gson runs these initializers and
     * leaves empty lists when the JSON omits the keys; an explicit JSON null still sets them to
     * null.
     */
    @SerializedName("mapsetIds")
    private List<Long> mapsetIds = new ArrayList<>();
    @SerializedName("options")
    private List<String> options = new ArrayList<>();
    @SerializedName("required")
    private boolean required;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private long id;

    @SerializedName("minAnswers")
    private long minAnswers;

    @SerializedName("maxAnswers")
    private long maxAnswers;

    /**
     * The leading underscore is needed because private is a Java keyword, while the JSON key stays
     * private.
     */
    @SerializedName("private")
    private boolean _private;

    public boolean is_private() {
        return _private;
    }

    public String getDefaultOption() {
        return defaultOption;
    }

    public long getId() {
        return id;
    }

    public List<Long> getMapsetIds() {
        return mapsetIds;
    }

    public long getMaxAnswers() {
        return maxAnswers;
    }

    public long getMinAnswers() {
        return minAnswers;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean isRequired() {
        return required;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
