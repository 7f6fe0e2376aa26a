/*
 * Declares two constants, NEW_OFFER and TERMS, with no fields or behavior.
 */
package addgiftcard.agreement;

public enum OfferSection {
   NEW_OFFER,
   TERMS
}
