package com.telnonor.gb.standard.ui.activities.competition;

/**
 * State interface containing team role constants.
 */

public interface TeamCompetitionBaseState {
    // Roles
    String GUEST = "GUEST";
    /**
     * Interface fields are implicitly public static final and can be used unqualified by any
     * implementing class.
     */
    String MEMBER = "MEMBER";
    String CAPTAIN = "CAPTAIN";
    String LEADER = "LEADER";
}
