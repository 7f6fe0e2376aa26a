/*
 * Zero-argument callback for the bank account picker sheet that either runs the sheet's
 * bankAccountRepository action before dismissing, or only dismisses, depending on the kind it was
 * built with.
 */
package app.bankaccount.picker;

import app.marketplace.offer.OfferFragmentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

   /**
    * Selects the branch in invoke: 0 runs the action and dismisses, any other value only
    * dismisses.
    */
   public final int kind;
   public final BankAccountPickerBottomSheet sheet;

   public DismissAction(BankAccountPickerBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke() {
            
         switch(this.kind) {
         case 0:
            BankAccountPickerBottomSheet bottomSheet = this.sheet;
            OfferFragmentAction repository = bottomSheet.bankAccountRepository;
            OfferFragmentAction action = repository;
            if(repository == null) {
               action = null;
            }
      
            // The action runs before dismiss, so it still sees the sheet in its shown state.
            action.invoke();
            bottomSheet.dismiss();
            return Unit.INSTANCE;
          default:
            this.sheet.dismiss();
            return Unit.INSTANCE;
         }
   }

}
