package feature.verification;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;
import resources.ResourceProvider;
import app.session.SessionViewModel;

public final class VerificationStepViewModel extends SessionViewModel {
    public final ResourceProvider repository;
    public final W_2 mutableStatus;
    public final W_2 status;
    public final X_2 mutableNavigation;
    public final X_2 navigation;
    public final X_2 mutableError;
    public final X_2 error;
    public final X_2 mutableLoading;

    public VerificationStepViewModel(ResourceProvider resourceProvider, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = resourceProvider;
        // Each mutable field and its public twin are one object, so writes through the mutable
        // name reach the status and navigation observers.
        W_2 statusData = new W_2(1);
        this.mutableStatus = statusData;
        this.status = statusData;
        X_2 navigationData = new X_2();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        X_2 errorData = new X_2();
        this.mutableError = errorData;
        this.error = errorData;
        // Unlike the other fields, mutableLoading has no read-only twin.
        this.mutableLoading = new X_2();
    }
}
