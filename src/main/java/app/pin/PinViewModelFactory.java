/*
 * Builds PinViewModel instances for a saved-state owner. create takes each collaborator from the
 * LazyViewModel's providers, adds the shared ErrorHandler and ServiceHolder singletons, and passes
 * in the unlockOnly flag and the SavedStateHandle supplied by the framework. Every create call
 * fetches from the providers again, so whether collaborators are shared between view models
 * depends on those providers.
 */
package app.pin;

import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.core.holder.ServiceHolder;
import app.dialog.AlertDialogFactory;
import errors.ErrorHandler;
import app.events.LazyViewModel;
import app.flow.mapping.ConfigSource;
import javax.inject.Provider;
import app.session2.UserIdentityManager;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public final class PinViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public final PinDependencies dependencies;
    public final boolean unlockOnly;

    public PinViewModelFactory(SavedStateRegistryOwner owner, PinDependencies dependencies, boolean z) {
        // Passing null default arguments means the handle starts only from the owner's saved
        // state, with no default values.
        super(owner, null);
        this.dependencies = dependencies;
        this.unlockOnly = z;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        LazyViewModel component = this.dependencies.component;
        AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider<?>) component.authErrorHandlerProvider).get();
        ErrorHandler errorHandler = ErrorHandler.INSTANCE;
        ConfigSource configSource = (ConfigSource) ((Provider<?>) component.configSourceProvider).get();
        UserIdentityManager identityManager = (UserIdentityManager) ((Provider<?>) component.identityManagerProvider).get();
        BiometricSource biometricSource = (BiometricSource) ((Provider<?>) component.biometricSourceProvider).get();
        AlertDialogFactory alertFactory = (AlertDialogFactory) ((Provider<?>) component.alertFactoryProvider).get();
        ServiceHolder activityProvider = ServiceHolder.INSTANCE;
        return new PinViewModel(authErrorHandler, errorHandler, this.unlockOnly, handle, configSource, identityManager, biometricSource, alertFactory, activityProvider);
    }
}
