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
}
