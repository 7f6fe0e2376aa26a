/*
 * Maps an integer fixed at construction to one Retrofit service interface and builds that service
 * when asked. get() takes the component provider's current value, casts it to Retrofit, calls
 * create with the chosen interface class, passes the result through Dagger's Preconditions and
 * returns it. Indexes 0 to 29 each name a distinct interface, and every other int falls to the
 * default branch. The two fields never change after construction, so one instance always yields
 * the same interface type.
 */
package app.provider4;

import dagger.internal.Provider;

import account.api.AccountApi;

import app.auth.AuthService;

import app.auth3.ChangePasswordApi;

import app.hedging.HedgingConvertApi;

import app.taxonomy.TaxonomiesApi;

import app.trade.api.SolroNixApi;

import app.trades.api.TradesApi;

import app.twofactor4.TwoFactorApi;

import app.upload.UploadFileApi;

import auth2.AutoLoginTokenApi;

import api.resetpassword.ResetPasswordApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;


import data.api.GiftCardApi;

import data.api.OfferApi;

import data.api.OfferFiltersApi;

import data.api.ProfileApi;

import notifications.api.NotificationPreferencesApi;

import notifications2.NotificationPrefsApi;

import paymentmethods.PaymentMethodApi;

import rates.RatesApi;

import logging.AppLogger;

import sendout.api.SendoutApi;

import session.api.SessionApi;

import service.ServiceApi;

import convert.ConvertApi;

import config.ConfigApi;

import currency.CurrencyApi;

import limits.LimitsApi;

import dispute.DisputeApi;

import review.ReviewApi;

import payout.PayoutApi;

import support.SupportApi;

/**
 * Creates the API service selected by {@code index} from the factory held by the component provider.
 */
public final class ApiServiceProvider implements Provider {
    /**
     * Picks the branch in get(); an instance built with index 16, for example, always returns
     * ProfileApi.
     */
    private final int index;
    /**
     * Queried on every get() rather than in the constructor, so no Retrofit is needed until a
     * service is first requested, and each later call asks for it again.
     */
    private final Provider componentProvider;

    /**
     * Nothing is validated here: a null componentProvider only shows up as a NullPointerException
     * on the first get(), and an out-of-range index is accepted and later served by the default
     * branch.
     */
    public ApiServiceProvider(AppLogger logger, Provider componentProvider, int index) {
        this.index = index;
        // Held as the raw dagger.internal.Provider type, so its get() returns Object and the
        // Retrofit cast in each branch is the only type check on it.
        this.componentProvider = componentProvider;
    }

    /**
     * Returns Object, so callers must cast to the type their index selects, and a mismatch only
     * fails at that cast. Each call casts the component provider's current value to Retrofit, so any
     * other type throws ClassCastException. Every branch passes the service to checkNotNullFromProvides before
     * returning that same reference, so that call always runs before a caller sees it.
     */
    @Override
    public Object get() {
        // Retrofit.create builds a new proxy on each call, so two get() calls on one instance
        // return two distinct service objects; it also throws IllegalArgumentException for a class
        // that is not an interface, so every type named below must remain an interface.
        switch (index) {
            // Every numbered branch repeats the same three steps: fetch Retrofit, create,
            // null-check. A new branch needs all three and an unused number, since a duplicate
            // case label does not compile.
            case 0: {
                AccountApi accountApi = ((Retrofit)componentProvider.get()).create(AccountApi.class);
                // checkNotNullFromProvides throws NullPointerException when create returns null;
                // its return value is discarded and the local, the same reference, is returned
                // instead.
                Preconditions.checkNotNullFromProvides(accountApi);
                return accountApi;
            }
            case 1: {
                AuthService authService = ((Retrofit)componentProvider.get()).create(AuthService.class);
                Preconditions.checkNotNullFromProvides(authService);
                return authService;
            }
            case 2: {
                // Index 2 yields ConvertApi, the type ServiceHolder takes in its constructor.
                ConvertApi convertApi = ((Retrofit)componentProvider.get()).create(ConvertApi.class);
                Preconditions.checkNotNullFromProvides(convertApi);
                return convertApi;
            }
            case 3: {
                GiftCardApi giftCardApi = ((Retrofit)componentProvider.get()).create(GiftCardApi.class);
                Preconditions.checkNotNullFromProvides(giftCardApi);
                return giftCardApi;
            }
            case 4: {
                // HedgingConvertApi at index 4 is a separate interface from ConvertApi at index 2;
                // picking the wrong index compiles but fails at the caller's cast.
                HedgingConvertApi hedgingConvertApi = ((Retrofit)componentProvider.get()).create(HedgingConvertApi.class);
                Preconditions.checkNotNullFromProvides(hedgingConvertApi);
                return hedgingConvertApi;
            }
            case 5: {
                ConfigApi configApi = ((Retrofit)componentProvider.get()).create(ConfigApi.class);
                Preconditions.checkNotNullFromProvides(configApi);
                return configApi;
            }
            case 6: {
                // Indexes 6 and 7 give two different notification-preference interfaces from
                // different packages, so each caller must use the index matching the type it casts
                // to.
                NotificationPreferencesApi notificationPreferencesApi = ((Retrofit)componentProvider.get()).create(NotificationPreferencesApi.class);
                Preconditions.checkNotNullFromProvides(notificationPreferencesApi);
                return notificationPreferencesApi;
            }
            case 7: {
                NotificationPrefsApi notificationPrefsApi = ((Retrofit)componentProvider.get()).create(NotificationPrefsApi.class);
                Preconditions.checkNotNullFromProvides(notificationPrefsApi);
                return notificationPrefsApi;
            }
            case 8: {
                CurrencyApi currencyApi = ((Retrofit)componentProvider.get()).create(CurrencyApi.class);
                Preconditions.checkNotNullFromProvides(currencyApi);
                return currencyApi;
            }
            case 9: {
                LimitsApi limitsApi = ((Retrofit)componentProvider.get()).create(LimitsApi.class);
                Preconditions.checkNotNullFromProvides(limitsApi);
                return limitsApi;
            }
            case 10: {
                OfferFiltersApi offerFiltersApi = ((Retrofit)componentProvider.get()).create(OfferFiltersApi.class);
                Preconditions.checkNotNullFromProvides(offerFiltersApi);
                return offerFiltersApi;
            }
            case 11: {
                OfferApi offerApi = ((Retrofit)componentProvider.get()).create(OfferApi.class);
                Preconditions.checkNotNullFromProvides(offerApi);
                return offerApi;
            }
            case 12: {
                ServiceApi serviceApi = ((Retrofit)componentProvider.get()).create(ServiceApi.class);
                Preconditions.checkNotNullFromProvides(serviceApi);
                return serviceApi;
            }
            case 13: {
                // Index 13 (ChangePasswordApi) and index 19 (ResetPasswordApi) are distinct
                // interfaces from different packages, despite the similar names.
                ChangePasswordApi changePasswordApi = ((Retrofit)componentProvider.get()).create(ChangePasswordApi.class);
                Preconditions.checkNotNullFromProvides(changePasswordApi);
                return changePasswordApi;
            }
            case 14: {
                PaymentMethodApi paymentMethodApi = ((Retrofit)componentProvider.get()).create(PaymentMethodApi.class);
                Preconditions.checkNotNullFromProvides(paymentMethodApi);
                return paymentMethodApi;
            }
            case 15: {
                DisputeApi disputeApi = ((Retrofit)componentProvider.get()).create(DisputeApi.class);
                Preconditions.checkNotNullFromProvides(disputeApi);
                return disputeApi;
            }
            case 16: {
                ProfileApi profileApi = ((Retrofit)componentProvider.get()).create(ProfileApi.class);
                Preconditions.checkNotNullFromProvides(profileApi);
                return profileApi;
            }
            case 17: {
                ReviewApi reviewApi = ((Retrofit)componentProvider.get()).create(ReviewApi.class);
                Preconditions.checkNotNullFromProvides(reviewApi);
                return reviewApi;
            }
            case 18: {
                RatesApi ratesApi = ((Retrofit)componentProvider.get()).create(RatesApi.class);
                Preconditions.checkNotNullFromProvides(ratesApi);
                return ratesApi;
            }
            case 19: {
                ResetPasswordApi resetPasswordApi = ((Retrofit)componentProvider.get()).create(ResetPasswordApi.class);
                Preconditions.checkNotNullFromProvides(resetPasswordApi);
                return resetPasswordApi;
            }
            case 20: {
                AutoLoginTokenApi autoLoginTokenApi = ((Retrofit)componentProvider.get()).create(AutoLoginTokenApi.class);
                Preconditions.checkNotNullFromProvides(autoLoginTokenApi);
                return autoLoginTokenApi;
            }
            case 21: {
                // Index 21 gives PayoutApi and index 22 SendoutApi, two separate interfaces with
                // neighbouring numbers, so an off-by-one index swaps them and fails only at the
                // cast.
                PayoutApi payoutApi = ((Retrofit)componentProvider.get()).create(PayoutApi.class);
                Preconditions.checkNotNullFromProvides(payoutApi);
                return payoutApi;
            }
            case 22: {
                SendoutApi sendoutApi = ((Retrofit)componentProvider.get()).create(SendoutApi.class);
                Preconditions.checkNotNullFromProvides(sendoutApi);
                return sendoutApi;
            }
            case 23: {
                SessionApi sessionApi = ((Retrofit)componentProvider.get()).create(SessionApi.class);
                Preconditions.checkNotNullFromProvides(sessionApi);
                return sessionApi;
            }
            case 24: {
                TaxonomiesApi taxonomiesApi = ((Retrofit)componentProvider.get()).create(TaxonomiesApi.class);
                Preconditions.checkNotNullFromProvides(taxonomiesApi);
                return taxonomiesApi;
            }
            case 25: {
                // Index 25 builds SolroNixApi from the trade package and index 26 TradesApi from
                // the trades package; the two are separate types.
                SolroNixApi solroNixApi = ((Retrofit)componentProvider.get()).create(SolroNixApi.class);
                Preconditions.checkNotNullFromProvides(solroNixApi);
                return solroNixApi;
            }
            case 26: {
                TradesApi tradesApi = ((Retrofit)componentProvider.get()).create(TradesApi.class);
                Preconditions.checkNotNullFromProvides(tradesApi);
                return tradesApi;
            }
            case 27: {
                TwoFactorApi twoFactorApi = ((Retrofit)componentProvider.get()).create(TwoFactorApi.class);
                Preconditions.checkNotNullFromProvides(twoFactorApi);
                return twoFactorApi;
            }
            case 28: {
                UploadFileApi uploadFileApi = ((Retrofit)componentProvider.get()).create(UploadFileApi.class);
                Preconditions.checkNotNullFromProvides(uploadFileApi);
                return uploadFileApi;
            }
            case 29: {
                // BankAccountsApi is written with its full package name because it is not
                // imported; it behaves like every other branch.
                app.bankaccount.BankAccountsApi bankAccountsApi = ((Retrofit)componentProvider.get()).create(app.bankaccount.BankAccountsApi.class);
                Preconditions.checkNotNullFromProvides(bankAccountsApi);
                return bankAccountsApi;
            }
            // Every index outside 0 to 29, negatives included, lands here instead of failing. A
            // wrong index therefore quietly yields SupportApi.
            default:
                // Case: SupportApi
                SupportApi supportApi = ((Retrofit)componentProvider.get()).create(SupportApi.class);
                // As in the numbered branches, a null from create stops here with
                // NullPointerException rather than reaching the caller.
                Preconditions.checkNotNullFromProvides(supportApi);
                return supportApi;
        }
    }
}
