package addgiftcard.agreement;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

public final class OfferViewModel extends A0_2 {
   /**
    * Each ...View field names the same object as its source field, so writes through either are
    * seen by both.
    */
   public final W_2 events = new W_2(1);
   public final W_2 eventsView = events;
   public final X_2 offerState = new X_2();
   public final X_2 offerStateView = offerState;
   public final X_2 termsState = new X_2();
   public final X_2 termsStateView = termsState;
}
