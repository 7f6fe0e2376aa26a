/*
 * Parameterless event for the step where the phone number is verified during account creation,
 * exposed as INSTANCE.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CreateAccountPhoneNumberVerifiedEvent extends AbstractEvent {
    public static final CreateAccountPhoneNumberVerifiedEvent INSTANCE =
            new CreateAccountPhoneNumberVerifiedEvent("create_account_phone_number_verified", new NamedValue[0]);

    public CreateAccountPhoneNumberVerifiedEvent(String action, NamedValue... params) {
        super(action, params);
    }

    /**
     * Every instance equals every other regardless of the action name or parameters passed in, and
     * all return the same fixed hash code.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof CreateAccountPhoneNumberVerifiedEvent; }
    @Override public final int hashCode() { return 1433351032; }
    @Override public final String toString() { return "CreateAccountPhoneNumberVerified"; }
}
