/*
 * Zero-argument callback for the security-questions answers fragment; one class serves two uses,
 * told apart by the variant. Variant 0 hands back the fragment's view model factory. Any other
 * value fetches the fragment's view model and launches AnswersSubmission with the two current
 * answers.
 */
package securityquestions;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment;

import viewmodel.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
   // 0 supplies the view model factory, anything else submits the answers
   public final int variant;
   public final SecurityQuestionsAnswersFragment fragment;

   public FragmentAction(SecurityQuestionsAnswersFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         ViewModelFactory factory = this.fragment.viewModelFactory;
         // The null check returns the same value either way, so a missing factory simply yields
         // null.
         return factory == null ? null : factory;
      }
      default: {
         SecurityQuestionsAnswersViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.fragment, this.fragment.viewModelFactory).get(SecurityQuestionsAnswersViewModel.class);
         String answer1 = (String)viewModel.answerOne.getValue();
         // Submission is skipped unless both answers are set, but an empty string still counts as
         // set.
         if (answer1 != null) {
            String answer2 = (String)viewModel.answerTwo.getValue();
            if (answer2 != null) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnswersSubmission(viewModel, answer1, answer2, null), 3);
            }
         }
         return Unit.INSTANCE;
      }
      }
   }
}
