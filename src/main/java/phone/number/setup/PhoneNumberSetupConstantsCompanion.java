package phone.number.setup;

/**
 * Declares no members. It exists only as the type of PhoneNumberSetupConstants.Companion.
 */
public final class PhoneNumberSetupConstantsCompanion {
}
