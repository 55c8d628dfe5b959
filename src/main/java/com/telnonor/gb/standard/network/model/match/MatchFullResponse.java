package com.telnonor.gb.standard.network.model.match;

import android.content.Context;

import com.telnonor.gb.standard.network.model.match.private_data.MatchCancellation;
import com.telnonor.gb.standard.network.model.match.private_data.MatchPrivateResponse;
import com.telnonor.gb.standard.network.model.match.private_data.MatchReport;
import com.telnonor.gb.standard.network.model.match.private_data.SupportTicket;
import com.telnonor.gb.standard.network.model.match.private_data.UserUpdates;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper for both public and private match details. Adds some useful methods
 * to improve readability and abstraction.
 */
public class MatchFullResponse {
    /**
     * Always expected to be present. Most methods dereference it without a check.
     */
    private MatchResponse publicData;
    /**
     * Null when the user is a guest. Every private accessor checks this first.
     */
    private MatchPrivateResponse privateData;

    public MatchFullResponse(MatchResponse publicResponse,
                             MatchPrivateResponse privateResponse) {
        publicData = publicResponse;
        privateData = privateResponse;
    }

    public String getMatchStatus() {
        // COMPLETED is split by competition type. Any non-ladder completed match becomes
        // COMPLETED_TOURNAMENT, and other statuses pass through unchanged.
        if (publicData.getMatch().getStatus().equals("COMPLETED")) {
            return publicData.getMatch().isLadderMatch() ?
                    "COMPLETED_LADDER" : "COMPLETED_TOURNAMENT";
        } else {
            return publicData.getMatch().getStatus();
        }
    }

    public Match getMatch() {
        return publicData.getMatch();
    }

    public long getMatchId() {
        return publicData.getMatch().getId();
    }

    public long getPlayTime() {
        return publicData.getMatch().getPlayTime();
    }

    public MatchResponse getPublicData() {
        return publicData;
    }

    public MatchPrivateResponse getPrivateData() {
        return privateData;
    }

    /**
     * @return Private fields when the user is logged in, public fields otherwise.
     */
    public List<Field> getAllFields() {
        // Private fields replace the public ones when present rather than being merged with them.
        return privateData != null ? privateData.getFields() : publicData.getPublicFields();
    }

    /**
     * Checks if any team has requested match cancellation.
     * @return True if a team (my team or opponent team) has requested match cancellation,
     * false otherwise.
     */
    public boolean cancellationRequestExists() {
        return privateData != null && privateData.getMatchCancellation() != null;
    }

    /**
     * Checks if my team has requested match cancellation.
     * @return True if my team has requested match cancellation,
     * false otherwise.
     */
    public boolean myTeamRequestedCancellation() {
        return privateData != null && privateData.getMatchCancellation() != null &&
                (privateData.getTeamMember().getTeamId() == privateData.getMatchCancellation().getTeamId());
    }

    /**
     * Checks if the user is Leader or Captain in my team.
     * @return Returns true if User is Leader or Captain in my team
     * false otherwise.
     */
    public boolean iAmAllowedToHandleCancellation() {
        // Matches role names exactly and case-sensitively against "Leader" and "Captain".
        return (privateData != null &&
                (privateData.getTeamMember().getTeamRole().getRoleName().equals("Leader") ||
                        privateData.getTeamMember().getTeamRole().getRoleName().equals("Captain")));
    }

    /**
     * Checks if the user is Leader or Captain in my team.
     * @return Returns true if User is Leader or Captain in my team
     * false otherwise.
     */
    public boolean iAmAllowedToHandleMatchReports() {
        // Same role rule as iAmAllowedToHandleCancellation, kept as a separate method.
        return (privateData != null &&
                (privateData.getTeamMember().getTeamRole().getRoleName().equals("Leader") ||
                        privateData.getTeamMember().getTeamRole().getRoleName().equals("Captain")));
    }


    /**
     * Checks if my team has reported a win or a loss.
     * Other statuses like 'IN_DISPUTE' will return false.
     * @return True if a WON or LOST status was added by my team,
     * false otherwise.
     */
    public boolean myTeamReportedMatchScore() {
        if (privateData != null && privateData.getMatchReports() != null) {
            for (MatchReport report : privateData.getMatchReports()) {
                // Only the first report from my team in list order decides the result; later
                // reports from that team are never examined.
                if (report.getTeamId() == privateData.getTeamMember().getTeamId()) {
                    // Report was added by my team
                    return report.getReportStatus().equals("WON") ||
                            report.getReportStatus().equals("LOST");
                }
            }
        }
        return false;
    }

    /**
     * Checks if any team (my team or opponent team) has created a ticket for this match.
     * @return True if a team (my team or opponent team) has created a ticket for this match,
     * false otherwise.
     */
    public boolean ticketsExist() {
        return privateData != null && privateData.getSupportTickets() != null
                && !privateData.getSupportTickets().isEmpty();
    }

    /**
     * @return Match support tickets created by my team.
     */
    public List<SupportTicket> getMyTeamTickets() {
        if (privateData == null) {
            return Collections.emptyList();
        }
        List<SupportTicket> myTeamTickets = new ArrayList<>();
        // Unlike ticketsExist, this assumes the ticket list is non-null whenever private data is
        // present.
        long myTeamId = privateData.getTeamMember().getTeamId();
        for (SupportTicket ticket : privateData.getSupportTickets()) {
            if (ticket.getTeamId() == myTeamId) {
                myTeamTickets.add(ticket);
            }
        }
        return myTeamTickets;
    }

    /**
     * @return Match support tickets created by opponent team.
     */
    public List<SupportTicket> getOpponentTeamTickets() {
        if (privateData == null) {
            return Collections.emptyList();
        }
        List<SupportTicket> opponentTeamTickets = new ArrayList<>();
        // Every ticket whose team id differs from mine is counted as the opponent's.
        long myTeamId = privateData.getTeamMember().getTeamId();
        for (SupportTicket ticket : privateData.getSupportTickets()) {
            if (ticket.getTeamId() != myTeamId) {
                opponentTeamTickets.add(ticket);
            }
        }
        return opponentTeamTickets;
    }

    /**
     * @return Match cancellation request details.
     */
    public MatchCancellation getMatchCancellation() {
        return (privateData != null) ? privateData.getMatchCancellation() : null;
    }

    public boolean isMatchPremium() {
        return publicData.getMatch().isPremium();
    }

    public boolean areBothTeamsPremium() {
        return publicData.getHomeTeamDetails().isPremium() &&
                publicData.getVisitorTeamDetails().isPremium();
    }

    public String teamNameFromId(long id) {
        // Any id that is not the visitor team's, even an unknown one, returns the home team's
        // name.
        return publicData.getVisitorTeamDetails().getTeam().getId() == id ?
                publicData.getVisitorTeamDetails().getTeam().getName() :
                publicData.getHomeTeamDetails().getTeam().getName();
    }

    /**
     * @return Team with info about me and my team.
     * If user has not logged in it returns home team.
     * @throws IllegalArgumentException In case the API
     * didn't return user's team in the response of a logged in user.
     */
    public MatchTeam getLeftTeam() throws IllegalArgumentException {
        // Guests always see the home team on the left.
        if (privateData == null) {
            return publicData.getHomeTeamDetails();
        }
        if (privateData.getTeamMember().getTeamId() ==
                publicData.getHomeTeamDetails().getTeam().getId()) {
            return publicData.getHomeTeamDetails();
        } else if (privateData.getTeamMember().getTeamId() ==
                publicData.getVisitorTeamDetails().getTeam().getId()) {
            return publicData.getVisitorTeamDetails();
        }
        // Logged-in users whose team id matches neither side end up here.
        throw new IllegalArgumentException("Invalid API response! User is nor " +
                "visitor nor part of any team!");
    }

    /**
     * @return Opponent team.
     * @throws IllegalArgumentException In case the API
     * didn't return user's team in the response of a logged in user.
     */
    public MatchTeam getRightTeam() throws IllegalArgumentException {
        // Can throw for the same reason as getLeftTeam.
        MatchTeam myTeam = getLeftTeam();
        // MatchTeam equality compares team ids only. The right team is whichever side the left
        // team is not.
        if (myTeam.equals(publicData.getVisitorTeamDetails())) {
            return publicData.getHomeTeamDetails();
        } else {
            return publicData.getVisitorTeamDetails();
        }
    }

    /**
     * @return Result of the winning team, or null if there are no results.
     * @throws IllegalStateException In case the winning team
     * is missing from the team results.
     */
    public TeamResult getWinner() throws IllegalStateException {
        // No results yet means null, not an exception.
        if (publicData.getResults() == null) {
            return null;
        }
        for (TeamResult result : publicData.getResults().getTeamResults()) {
            // winningTeamId must match one entry in teamResults, or this throws below.
            if (result.getTeamId() == publicData.getResults().getWinningTeamId()) {
                return result;
            }
        }
        throw new IllegalStateException("There is no winning team in teamResults!");
    }

    /**
     * Returns the first result in list order whose team is not the winner. With more than two
     * teams, the others are never returned. Null means there are no results yet.
     */
    public TeamResult getLoser() throws IllegalStateException {
        if (publicData.getResults() == null) {
            return null;
        }
        for (TeamResult result : publicData.getResults().getTeamResults()) {
            if (result.getTeamId() != publicData.getResults().getWinningTeamId()) {
                return result;
            }
        }
        throw new IllegalStateException("There is no losing team in teamResults!");
    }

    public TeamResult getTeamResult(long teamId) {
        if (publicData.getResults() == null) {
            return null;
        }
        // Null both when there are no results and when the team has no entry.
        for (TeamResult result : publicData.getResults().getTeamResults()) {
            if (result.getTeamId() == teamId) {
                return result;
            }
        }
        return null;
    }

    public boolean isUserGuest() {
        return privateData == null;
    }

    public boolean userUpdatesExist() {
        return privateData != null && privateData.getUserUpdates() != null;
    }

    public UserUpdates getUserUpdates() {
        return privateData != null ? privateData.getUserUpdates() : null;
    }

    /**
     * @param context Activity context.
     * @return Roster model that represents me and my team.
     */
    public Roster getUser(Context context) {
        // The stored id must parse as a number, or Long.valueOf throws NumberFormatException.
        long mlgId = Long.valueOf(AuthPrefs.getMlgId(context));
        // The home roster is searched before the visitor roster. Null means the user is on
        // neither.
        for (Roster user : publicData.getHomeTeamDetails().getRoster()) {
            if (user.getMlgId() == mlgId) {
                return user;
            }
        }
        for (Roster user : publicData.getVisitorTeamDetails().getRoster()) {
            if (user.getMlgId() == mlgId) {
                return user;
            }
        }
        return null;
    }

    public String getPlatformIconUrl() {
        return publicData.getPlatform().getIcon().getMediumUrl();
    }

    public long getLadderId() {
        // Throws instead of returning a placeholder id, so callers must check the competition type
        // first.
        if (publicData.getLadderMatchData() == null) {
            throw new IllegalStateException("This is not ladder match!");
        }
        return publicData.getLadderMatchData().getLadder().getId();
    }

    public long getTournamentId() {
        // Throws for any response without tournament data, as getLadderId does for ladder data.
        if (publicData.getTournamentMatchData() == null) {
            throw new IllegalStateException("This is not tournament match!");
        }
        return publicData.getTournamentMatchData().getTournament().getId();
    }
}
