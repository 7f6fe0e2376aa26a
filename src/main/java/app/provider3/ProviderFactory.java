/*
 * Dagger provider that creates a new analytics tracker or params builder on each get(), choosing
 * the class by the index given at construction. Every branch fetches a ListenerGroup from the
 * wrapped provider and passes it to the chosen constructor. Trackers built here therefore share a
 * ListenerGroup exactly when that provider hands back the same one. No state changes between
 * calls, so the same index always yields the same class.
 */
package app.provider3;

import dagger.internal.Provider;


import app.analytics.params.AccountTracker;
import app.analytics.params.CommonTracker;
import app.analytics.params.HedgingScreenTracker;
import app.analytics.params.ItemParamsBuilder;
import app.analytics.params.LightningInvoiceTracker;
import app.analytics.params.OfferTracker;
import app.analytics.params.ReceiveAddressTracker;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.ReceiveTracker;
import app.analytics.params.RegistrationTracker;
import app.analytics.params.ScreenViewTracker;
import app.analytics.params.SupportTracker;
import app.analytics.params.TransactionTracker;

import app.receiver.ListenerGroup;

import perf.logging.ComponentRegistry;

public final class ProviderFactory implements Provider {
    /**
     * Source of the ListenerGroup that every branch passes to its tracker. It is asked again on
     * each get().
     */
    public final Provider provider;
    /**
     * Selects the branch in get(). It is set once and never changes.
     */
    public final int index;

    /**
     * Only provider and factory are kept. The factory argument becomes the branch index.
     */
    public ProviderFactory(ComponentRegistry value, Provider provider, int factory) {
        this.index = factory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Index mapping: 0 ReceiveTracker, 1 HedgingScreenTracker, 2 AccountTracker, 3
        // LightningInvoiceTracker, 4 OfferTracker, 5 SupportTracker, 6 RegistrationTracker, 7
        // ReceiveAddressTracker, 8 ScreenViewTracker, 9 ReceiveScreenTracker, 10
        // ItemParamsBuilder, 11 TransactionTracker.
        switch (index) {
            case 0: {
                // The cast throws ClassCastException if the provider returns anything other than a
                // ListenerGroup. The same holds in every branch below.
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new ReceiveTracker(listenerGroup);
            }
            case 1: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new HedgingScreenTracker(listenerGroup);
            }
            case 2: {
                ListenerGroup listenerGroup2 = (ListenerGroup) ProviderFactory.this.provider.get();
                return new AccountTracker(listenerGroup2);
            }
            case 3: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new LightningInvoiceTracker(listenerGroup);
            }
            case 4: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new OfferTracker(listenerGroup);
            }
            case 5: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new SupportTracker(listenerGroup);
            }
            case 6: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new RegistrationTracker(listenerGroup);
            }
            case 7: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new ReceiveAddressTracker(listenerGroup);
            }
            case 8: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new ScreenViewTracker(listenerGroup);
            }
            case 9: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new ReceiveScreenTracker(listenerGroup);
            }
            case 10: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new ItemParamsBuilder(listenerGroup);
            }
            case 11: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new TransactionTracker(listenerGroup);
            }
            // Any index outside 0 to 11, for example 12 or -1, lands here and yields a
            // CommonTracker.
            default: {
                ListenerGroup listenerGroup = (ListenerGroup) ProviderFactory.this.provider.get();
                return new CommonTracker(listenerGroup);
            }
        }
    }
}
