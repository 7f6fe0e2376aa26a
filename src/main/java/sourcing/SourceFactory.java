package sourcing;

import app.injection.RootComponent;
import dagger.internal.Provider;

/**
 * Builds one of the screens' use cases over the component's repositories, picked by kind:
 * 0 the receive screen's address use case over the wallet repository, 1 the Lightning send screens'
 * invoice tracker. Each get() builds a new one.
 */
public final class SourceFactory implements Provider {
    public final RootComponent component;
    public final int kind;

    public SourceFactory(RootComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new app.address.ReceiveAddressUseCase((app.wallet.fetch.WalletRepository) component.walletRepository.get());
            case 1:
                return new app.analytics.params.LightningInvoiceTracker(component.createListenerGroup());
            default:
                throw new AssertionError(kind);
        }
    }
}
