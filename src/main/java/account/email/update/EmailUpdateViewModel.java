package account.email.update;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

import network.ConnectivityChecker;

/**
 * Each public stream field is the same object as its mutable counterpart. The shown coroutines
 * write through the mutable names.
 */
public final class EmailUpdateViewModel extends SessionViewModel {
   public final X_2 mutableLoading;
   public final X_2 loading;
   public final W_2 mutableNoConnection;
   public final W_2 mutableOpenUrl;
   public final W_2 mutableResult;
   public final W_2 noConnection;
   public final W_2 openUrl;
   public final W_2 result;
   public final ConnectivityChecker connectivityChecker;

   public EmailUpdateViewModel(ConnectivityChecker connectivityChecker, AuthErrorHandler errorHandler) {
      super(errorHandler);
      this.connectivityChecker = connectivityChecker;
      this.mutableResult = new W_2(1);
      this.result = this.mutableResult;
      this.mutableOpenUrl = new W_2(1);
      this.openUrl = this.mutableOpenUrl;
      this.mutableNoConnection = new W_2(1);
      this.noConnection = this.mutableNoConnection;
      // loading is the only X_2 field; the event fields are all W_2.
      this.mutableLoading = new X_2();
      this.loading = this.mutableLoading;
   }
}
