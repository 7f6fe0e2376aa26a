/*
 * Turns a button press in OfferChangeDialog into an event on its OfferViewModel. The action number
 * fixed at construction picks newOfferEvent, termsEvent or dismissEvent, which is set on the view
 * model's events LiveData. Unit is returned, so the object can serve as a no-argument Kotlin
 * callback.
 */
package addgiftcard.agreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
   public final int action;
   public final OfferChangeDialog dialog;

   public EventDispatchAction(OfferChangeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Only 0 and 1 are matched; 2, negatives and every other value post dismissEvent.
      switch (this.action) {
         case 0:
            {
               OfferViewModel viewModel = this.dialog.offerViewModel();
               OfferEvent event = OfferEvent.newOfferEvent;
               viewModel.events.setValue(event);
               return Unit.INSTANCE;
            }
         case 1:
            {
               OfferViewModel viewModel = this.dialog.offerViewModel();
               OfferEvent event = OfferEvent.termsEvent;
               viewModel.events.setValue(event);
               return Unit.INSTANCE;
            }
         default:
            {
               OfferViewModel viewModel = this.dialog.offerViewModel();
               OfferEvent event = OfferEvent.dismissEvent;
               viewModel.events.setValue(event);
               return Unit.INSTANCE;
            }
      }
   }
}
