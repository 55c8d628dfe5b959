/*
 * Mutable event holding an action name and two flags for where the action came from. It is built
 * with the no-argument constructor and then filled through setters.
 */
package com.telnonor.gb.standard.eventbus;

public class CompletedAccountActionEvent {

    /**
     * The two flags default to false and actionName to null until their setters run, and nothing
     * stops both flags being true at once.
     */
    private boolean isFromProfile;
    private boolean isFromModal;
    private String actionName;

    public CompletedAccountActionEvent() {
    }

    public boolean isFromProfile() {
        return isFromProfile;
    }

    public void setFromProfile(boolean fromProfile) {
        isFromProfile = fromProfile;
    }

    public boolean isFromModal() {
        return isFromModal;
    }

    public void setFromModal(boolean fromModal) {
        isFromModal = fromModal;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
