/*
 * Five verification levels whose ordinals 0 to 4 follow declaration order, so reordering them
 * changes their ordinal and compareTo results.
 */
package verification2;

public enum VerificationLevel {
    NotVerified,
    EmailPhoneVerified,
    IDVerified,
    AddressVerified,
    VideoVerified
}
