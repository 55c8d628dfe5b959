package com.telnonor.gb.standard.network.model.desk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Articles of one help desk topic, listed under "_embedded" -> "entries".
 */
public class DeskResponse {

    @SerializedName("_embedded")
    private Embedded embedded;

    public Embedded getEmbedded() {
        return embedded;
    }

    public static class Embedded {

        @SerializedName("entries")
        private List<Entry> entries;

        public List<Entry> getEntries() {
            return entries;
        }
    }

    /**
     * One article: its subject and the public page that shows it.
     */
    public static class Entry {

        @SerializedName("subject")
        private String subject;

        @SerializedName("public_url")
        private String publicUrl;

        public String getSubject() {
            return subject;
        }

        public String getPublicUrl() {
            return publicUrl;
        }
    }
}
