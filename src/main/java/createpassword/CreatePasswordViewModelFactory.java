package createpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.params.RegistrationTracker;
import app.auth4.AuthErrorHandler;
import app.createaccount.RegistrationViewModel;
import app.errors.RequestFactory;
import app.flags2.FeatureFlags;
import app.flow.mapping.ConfigSource;
import app.session2.UserIdentityManager;
import app.utils.AppHelpers;
import app.validation.PasswordCriteria;
import bundle.DependencyBundle;
import errors.ErrorHandler;

/** The create-password screen's view model providers, handed to the screen. */
public final class CreatePasswordViewModelFactory implements ViewModelProvider.Factory {
    public final DependencyBundle bundle;

    public CreatePasswordViewModelFactory(DependencyBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Builds the sign-up password screen's RegistrationViewModel from the bundle's providers, with
     * the saved state and the "email" argument of the fragment that asks for it.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        Bundle args = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        String email = args != null ? args.getString("email") : null;
        return (T) new RegistrationViewModel(
                (RegistrationTracker) bundle.indexedProvider.get(),
                (RequestFactory) bundle.localeFactory.get(),
                (ConfigSource) bundle.optionsFactory.get(),
                (UserIdentityManager) bundle.coordinator.get(),
                (PasswordCriteria) bundle.lazyDependency.get(),
                new AppHelpers(),
                (FeatureFlags) bundle.apiProvider.get(),
                SavedStateHandleSupport.createSavedStateHandle(extras),
                email,
                (AuthErrorHandler) bundle.providerFactory.get(),
                ErrorHandler.INSTANCE);
    }
}
