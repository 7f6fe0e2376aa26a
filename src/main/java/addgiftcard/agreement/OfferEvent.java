/*
 * Three distinct field-less instances, so observers can tell these events apart only by reference
 * identity.
 */
package addgiftcard.agreement;

public final class OfferEvent extends OfferEventBase {
   public static final OfferEvent newOfferEvent = new OfferEvent();
   public static final OfferEvent termsEvent = new OfferEvent();
   public static final OfferEvent dismissEvent = new OfferEvent();
}
