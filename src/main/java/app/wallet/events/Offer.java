package app.wallet.events;

public final class Offer extends AddressEvent {
   /**
    * Five separate instances of one class, told apart by reference.
    */
   public static final Offer INSTANCE = new Offer();
   public static final Offer INSTANCE2 = new Offer();
   public static final Offer INSTANCE3 = new Offer();
   public static final Offer INSTANCE4 = new Offer();
   public static final Offer INSTANCE5 = new Offer();

   /*
    * The send-out screen's names for the five: the crypto and fiat selections of the amount view,
    * the amount section's button, and the two empty-field events.
    */
   public static final Offer SwitchToCrypto = INSTANCE;
   public static final Offer SwitchToFiat = INSTANCE3;
   public static final Offer Next = INSTANCE4;
   public static final Offer EmptyAddress = INSTANCE2;
   public static final Offer EmptyRecipient = INSTANCE5;
}
