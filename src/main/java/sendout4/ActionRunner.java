/*
 * Runs one of two actions for a SendoutFragment, picked by the integer id fixed at construction.
 */
package sendout4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.wallet.events.Rating;
import app.wallet.events.Review;

import recipient.RecipientRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
   public final int id;
   public final SendoutFragment owner;

   public ActionRunner(SendoutFragment owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      SendoutFragment owner = this.owner;
      // Id 0 starts recipient validation; any other id just returns the fragment's
      // analyticsTracker instead of Unit.
      switch (this.id) {
         case 0: {
            SendoutViewModel viewModel = owner.getViewModel();
            Rating checking = Rating.INSTANCE3;
            MutableLiveData errorState = viewModel.errorState;
            // Rating.INSTANCE3 is set first, so for an INVALID address errorState ends as
            // Review.INSTANCE and otherwise holds Rating.INSTANCE3 when validation starts.
            errorState.setValue(checking);
            LiveData addressState = viewModel.addressState;
            AddressInput address = (AddressInput)addressState.getValue();
            // A null address does not count as INVALID and goes on to validation, with a null
            // address in the request.
            if ((address != null ? address.kind : null) == AddressKind.INVALID) {
               errorState.setValue(Review.INSTANCE);
            } else {
               viewModel.setLoading(true);
               SendoutBalance balance = (SendoutBalance)viewModel.balanceState.getValue();
               String currencyCode = balance != null ? balance.getCurrencyCode() : null;
               AddressInput recipient;
               // No balance yields an empty currency code rather than null; the address is read
               // again from addressState.
               RecipientRequest request = new RecipientRequest(null, currencyCode == null ? "" : currencyCode, viewModel.getAmount(),
                     (recipient = (AddressInput)addressState.getValue()) != null ? recipient.address : null);
               // Loading is switched on just before, and the view model itself is passed as the
               // validator's second argument.
               viewModel.recipientValidator.validate(request, viewModel);
            }

            return Unit.INSTANCE;
         }
         default:
            return owner.analyticsTracker;
      }
   }
}
