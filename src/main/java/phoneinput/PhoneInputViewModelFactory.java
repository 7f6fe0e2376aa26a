package phoneinput;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.auth4.AuthErrorHandler;
import app.flags2.FeatureFlags;
import app.phone.signup.PhoneInputViewModel;
import app.phone.validation.PhoneValidator;
import app.solronix.releasecrypto2fa.InviteModule;
import app.wrappers.ProviderHolder;
import country.CountryCodeProvider;
import dagger.internal.Provider;
import errors.ErrorHandler;
import util2.DeviceInfo;

/**
 * The sign-up phone input screen's view model providers, read back by InviteModule's positions:
 * the auth-error handler, the feature flags, the verifying phone repository, the resources, the
 * user provider and the country code provider.
 */
public final class PhoneInputViewModelFactory implements ViewModelProvider.Factory {
    public final InviteModule module;

    public PhoneInputViewModelFactory(InviteModule module) {
        this.module = module;
    }

    /**
     * Builds the sign-up phone input's view model: the loading flag, the phone requests, the
     * country codes and the auth-error handler from the module, the number checks and device
     * country from the application, and the saved state of the screen that asks.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        Application application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        Context context = application.getApplicationContext();
        return (T) new PhoneInputViewModel(
                (FeatureFlags) ((Provider) module.secondProvider).get(),
                (ProviderHolder) ((Provider) module.thirdProvider).get(),
                new PhoneValidator(context),
                SavedStateHandleSupport.createSavedStateHandle(extras),
                new DeviceInfo(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)),
                (CountryCodeProvider) ((Provider) module.sixthProvider).get(),
                (AuthErrorHandler) ((Provider) module.firstProvider).get(),
                ErrorHandler.INSTANCE);
    }
}
