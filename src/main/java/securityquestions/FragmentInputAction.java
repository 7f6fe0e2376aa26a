/*
 * One-argument text callback for the answers fragment. It trims the incoming text and writes it
 * into the view model's first or second answer, picked by the variant. The view model comes from a
 * ViewModelProvider scoped to the fragment, so repeated calls reach the same instance.
 */
package securityquestions;

import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FragmentInputAction implements Function1 {
   // 0 updates the first answer, anything else the second one
   public final int variant;
   public final SecurityQuestionsAnswersFragment fragment;

   public FragmentInputAction(SecurityQuestionsAnswersFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object input) {
      int variant = this.variant;
      String text = (String)input;
      switch(variant) {
      case 0: {
         SecurityQuestionsAnswersViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.fragment, this.fragment.viewModelFactory).get(SecurityQuestionsAnswersViewModel.class);
         // Null input leaves the stored answer unchanged, whereas onFirstAnswerChanged stores
         // null.
         if (text != null) {
            // Input "  ab " is stored as "ab", and whitespace-only input becomes empty, which
            // canSubmit treats as no answer.
            viewModel.answerOne.setValue(StringsKt.trim((CharSequence) text.toString()).toString());
         }
         return Unit.INSTANCE;
      }
      default: {
         SecurityQuestionsAnswersViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.fragment, this.fragment.viewModelFactory).get(SecurityQuestionsAnswersViewModel.class);
         if (text != null) {
            viewModel.answerTwo.setValue(StringsKt.trim((CharSequence) text.toString()).toString());
         }
         return Unit.INSTANCE;
      }
      }
   }
}
