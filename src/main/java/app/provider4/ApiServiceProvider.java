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

import bp.N_2;

import app.ui.components2.r3_2;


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
     * Fixed at construction, so one instance always yields the same kind of service.
     */
    private final int index;
    /**
     * Read on every get() call rather than once, so whatever it returns at call time backs the new
     * service.
     */
    private final Provider componentProvider;

    public ApiServiceProvider(AppLogger logger, Provider componentProvider, int index) {
        this.index = index;
        this.componentProvider = componentProvider;
    }

    /**
     * Returns Object, so callers must cast to the type their index selects, and a mismatch only
     * fails at that cast. Each call casts the component provider's current value to N_2, so any
     * other type throws ClassCastException. Every branch passes the service to r3_2.d before
     * returning that same reference, so that call always runs before a caller sees it.
     */
    @Override
    public Object get() {
        // Indices are positional. Callers depend on 0 to 28 mapping exactly as listed, so
        // inserting or reordering a case shifts every later service.
        switch (index) {
            case 0: {
                AccountApi accountApi = ((N_2)componentProvider.get()).b(AccountApi.class);
                r3_2.d(accountApi);
                return accountApi;
            }
            case 1: {
                AuthService authService = ((N_2)componentProvider.get()).b(AuthService.class);
                r3_2.d(authService);
                return authService;
            }
            case 2: {
                ConvertApi convertApi = ((N_2)componentProvider.get()).b(ConvertApi.class);
                r3_2.d(convertApi);
                return convertApi;
            }
            case 3: {
                GiftCardApi giftCardApi = ((N_2)componentProvider.get()).b(GiftCardApi.class);
                r3_2.d(giftCardApi);
                return giftCardApi;
            }
            case 4: {
                HedgingConvertApi hedgingConvertApi = ((N_2)componentProvider.get()).b(HedgingConvertApi.class);
                r3_2.d(hedgingConvertApi);
                return hedgingConvertApi;
            }
            case 5: {
                ConfigApi configApi = ((N_2)componentProvider.get()).b(ConfigApi.class);
                r3_2.d(configApi);
                return configApi;
            }
            case 6: {
                NotificationPreferencesApi notificationPreferencesApi = ((N_2)componentProvider.get()).b(NotificationPreferencesApi.class);
                r3_2.d(notificationPreferencesApi);
                return notificationPreferencesApi;
            }
            // NotificationPrefsApi is a separate type from NotificationPreferencesApi at index 6.
            // Keep the two indices distinct.
            case 7: {
                NotificationPrefsApi notificationPrefsApi = ((N_2)componentProvider.get()).b(NotificationPrefsApi.class);
                r3_2.d(notificationPrefsApi);
                return notificationPrefsApi;
            }
            case 8: {
                CurrencyApi currencyApi = ((N_2)componentProvider.get()).b(CurrencyApi.class);
                r3_2.d(currencyApi);
                return currencyApi;
            }
            case 9: {
                LimitsApi limitsApi = ((N_2)componentProvider.get()).b(LimitsApi.class);
                r3_2.d(limitsApi);
                return limitsApi;
            }
            case 10: {
                OfferFiltersApi offerFiltersApi = ((N_2)componentProvider.get()).b(OfferFiltersApi.class);
                r3_2.d(offerFiltersApi);
                return offerFiltersApi;
            }
            case 11: {
                OfferApi offerApi = ((N_2)componentProvider.get()).b(OfferApi.class);
                r3_2.d(offerApi);
                return offerApi;
            }
            case 12: {
                ServiceApi serviceApi = ((N_2)componentProvider.get()).b(ServiceApi.class);
                r3_2.d(serviceApi);
                return serviceApi;
            }
            case 13: {
                ChangePasswordApi changePasswordApi = ((N_2)componentProvider.get()).b(ChangePasswordApi.class);
                r3_2.d(changePasswordApi);
                return changePasswordApi;
            }
            case 14: {
                PaymentMethodApi paymentMethodApi = ((N_2)componentProvider.get()).b(PaymentMethodApi.class);
                r3_2.d(paymentMethodApi);
                return paymentMethodApi;
            }
            case 15: {
                DisputeApi disputeApi = ((N_2)componentProvider.get()).b(DisputeApi.class);
                r3_2.d(disputeApi);
                return disputeApi;
            }
            case 16: {
                ProfileApi profileApi = ((N_2)componentProvider.get()).b(ProfileApi.class);
                r3_2.d(profileApi);
                return profileApi;
            }
            case 17: {
                ReviewApi reviewApi = ((N_2)componentProvider.get()).b(ReviewApi.class);
                r3_2.d(reviewApi);
                return reviewApi;
            }
            case 18: {
                RatesApi ratesApi = ((N_2)componentProvider.get()).b(RatesApi.class);
                r3_2.d(ratesApi);
                return ratesApi;
            }
            case 19: {
                ResetPasswordApi resetPasswordApi = ((N_2)componentProvider.get()).b(ResetPasswordApi.class);
                r3_2.d(resetPasswordApi);
                return resetPasswordApi;
            }
            case 20: {
                AutoLoginTokenApi autoLoginTokenApi = ((N_2)componentProvider.get()).b(AutoLoginTokenApi.class);
                r3_2.d(autoLoginTokenApi);
                return autoLoginTokenApi;
            }
            case 21: {
                PayoutApi payoutApi = ((N_2)componentProvider.get()).b(PayoutApi.class);
                r3_2.d(payoutApi);
                return payoutApi;
            }
            case 22: {
                SendoutApi sendoutApi = ((N_2)componentProvider.get()).b(SendoutApi.class);
                r3_2.d(sendoutApi);
                return sendoutApi;
            }
            case 23: {
                SessionApi sessionApi = ((N_2)componentProvider.get()).b(SessionApi.class);
                r3_2.d(sessionApi);
                return sessionApi;
            }
            case 24: {
                TaxonomiesApi taxonomiesApi = ((N_2)componentProvider.get()).b(TaxonomiesApi.class);
                r3_2.d(taxonomiesApi);
                return taxonomiesApi;
            }
            case 25: {
                SolroNixApi solroNixApi = ((N_2)componentProvider.get()).b(SolroNixApi.class);
                r3_2.d(solroNixApi);
                return solroNixApi;
            }
            case 26: {
                TradesApi tradesApi = ((N_2)componentProvider.get()).b(TradesApi.class);
                r3_2.d(tradesApi);
                return tradesApi;
            }
            case 27: {
                TwoFactorApi twoFactorApi = ((N_2)componentProvider.get()).b(TwoFactorApi.class);
                r3_2.d(twoFactorApi);
                return twoFactorApi;
            }
            case 28: {
                UploadFileApi uploadFileApi = ((N_2)componentProvider.get()).b(UploadFileApi.class);
                r3_2.d(uploadFileApi);
                return uploadFileApi;
            }
            // Every index outside 0 to 28, negatives included, lands here instead of failing. A
            // wrong index therefore quietly yields SupportApi.
            default:
                // Case: SupportApi
                SupportApi supportApi = ((N_2)componentProvider.get()).b(SupportApi.class);
                r3_2.d(supportApi);
                return supportApi;
        }
    }
}
