/*
 * Packs two fragment callbacks into one Function0, chosen by id. Id 0 launches the connection
 * check on the view model's scope. Any other id returns the fragment's view model factory, or null
 * while that factory is unset.
 */
package account.email.update;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import com.velravik.wallet.feature.account.email.UpdateEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class EmailUpdateLambda implements Function0 {
   // Selects which of the fragment's callbacks this instance runs
   public final int id;
   public final UpdateEmailFragment fragment;

   public EmailUpdateLambda(UpdateEmailFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         EmailUpdateViewModel viewModel = this.fragment.emailViewModel();
         // Because the coroutine is bound to the view model's scope, the check is cancelled when
         // the view model is cleared.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CheckConnectionCoroutine(viewModel, null), 3);
         return Unit.INSTANCE;
      default:
         ViewModelFactory factory = this.fragment.viewModelFactory;
         if (factory != null) {
            return factory;
         }

         return null;
      }
   }
}
