package app.analytics.providers;

import app.analytics.params.AccountTracker;
import app.analytics.params.ItemParamsBuilder;
import app.analytics.params.LightningInvoiceTracker;
import app.analytics.params.OfferTracker;
import app.analytics.params.ReceiveAddressTracker;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.ReceiveTracker;
import app.analytics.params.RegistrationTracker;
import app.analytics.params.TrackerHolder;
import app.analytics.params.TransactionTracker;
import app.injection.RootComponent;
import dagger.internal.Provider;

/**
 * Builds one of the screens' analytics trackers, picked by kind, each over a fresh group of the
 * component's trackers: 0 TrackerHolder, 1 ReceiveAddressTracker, 2 RegistrationTracker,
 * 3 ReceiveScreenTracker, 4 LightningInvoiceTracker, 5 ReceiveTracker, 6 ItemParamsBuilder,
 * 7 OfferTracker, 8 AccountTracker, 9 ScreenViewTracker, any other kind TransactionTracker.
 */
public final class TrackerProvider implements Provider {
    public final RootComponent component;
    public final int kind;

    public TrackerProvider(RootComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new TrackerHolder(component.createListenerGroup());
            case 1:
                return new ReceiveAddressTracker(component.createListenerGroup());
            case 2:
                return new RegistrationTracker(component.createListenerGroup());
            case 3:
                return new ReceiveScreenTracker(component.createListenerGroup());
            case 4:
                return new LightningInvoiceTracker(component.createListenerGroup());
            case 5:
                return new ReceiveTracker(component.createListenerGroup());
            case 6:
                return new ItemParamsBuilder(component.createListenerGroup());
            case 7:
                return new OfferTracker(component.createListenerGroup());
            case 8:
                return new AccountTracker(component.createListenerGroup());
            case 9:
                return new app.analytics.params.ScreenViewTracker(component.createListenerGroup());
            default:
                return new TransactionTracker(component.createListenerGroup());
        }
    }
}
