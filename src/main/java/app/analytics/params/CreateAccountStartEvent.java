/*
 * Parameterless event for the start button of account creation, available as the shared INSTANCE.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CreateAccountStartEvent extends AbstractEvent {
    public static final CreateAccountStartEvent INSTANCE =
            new CreateAccountStartEvent("create_account_button_start", new NamedValue[0]);

    public CreateAccountStartEvent(String action, NamedValue... params) {
        super(action, params);
    }

    /**
     * Equality is by class only, so instances built with other actions still equal INSTANCE; the
     * constant hash code matches that.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof CreateAccountStartEvent; }
    @Override public final int hashCode() { return -836261541; }
    @Override public final String toString() { return "CreateAccountStart"; }
}
