/*
 * Builds a PaymentMethodPickerViewModel for a saved-state owner. The constructor stores the step
 * index, timeout, duration and payment method. create gets two state boxes and an AuthErrorHandler
 * from the holder component's providers and passes them to the view model, together with the
 * stored values and the shared ErrorHandler instance. create ignores the key, model class and
 * SavedStateHandle it receives, so it always returns this view model type.
 */
package app.telterex;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.auth4.AuthErrorHandler;
import errors.ErrorHandler;
import app.factory.ProviderFactory;
import app.ui.state.PrimaryStateBox;
import app.ui.state.SecondaryStateBox;
import app.ui.state.StateBoxProvider;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import java.time.Duration;

public final class MarketplaceViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final MarketplaceComponentHolder holder;
    public final long timeout;
    public final Duration duration;
    public final PaymentMethodData paymentMethod;
    public final int stepIndex;

    @Override
    public final ViewModel create(
            String key,
            Class modelClass,
            SavedStateHandle handle
    ) {
        // Each provider is cast to a concrete type before get is called, and a provider of any
        // other type throws ClassCastException. The providers are queried again on every create
        // call.
        PrimaryStateBox box1 = (PrimaryStateBox) ((StateBoxProvider) holder.component.errorHandlerProvider).get();
        SecondaryStateBox box2 = (SecondaryStateBox) ((StateBoxProvider) holder.component.progressLoaderProvider).get();
        AuthErrorHandler errorHandler = (AuthErrorHandler) ((ProviderFactory) holder.component.navigatorProvider).get();
        ErrorHandler defaultErrorHandler = ErrorHandler.INSTANCE;
        return new PaymentMethodPickerViewModel(
                box1,
                box2,
                stepIndex,
                timeout,
                duration,
                paymentMethod,
                errorHandler,
                defaultErrorHandler
        );
    }

    public MarketplaceViewModelFactory(
            SavedStateRegistryOwner owner,
            MarketplaceComponentHolder holder,
            int stepIndex,
            long timeout,
            Duration duration,
            PaymentMethodData paymentMethod
    ) {
        // Passing null as the default arguments means the SavedStateHandle starts with no default
        // values.
        super(owner, null);
        this.holder = holder;
        this.stepIndex = stepIndex;
        this.timeout = timeout;
        this.duration = duration;
        this.paymentMethod = paymentMethod;
    }
}
