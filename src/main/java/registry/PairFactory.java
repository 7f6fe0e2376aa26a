package registry;

import android.content.Context;

import analytics.CachedAnalyticsSource;
import analytics.FirebaseAnalyticsSource;
import app.auth.AuthService;
import app.biometric.BiometricSource;
import app.core2.ModuleHolder;
import app.currency.SourceConfigHolder;
import app.metrics.AppContext;
import app.onboarding.AuthEventSender;
import app.pair.CallPair;
import app.taxonomy2.TaxonomyRepository;
import app.wallet.fetch.WalletRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Provider;

import providers.ValueHolder;
import providers.ValueWrapper;

/**
 * Builds one object from one or two upstream providers, picked by kind. The module is not kept.
 */
public final class PairFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public PairFactory(Object module, Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PairFactory(Object module, Provider first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public PairFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 15:
                // The app instance id is asked of Firebase once and then kept.
                return new CachedAnalyticsSource(new FirebaseAnalyticsSource((FirebaseAnalytics) first.get()));
            case 12:
                return new AuthEventSender((AuthService) first.get(), (BiometricSource) second.get());
            case 21:
                return new CallPair((ValueHolder) first.get(), (ValueWrapper) second.get());
            case 22:
                return new AppContext((Context) first.get(), (ModuleHolder) second.get());
            case 4:
                // The asset details screen's wallet and taxonomy repositories, held together.
                return new SourceConfigHolder((WalletRepository) first.get(), (TaxonomyRepository) second.get());
            case 1:
                // The offer screen's bank-account results and the taxonomy that the second provider's holder keeps.
                return new app.offer.bankaccounts.StoreCachePair((app.bankaccount.repository.ResultWrapper) first.get(),
                        ((app.holder2.SessionHolder) second.get()).value);
            case 2:
                // The offer API over the Retrofit instance.
                return ((retrofit2.Retrofit) first.get()).create(data.api.OfferApi.class);
            case 24:
                // An upload's size check and its presigned-upload config, held together.
                return new app.uploadfile.UploadDependencies((app.uploadfile.UploadSizeValidator) first.get(), (app.uploadfile.UploadConfigHolder) second.get());
            case 25:
                // The trade repository of the chat (second, the use case source's); the resources'
                // component holder (first) is not needed for it.
                return second.get();
            case 26:
                return new uploads.UploadAttachmentsUseCase((app.uploadfile.UploadDependencies) first.get(),
                        (app.solronix.data.SolroNixRepository) second.get());
            case 27:
                return new app.tracing.ConversationRateRepository((app.auth2.AuthTokenHolder) first.get());
            case 28:
                // The app's cache files, where the chat's photos are made too (a PhotoFileManager).
                return first.get();
            case 29:
                return new util.pair.RatePair((app.upload.UploadFileApi) first.get(), (app.upload.PresignedUploadApi) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
