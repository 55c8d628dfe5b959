/*
 * A read-only support ticket record that Gson fills from twelve JSON keys, with a getter for each
 * field and one derived getter that scales createTime by 1000.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;

public class SupportTicket {

    @SerializedName("id")
    private long id;

    @SerializedName("closeTime")
    private long closeTime;

    @SerializedName("createTime")
    private long createTime;

    @SerializedName("userId")
    private long userId;

    @SerializedName("arenaId")
    private long arenaId;

    @SerializedName("arenaTitle")
    private String arenaTitle;

    @SerializedName("teamId")
    private long teamId;

    @SerializedName("ticketType")
    private String ticketType;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("statusName")
    private String statusName;

    /**
     * Gson maps the is-prefixed keys directly, and the getters keep the same names.
     */
    @SerializedName("isOpen")
    private boolean isOpen;

    @SerializedName("isPublic")
    private boolean isPublic;

    public long getId() {
        return id;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Multiplies the stored value by 1000 in long arithmetic; for example, 1700000000 becomes
     * 1700000000000, which would overflow an int. closeTime has no scaled counterpart, so values
     * from the two getters are on different scales.
     */
    public long getCreateTimeMillis() {
        return createTime * 1000;
    }

    public long getUserId() {
        return userId;
    }

    public long getArenaId() {
        return arenaId;
    }

    public String getArenaTitle() {
        return arenaTitle;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
