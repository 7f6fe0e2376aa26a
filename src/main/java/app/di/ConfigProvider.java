package app.di;

import dagger.internal.Provider;

/**
 * The wallet asset screen's transaction and limit flow (CurrencyLimitFlow) over the wallet and
 * Lightning repositories; every get() builds a new one.
 */
public final class ConfigProvider implements Provider {
    public final Provider walletRepository;
    public final Provider depositRepository;
    public final Provider authErrorHandler;

    public ConfigProvider(Provider walletRepository, Provider depositRepository, Provider authErrorHandler) {
        this.walletRepository = walletRepository;
        this.depositRepository = depositRepository;
        this.authErrorHandler = authErrorHandler;
    }

    @Override
    public final Object get() {
        deposits.DepositRepository deposits = (deposits.DepositRepository) depositRepository.get();
        return new aggregation.CurrencyLimitFlow(
                new app.currency.SourceHolder((app.wallet.fetch.WalletRepository) walletRepository.get()),
                new injection.ProviderWrapper(deposits), new injection.ProviderHolder(deposits),
                new app.logging.AppLogger(), app.ui8.EmptyCache.INSTANCE, new lightning.LightningDepositStore(),
                (app.auth4.AuthErrorHandler) authErrorHandler.get());
    }
}
