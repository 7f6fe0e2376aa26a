/*
 * View model for answering two security questions. It keeps both trimmed answers and a loading
 * flag in LiveData, derives canSubmit from them, and launches AnswersSubmission on submit. The
 * collector classes write results back into its fields: ResultCollector fills uiState and
 * errorState, and SuccessCollector stores a result and posts navigation. The error collectors
 * clear loading and call handleError, which sets wrongAnswerEvents. Each *View field is the same
 * object as its mutable source, not a copy.
 */
package securityquestions;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.features.securityquestions.repository.SecurityQuestionsRepositoryImpl;

import app.auth4.AuthErrorHandler;
import app.securityquestions.SecurityQuestionsLocalDataSource;
import app.securityquestions.SecurityQuestionsRepository;
import app.session.SessionViewModel;
import app.session2.SessionHolder;
import app.ui7.LiveDataCombiner;

import kotlin.jvm.functions.Function3;

public final class SecurityQuestionsAnswersViewModel extends SessionViewModel {
   public final SecurityQuestionsLocalDataSource localDataSource;
   public final SecurityQuestionsRepository repository;
   /**
    * Its resultStore, when present, receives the success flag that SuccessCollector writes.
    */
   public final SessionHolder resultChannel;
   public final MutableLiveData uiState;
   public final MutableLiveData uiStateView;
   public final MutableLiveData errorState;
   public final MutableLiveData errorStateView;
   public final MutableLiveData wrongAnswerEvents;
   public final MutableLiveData wrongAnswerEventsView;
   public final MutableLiveData answerOne = new MutableLiveData();
   public final MutableLiveData answerTwo = new MutableLiveData();
   public final MutableLiveData navigationEvents = new MutableLiveData();
   public final MutableLiveData navigationEventsView;
   public final MutableLiveData loading = new MutableLiveData();
   public final MutableLiveData loadingView;
   public final MutableLiveData canSubmit;

   public SecurityQuestionsAnswersViewModel(SecurityQuestionsLocalDataSource localDataSource, SecurityQuestionsRepository repository, SessionHolder resultChannel, AuthErrorHandler errorHandler) {
      super(errorHandler);
      this.localDataSource = localDataSource;
      this.repository = repository;
      this.resultChannel = resultChannel;
      MutableLiveData uiState = new MutableLiveData();
      this.uiState = uiState;
      this.uiStateView = uiState;
      MutableLiveData errorState = new MutableLiveData();
      this.errorState = errorState;
      this.errorStateView = errorState;
      MutableLiveData wrongAnswerEvents = new MutableLiveData();
      this.wrongAnswerEvents = wrongAnswerEvents;
      this.wrongAnswerEventsView = wrongAnswerEvents;
      this.navigationEventsView = this.navigationEvents;
      this.loadingView = this.loading;
      // True only when both answers are non-empty and loading is not true: ("a", "b", null) gives
      // true, ("a", "", false) gives false, and ("a", "b", true) gives false.
      this.canSubmit = LiveDataCombiner.INSTANCE.combine3(this.answerOne, this.answerTwo, this.loadingView, (Function3) new Function3<String, String, Boolean, Boolean>() {
         @Override
         public final Boolean invoke(String answer1, String answer2, Boolean isLoading) {
            boolean result;
            // A null loading value counts as not loading, so submission is allowed before loading
            // is ever set.
            if (answer1 != null && answer1.length() > 0 && answer2 != null && answer2.length() > 0 && (isLoading == null || !isLoading.booleanValue())) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      });
      // Runs in viewModelScope, which Android cancels when this view model is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FingerprintStatus(this, null), 3);
   }

   public final void onFirstAnswerChanged(CharSequence text) {
      // Trims before storing, so " x " becomes "x"; null text stores null, which makes canSubmit
      // false.
      this.answerOne.setValue(text == null ? null : text.toString().trim());
   }

   public final void onSecondAnswerChanged(CharSequence text) {
      this.answerTwo.setValue(text == null ? null : text.toString().trim());
   }

   /** Sends both answers as they stand now; nothing is sent while either is unset. */
   public final void submit() {
      String answer1 = (String)this.answerOne.getValue();
      String answer2 = (String)this.answerTwo.getValue();
      // Empty strings still pass this null check and are sent.
      if (answer1 != null && answer2 != null) {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AnswersSubmission(this, answer1, answer2, null), 3);
      }
   }

   // Maps a failed request to the matching error event
   public static final void handleError(SecurityQuestionsAnswersViewModel viewModel, Throwable error) {
      // All three error kinds go to wrongAnswerEvents, including network and API failures. The
      // checks run in order, and a Throwable matching none of them sets nothing.
      if (error instanceof SecurityQuestionsRepositoryImpl.WrongAnswersException) {
         viewModel.wrongAnswerEvents.setValue(WrongAnswersState.INSTANCE);
      } else if (error instanceof VelravikNetworkException) {
         viewModel.wrongAnswerEvents.setValue(IssuingCountriesState.INSTANCE);
      } else if (error instanceof VelravikApiException) {
         viewModel.wrongAnswerEvents.setValue(ApiErrorState.INSTANCE);
      }

   }
}
