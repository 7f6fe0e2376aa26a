/*
 * Bundles three single-argument callbacks of the phone-number setup fragment, picked by id. Id 0
 * takes an ActionEvent and posts the clear-input event. Id 1 takes the typed text, stores it on
 * the view model, and validates it with libphonenumber against the current region. Any other id
 * takes a chosen country, hands it to the view model, and empties the input field.
 */
package phone.number.setup;

import com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment;

import app.bindings.PhoneNumberSetupBinding;

import app.verification.domain.CountryDomainModel;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import app.events.ActionEvent;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneNumberInputLambda implements Function1 {
   // Selects which of the fragment's callbacks this instance runs
   public final int id;
   public final PhoneNumberSetupFragment fragment;

   public PhoneNumberInputLambda(PhoneNumberSetupFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.id) {
      case 0: {
         // Only the cast is done and the event is not read, so an argument of the wrong type
         // throws.
         ActionEvent callback = (ActionEvent)arg;
         PhoneNumberSetupViewModel viewModel = this.fragment.getViewModel();
         viewModel.regionCodeMutable.setValue(ClearPhoneInputEvent.INSTANCE);
         return Unit.INSTANCE;
      }
      case 1: {
         String input = (String)arg;
         PhoneNumberSetupViewModel viewModel = this.fragment.getViewModel();
         // String.valueOf turns a null argument into the text "null", so phoneInput is never null
         // after this line.
         int length = (viewModel.phoneInput = String.valueOf(input)).length();
         // Empty text counts as neither valid nor an error: the validation state is NONE and the
         // formatted flag is off.
         if (length == 0) {
            viewModel.validMutable.setValue(PhoneValidationState.NONE);
            viewModel.formattedNumberMutable.setValue(Boolean.FALSE);
         } else {
            String phone = viewModel.phoneInput;
            PhoneParseConfig config = viewModel.regionState;
            PhoneNumberUtil phoneUtil = config.phoneUtil;
            boolean valid = false;
            try {
               // The region code serves as the default region for numbers typed without a leading
               // plus. A string that cannot be parsed lands in the catch and stays invalid.
               valid = phoneUtil.isValidNumber(phoneUtil.parse(phone, config.regionCode));
            } catch (NumberParseException e) {
               // A number that cannot be parsed counts as invalid
            }

            // A valid number clears any error and turns the formatted flag on. An invalid one sets
            // ERROR and turns the flag off.
            if (valid) {
               viewModel.validMutable.setValue(PhoneValidationState.NONE);
               viewModel.formattedNumberMutable.setValue(Boolean.TRUE);
            } else {
               viewModel.validMutable.setValue(PhoneValidationState.ERROR);
               viewModel.formattedNumberMutable.setValue(Boolean.FALSE);
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         CountryDomainModel country = (CountryDomainModel)arg;
         PhoneNumberSetupFragment setupFragment = this.fragment;
         setupFragment.getViewModel().selectCountry(country);
         ((PhoneNumberSetupBinding)setupFragment.binding).phoneInput.setText("");
         return Unit.INSTANCE;
      }
      }
   }
}
