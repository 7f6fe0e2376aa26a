package app.factory;

import app.component.AppComponents;
import app.component.ComponentFactory;
import shared.SharedDependency;

/**
 * Hands out one of the application graph's objects to the screens, picked by kind: 0 the handler
 * of auth errors, 1 the user identity manager, 2 the KYC verification helper over the activity holder,
 * the resources, the transaction tracker and the auth-error handler (first to fourth), 3 the asset
 * screen's tracker over the receive-address, receive and receive-screen trackers (first to third), 4 the country
 * code provider, 15 the trade chat's PaymentRequestValidator. The providers handed in with a kind are kept for
 * the kinds that build on them.
 */
public final class ProviderFactory implements SharedDependency {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProviderFactory(int kind) {
        this(null, null, null, null, kind);
    }

    public ProviderFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        AppComponents components = (AppComponents) ComponentFactory.instance.component();
        switch (kind) {
            case 0:
                return components.sharedOfferViewModels.authErrorHandler.get();
            case 1:
                return components.coordinator.get();
            case 2:
                return new app.flow.builders.KycVerificationViewModel(
                        new app.flow.builders.KycFragmentLauncher((activity.ActivityHolder) ((dagger.internal.Provider) first).get()),
                        (resources.ResourceProvider) ((dagger.internal.Provider) second).get(),
                        new app.flow.builders.WalletMenuRouter((app.analytics.params.TransactionTracker) ((dagger.internal.Provider) third).get()),
                        (app.auth4.AuthErrorHandler) ((dagger.internal.Provider) fourth).get());
            case 3:
                return new app.wallet2.CurrencySelectionTracker((app.analytics.params.ReceiveAddressTracker) ((dagger.internal.Provider) first).get(),
                        (app.analytics.params.ReceiveTracker) ((dagger.internal.Provider) second).get(),
                        (app.analytics.params.ReceiveScreenTracker) ((dagger.internal.Provider) third).get());
            case 4:
                // The country code provider over the taxonomy, the phone number utility, the locale and the code map (first to fourth).
                return new country.CountryCodeProvider((app.taxonomy2.TaxonomyRepository) ((dagger.internal.Provider) first).get(),
                        (io.michaelrocks.libphonenumber.android.PhoneNumberUtil) ((dagger.internal.Provider) second).get(),
                        (app.locale.LocaleProvider) ((dagger.internal.Provider) third).get(),
                        (app.countrycodes.CountryCodeMapHolder) ((dagger.internal.Provider) fourth).get());
            case 15:
                // The trade chat's dependencies over the trade repository, the message formatter,
                // the resolver and the auth-error handler (first to fourth).
                return new sendout3.PaymentRequestValidator((app.request.RequestRepository) ((dagger.internal.Provider) first).get(),
                        (app.solronix.sync.MessageFormatter) ((dagger.internal.Provider) second).get(),
                        (solronix.SolroNixResolver) ((dagger.internal.Provider) third).get(),
                        (app.auth4.AuthErrorHandler) ((dagger.internal.Provider) fourth).get());
            default:
                throw new AssertionError(kind);
        }
    }
}
