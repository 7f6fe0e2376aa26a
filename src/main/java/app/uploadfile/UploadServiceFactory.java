/*
 * Builds upload, account, login and trades objects from one injected provider, choosing by index.
 * Each case casts the provider to the type its index expects and uses what that provider's get
 * returns. A provider of the wrong type therefore fails with ClassCastException only when get is
 * called. Every case except 7 builds a new wrapper on each call.
 */
package app.uploadfile;

import app.wiring.ComponentHolder;

import app.bankaccount.BankAccountsApi;

import app.bankaccount.repository.ResultWrapper;

import app.client.ClientHolder;

import app.login3.SourceHolder;

import app.provider4.ApiServiceProvider;

import app.trades.api.TradesApi;

import app.wrapper.WrapperHolder;

import auth2.AutoLoginTokenApi;

import registry.PairFactory;

import providers.ProviderWrapper;

import dagger.internal.Provider;

import phone.verification.AccountSource;

import resources.ResourceProvider;

import storage.FileStorage;

import trades.TradesRepository;

import util.pair.RatePair;

public final class UploadServiceFactory implements Provider {
    public final int index;
    public final Provider provider;

    public UploadServiceFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Index 0 pairs with a PairFactory whose value is a FileStorage, which gives an
                // UploadSizeValidator.
                return new UploadSizeValidator((FileStorage) ((PairFactory) this.provider).get());
            case 1:
                return new UploadConfigHolder((RatePair) ((PairFactory) this.provider).get());
            case 2:
                return new ComponentHolder((ResourceProvider) ((AccountSource) this.provider).get());
            case 3:
                return new SourceHolder((AutoLoginTokenApi) ((ApiServiceProvider) this.provider).get());
            case 4:
                return new ClientHolder((WrapperHolder) ((ProviderWrapper) this.provider).get());
            case 5:
                return new ResultWrapper((BankAccountsApi) ((ApiServiceProvider) this.provider).get());
            case 7:
                // The trades API itself, that the order providers wrap.
                return ((ApiServiceProvider) this.provider).get();
            // Any other index builds a TradesRepository.
            default:
                // Index 6 has no case, so it lands here, as do 8 and -1.
                return new TradesRepository((TradesApi) ((ApiServiceProvider) this.provider).get());
        }
    }
}
