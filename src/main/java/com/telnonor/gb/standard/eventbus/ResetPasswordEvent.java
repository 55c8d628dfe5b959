package com.telnonor.gb.standard.eventbus;

/**
 * Carries the text to show once a password reset request has been answered.
 */
public class ResetPasswordEvent {

    private String message;

    public ResetPasswordEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
