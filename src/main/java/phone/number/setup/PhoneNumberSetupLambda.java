/*
 * Bundles four no-argument callbacks of the phone-number setup fragment, picked by id. Id 0
 * returns the view model factory, id 1 launches the setup coroutine on the view model's scope, id
 * 2 opens the country picker, and any other id posts the clear-input event. The picker's selection
 * comes back through PhoneNumberInputLambda with id 2, which lands in that class's country branch.
 */
package phone.number.setup;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment;

import app.countrycode.picker.CountryCodePickerDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class PhoneNumberSetupLambda implements Function0 {
   // Selects which of the fragment's callbacks this instance runs
   public final int id;
   public final PhoneNumberSetupFragment fragment;

   public PhoneNumberSetupLambda(PhoneNumberSetupFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0: {
         ViewModelFactory factory;
         // Returns null while the fragment's injected viewModelFactory is unset.
         if ((factory = this.fragment.viewModelFactory) != null) {
            return factory;
         }

         return null;
      }
      case 1: {
         PhoneNumberSetupViewModel viewModel = this.fragment.getViewModel();
         // Because the coroutine is bound to the view model's scope, it is cancelled when the view
         // model is cleared.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PhoneNumberSetupCoroutine(viewModel, null), 3);
         return Unit.INSTANCE;
      }
      case 2: {
         CountryCodePickerDialogFragment picker = new CountryCodePickerDialogFragment();
         // The callback is assigned before show, so it is in place before the dialog can report a
         // choice.
         picker.onCountrySelected = new PhoneNumberInputLambda(this.fragment, 2);
         picker.show(this.fragment.getChildFragmentManager(), (String)null);
         return Unit.INSTANCE;
      }
      default: {
         PhoneNumberSetupViewModel viewModel = this.fragment.getViewModel();
         viewModel.regionCodeMutable.setValue(ClearPhoneInputEvent.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }
}
