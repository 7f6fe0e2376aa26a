/*
 * Parameterless event for the create-account email verification step, offered as the shared
 * INSTANCE singleton.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CreateAccountEmailVerificationEvent extends AbstractEvent {
    public static final CreateAccountEmailVerificationEvent INSTANCE =
            new CreateAccountEmailVerificationEvent("create_account_email_verification", new NamedValue[0]);

    public CreateAccountEmailVerificationEvent(String action, NamedValue... params) {
        super(action, params);
    }

    /**
     * Any object of this class equals any other, whatever action or parameters it was built with,
     * and all share one constant hash code.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof CreateAccountEmailVerificationEvent; }
    @Override public final int hashCode() { return -877976752; }
    @Override public final String toString() { return "CreateAccountEmailVerification"; }
}
