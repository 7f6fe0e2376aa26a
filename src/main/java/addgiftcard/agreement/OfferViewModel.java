/*
 * Holds three MutableLiveData streams for the offer dialog. Each field ending in View points at
 * the same object as its partner, so a value set on events also reaches observers of eventsView.
 */
package addgiftcard.agreement;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class OfferViewModel extends ViewModel {
   public final MutableLiveData events = new MutableLiveData();
   public final MutableLiveData eventsView = events;
   public final MutableLiveData offerState = new MutableLiveData();
   public final MutableLiveData offerStateView = offerState;
   public final MutableLiveData termsState = new MutableLiveData();
   public final MutableLiveData termsStateView = termsState;

   /** Posts one of the dialog's events (Event.OnClose, OnCancel, OnConfirm) to its observers. */
   public final void post(OfferEvent event) {
      events.setValue(event);
   }
}
