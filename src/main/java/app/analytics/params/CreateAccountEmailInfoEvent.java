/*
 * Parameterless event for the create-account email info step, with a shared INSTANCE.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CreateAccountEmailInfoEvent extends AbstractEvent {
    public static final CreateAccountEmailInfoEvent INSTANCE =
            new CreateAccountEmailInfoEvent("create_account_email_info", new NamedValue[0]);

    public CreateAccountEmailInfoEvent(String action, NamedValue... params) {
        super(action, params);
    }

    /**
     * Equality goes by type alone, so any two instances are equal even with different actions or
     * parameters; the fixed hashCode keeps that consistent.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof CreateAccountEmailInfoEvent; }
    @Override public final int hashCode() { return -1298286877; }
    @Override public final String toString() { return "CreateAccountEmailInfo"; }
}
