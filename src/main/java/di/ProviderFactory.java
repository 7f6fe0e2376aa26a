/*
 * A Dagger provider that returns one of four service objects, chosen by the id fixed at
 * construction. Ids 0 and 2 build a new DefaultService or RandomUuidProvider on every get. Id 1
 * returns the shared FeatureFlags.INSTANCE, and any other id builds a new ExchangeRateCalculator.
 * Each branch calls appLogger.getClass(), which only forces a null check.
 */
package di;

import app.flags2.FeatureFlags;
import app.identity.RandomUuidProvider;
import app.wallet.rates.ExchangeRateCalculator;
import services.DefaultService;

import logging.AppLogger;

import dagger.internal.Provider;

public final class ProviderFactory implements Provider {

    public final int id;
    public final AppLogger appLogger;

    public ProviderFactory(AppLogger appLogger, int id) {
        this.id = id;
        this.appLogger = appLogger;
    }

    @Override
    public final Object get() {
        AppLogger appLogger = this.appLogger;
        switch (id) {
            case 0:
                appLogger.getClass();
                return new DefaultService();
            case 1:
                appLogger.getClass();
                return FeatureFlags.INSTANCE;
            case 2:
                appLogger.getClass();
                return new RandomUuidProvider();
            default:
                appLogger.getClass();
                return new ExchangeRateCalculator();
        }
    }
}
