/*
 * Two escrow states, PAID and RELEASE, as enum constants.
 */
package app.escrow;

public enum EscrowStatus {
    PAID,
    RELEASE
}
