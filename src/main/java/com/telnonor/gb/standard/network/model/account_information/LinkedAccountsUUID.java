/*
 * Gson model mapping the five platform keys PSN, XBOX_LIVE, WII_U, STEAM and BATTLE_NET to
 * strings, each null when its key is absent; AccountResponse also declares fields for these key
 * names.
 */
package com.telnonor.gb.standard.network.model.account_information;

import com.google.gson.annotations.SerializedName;

public class LinkedAccountsUUID {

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
