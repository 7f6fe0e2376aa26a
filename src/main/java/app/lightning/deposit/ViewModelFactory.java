/*
 * Saved-state ViewModel factory whose variant picks which view model to build. Variant 0 builds
 * LightningDepositViewModel, 1 builds AmountFilterViewModel, 2 builds CountryCodePickerViewModel,
 * and any other value builds PinConfirmViewModel. Each branch takes its dependency source from
 * arg1, pulls services from that source's providers when create runs, and passes arg2 and arg3
 * through as the screen's own inputs. The args are untyped, so each variant must be paired with
 * the types its branch casts to, or create throws ClassCastException.
 */
package app.lightning.deposit;

import amountfilter.AmountFilterViewModel;
import amountfilter.ResultWrapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.countrycodes.CountryCodeMapHolder;
import app.currency.domain.CurrencyItemDomainModel;
import app.data.DataComponent;
import app.data.DeviceEnvironment;
import app.data.PhoneComponent;
import deposits.DepositRepository;
import errors.ErrorHandler;
import app.factory.ProviderFactory;
import app.flow6.CountryCodePickerViewModel;
import app.flow6.PhoneFieldType;
import app.flow6.PhoneStateHolder;
import dagger.internal.Provider;
import app.injection.SwitchingProviderThree;
import app.keypad.PinConfirmViewModel;
import app.keypad.ServiceHolder;
import providers.ProviderWrapper;
import registry.ServiceRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel;
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;

import country.CountryCodeProvider;

import app.injection.FactoryProviders;

import java.time.Duration;

public final class ViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    /**
     * Selects the branch in create. Every value above 2 lands on the PIN branch.
     */
    public final int switching_field;
    /**
     * Varies by variant: ComponentHolder, ResultWrapper, PhoneStateHolder, or the app.keypad
     * ServiceHolder.
     */
    public final Object arg1;
    /**
     * A String in variant 0, variant 1 and the PIN branch, and a CountryCodeDomainModel in variant
     * 2.
     */
    public final Object arg2;
    /**
     * By variant: LightningDepositDomainModel, CurrencyItemDomainModel, PhoneFieldType, or
     * Duration.
     */
    public final Object arg3;

    public ViewModelFactory(SavedStateRegistryOwner owner, Object first, Object second, Object third, int variant) {
        // With null default arguments, the handle given to create holds only state restored
        // through the owner's saved-state registry.
        super(owner, null);
        this.switching_field = variant;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        switch (this.switching_field) {
            case 0:
                FactoryProviders component = ((ComponentHolder) this.arg1).component;
                // Providers are queried on every create, so each view model receives whatever they
                // supply at that moment.
                AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) component.a).get();
                // Every variant passes the same shared ErrorHandler instance.
                ErrorHandler errorHandler = ErrorHandler.INSTANCE;
                DepositRepository depositRepository = (DepositRepository) ((ProviderWrapper) component.c).get();
                // After the two error handlers, arg2 goes in as the String and arg3 as the deposit
                // model.
                return new LightningDepositViewModel(authErrorHandler, errorHandler, (String) this.arg2, (LightningDepositDomainModel) this.arg3, depositRepository);
            case 1:
                DataComponent dataComponent = ((ResultWrapper) this.arg1).response;
                ((ServiceRegistry) dataComponent.registry).getClass();
                // Each view model gets a fresh CountryCodeMapHolder, built here rather than taken
                // from the component.
                CountryCodeMapHolder countryCodeMapHolder = new CountryCodeMapHolder();
                AuthErrorHandler authErrorHandler2 = (AuthErrorHandler) ((Provider) dataComponent.provider).get();
                ErrorHandler errorHandler2 = ErrorHandler.INSTANCE;
                return new AmountFilterViewModel((String) this.arg2, (CurrencyItemDomainModel) this.arg3, countryCodeMapHolder, authErrorHandler2, errorHandler2);
            case 2:
                PhoneComponent phoneComponent = ((PhoneStateHolder) this.arg1).source;
                // Each of the phone component's four providers is read once, in this order, before
                // construction.
                CountryCodeProvider phoneOptions = (CountryCodeProvider) ((ProviderFactory) phoneComponent.optionsProvider).get();
                app.context2.ContextHolder countryCodeProvider = (app.context2.ContextHolder) ((Provider) phoneComponent.countryProvider).get();
                Object accountService = ((Provider) phoneComponent.accountProvider).get();
                AuthErrorHandler authErrorHandler3 = (AuthErrorHandler) ((Provider) phoneComponent.errorHandlerProvider).get();
                ErrorHandler errorHandler3 = ErrorHandler.INSTANCE;
                // arg3 is passed before arg2 here, because this constructor takes the field type
                // ahead of the country code.
                return new CountryCodePickerViewModel(phoneOptions, countryCodeProvider, accountService, (PhoneFieldType) this.arg3, (CountryCodeDomainModel) this.arg2, authErrorHandler3, errorHandler3);
            default:
                DeviceEnvironment deviceEnvironment = ((ServiceHolder) this.arg1).environment;
                AuthErrorHandler authErrorHandler4 = (AuthErrorHandler) ((Provider) deviceEnvironment.errorHandlerProvider).get();
                ErrorHandler errorHandler4 = ErrorHandler.INSTANCE;
                // The biometric source is later cast to SessionStore, so this provider must supply
                // an object of both types.
                BiometricSource biometricSource = (BiometricSource) ((SwitchingProviderThree) deviceEnvironment.biometricProvider).get();
                // Only this branch forwards the SavedStateHandle. arg2 is the String and arg3 the
                // Duration, given last.
                return new PinConfirmViewModel(authErrorHandler4, errorHandler4, new app.pin.PinDataSource((app.passcode.SessionStore) biometricSource), handle, (String) this.arg2, (Duration) this.arg3);
        }
    }
}
