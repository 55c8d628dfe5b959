/*
 * Answers join-competition questions from a linked-accounts response and an account status. Both
 * must be non-null and are supplied together through from(), because the constructor is private.
 * Platform lookups scan body items, and the platforms inside each item, in list order, so the
 * first match wins. Credit questions read the balance from the account status.
 */
package com.telnonor.gb.standard.network.model.ladder.join;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.linked_accounts.BodyItem;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.Util;

public class JoinCompetitionData {

    private LinkedAccountsResponse linkedAccountsResponse;
    private AccountStatus accountStatus;

    private JoinCompetitionData(LinkedAccountsResponse linkedAccountsResponse, AccountStatus accountStatus){
        this.linkedAccountsResponse = linkedAccountsResponse;
        this.accountStatus = accountStatus;
    }

    public static JoinCompetitionData from(@NonNull LinkedAccountsResponse linkedAccountsResponse,
                                           @NonNull AccountStatus accountStatus){
        Util.requireNonNull(linkedAccountsResponse);
        Util.requireNonNull(accountStatus);

        return new JoinCompetitionData(linkedAccountsResponse, accountStatus);

    }

    /**
     * Returns the first linked account of the first body item that lists this platform. It returns
     * null when no item lists the platform, or when the matching item has no linked accounts. The
     * labeled break ends both loops, so later items listing the same platform are never consulted.
     */
    @Nullable
    public LinkedAccount getLinkedAccount(long platformId){

        LinkedAccount linkedAccount = null;

        search:
        for(BodyItem bodyItem : linkedAccountsResponse.getBody()){
            for(Platform platform : bodyItem.getPlatforms()){
                if(platform.getId() == platformId) {
                    if (!CollectionsUtil.isNullOrEmpty(bodyItem.getLinkedAccounts()))
                        linkedAccount = bodyItem.getLinkedAccounts().get(0);
                    break search;
                }
            }
        }

        return linkedAccount;
    }

    /**
     * Performs the same search as getLinkedAccount but returns the item's network. When no
     * platform matches, it throws IllegalStateException instead of returning null.
     */
    public Network getNetwork(long platformId){

        for(BodyItem bodyItem : linkedAccountsResponse.getBody()){
            for(Platform platform : bodyItem.getPlatforms()){
                if(platform.getId() == platformId){
                    return bodyItem.getNetwork();
                }
            }
        }

        throw new IllegalStateException("There is no platform with platform-id: "+platformId);

    }

    public boolean isAccountInformationComplete() {
        return accountStatus.isAccountInformationComplete();
    }

    /**
     * A price equal to the balance counts as enough. With a balance of 50, a price of 50 returns
     * true and 51 returns false.
     */
    public boolean userHasEnoughCredits(long ladderPrice){
        return ladderPrice <= accountStatus.getCreditBalance();
    }

    public long getUserCreditsBalance(){
        return accountStatus.getCreditBalance();
    }
}
