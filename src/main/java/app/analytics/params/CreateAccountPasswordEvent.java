/*
 * Parameterless event for the create-account password step, exposed through the shared INSTANCE.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CreateAccountPasswordEvent extends AbstractEvent {
    public static final CreateAccountPasswordEvent INSTANCE =
            new CreateAccountPasswordEvent("create_account_password", new NamedValue[0]);

    public CreateAccountPasswordEvent(String action, NamedValue... params) {
        super(action, params);
    }

    /**
     * Equality checks only the class, not the action or parameters, so every instance is equal to
     * INSTANCE and hashes to the same constant.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof CreateAccountPasswordEvent; }
    @Override public final int hashCode() { return 1937999618; }
    @Override public final String toString() { return "CreateAccountPassword"; }
}
