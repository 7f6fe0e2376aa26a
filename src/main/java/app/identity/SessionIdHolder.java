package app.identity;

import ids.IdProvider;

import java.util.UUID;

/**
 * Singleton provider whose getId returns the same value for the whole process lifetime.
 */
public final class SessionIdHolder implements IdProvider {

    public static final SessionIdHolder INSTANCE = new SessionIdHolder();

    // Generated once per process and shared by every caller.
    public static final String SESSION_ID = UUID.randomUUID().toString();

    @Override
    public String getId() {
        return SESSION_ID;
    }
}
