/*
 * Read-only metadata, filled by Gson, that describes what a ladder needs to build a match
 * challenge. It holds the template, its input fields, whether maps apply, and the mapsets that can
 * be chosen.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;

import java.util.List;

public class LadderMatchChallengeMeta {
    @SerializedName("ladderId")
    private long ladderId;
    @SerializedName("fields")
    private List<ChallengeTemplateField> fields = null;
    @SerializedName("hasMaps")
    private boolean hasMaps;
    @SerializedName("challengeTemplate")
    private ChallengeTemplate challengeTemplate;
    @SerializedName("mapsets")
    private List<Mapset> mapsets = null;


    public ChallengeTemplate getChallengeTemplate() {
        return challengeTemplate;
    }

    public List<ChallengeTemplateField> getFields() {
        return fields;
    }

    public boolean isHasMaps() {
        return hasMaps;
    }

    public long getLadderId() {
        return ladderId;
    }

    public List<Mapset> getMapsets() {
        return mapsets;
    }
}
