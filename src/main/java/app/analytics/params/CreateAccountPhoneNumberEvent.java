/*
 * Parameterless event for the create-account phone number step, offered as the shared INSTANCE.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CreateAccountPhoneNumberEvent extends AbstractEvent {
    public static final CreateAccountPhoneNumberEvent INSTANCE =
            new CreateAccountPhoneNumberEvent("create_account_phone_number", new NamedValue[0]);

    public CreateAccountPhoneNumberEvent(String action, NamedValue... params) {
        super(action, params);
    }

    /**
     * Instances compare equal by class alone, ignoring action and parameters; the hash code is
     * therefore a single constant for all of them.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof CreateAccountPhoneNumberEvent; }
    @Override public final int hashCode() { return -600424304; }
    @Override public final String toString() { return "CreateAccountPhoneNumber"; }
}
