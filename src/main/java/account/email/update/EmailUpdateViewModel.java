package account.email.update;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

import network.ConnectivityChecker;

/**
 * Each public stream field is the same object as its mutable counterpart. The shown coroutines
 * write through the mutable names.
 */
public final class EmailUpdateViewModel extends SessionViewModel {
   public final MutableLiveData mutableLoading;
   public final MutableLiveData loading;
   public final MutableLiveData mutableNoConnection;
   public final MutableLiveData mutableOpenUrl;
   public final MutableLiveData mutableResult;
   public final MutableLiveData noConnection;
   public final MutableLiveData openUrl;
   public final MutableLiveData result;
   public final ConnectivityChecker connectivityChecker;

   public EmailUpdateViewModel(ConnectivityChecker connectivityChecker, AuthErrorHandler errorHandler) {
      super(errorHandler);
      this.connectivityChecker = connectivityChecker;
      this.mutableResult = new MutableLiveData();
      this.result = this.mutableResult;
      this.mutableOpenUrl = new MutableLiveData();
      this.openUrl = this.mutableOpenUrl;
      this.mutableNoConnection = new MutableLiveData();
      this.noConnection = this.mutableNoConnection;
      // loading is the only MutableLiveData field; the event fields are all MutableLiveData.
      this.mutableLoading = new MutableLiveData();
      this.loading = this.mutableLoading;
   }

   /** The update button: checks the connection, then opens the support page or reports offline. */
   public final void onUpdateClick() {
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckConnectionCoroutine(this, null));
   }

   /** The toolbar's up arrow: dismisses the screen through the navigation stream. */
   public final void handleUpClick() {
      this.mutableOpenUrl.setValue(EmailUpdateDismissEvent.INSTANCE);
   }
}
