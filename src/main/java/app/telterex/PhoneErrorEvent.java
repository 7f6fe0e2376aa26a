/*
 * LoadCountryRequirements variant with no members, shared through the INSTANCE singleton.
 */
package app.telterex;

public final class PhoneErrorEvent extends LoadCountryRequirements {
    public static final PhoneErrorEvent INSTANCE = new PhoneErrorEvent();
}
