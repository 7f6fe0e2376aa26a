package app.errors;

import app.onboarding.AuthEventSender;

/**
 * Holds what the auth error handler refreshes the session token through.
 */
public final class AuthEvents {
    public final AuthEventSender sender;

    public AuthEvents(AuthEventSender sender) {
        this.sender = sender;
    }
}
