/*
 * Declares two constants, PLASTIC and OTHER, with no fields.
 */
package app.kyc;

public enum CardMaterial {
    PLASTIC,
    OTHER
}
