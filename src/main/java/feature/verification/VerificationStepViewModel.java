/*
 * View model that holds a ResourceProvider and four LiveData streams for status, navigation, error
 * and loading. Status, navigation and error each keep a mutable name and a public name that point
 * to the same object, while loading has only the mutable name.
 */
package feature.verification;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;
import resources.ResourceProvider;
import app.session.SessionViewModel;

public final class VerificationStepViewModel extends SessionViewModel {
    public final ResourceProvider repository;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableLoading;

    public VerificationStepViewModel(ResourceProvider resourceProvider, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = resourceProvider;
        MutableLiveData statusData = new MutableLiveData();
        this.mutableStatus = statusData;
        this.status = statusData;
        MutableLiveData navigationData = new MutableLiveData();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        MutableLiveData errorData = new MutableLiveData();
        this.mutableError = errorData;
        this.error = errorData;
        // Loading has no second reference, so outside code reaches it only through mutableLoading.
        this.mutableLoading = new MutableLiveData();
    }
}
