package events;

import javax.inject.Provider;

/**
 * The providers that the 2FA code screen builds its view model from, in the view model's order
 * after the navigation arguments.
 */
public final class EventDependency {
    /** Its component yields the signed-in account (accountRepository()). */
    public final Object accountComponentProvider;
    public final Provider<offer.wrapper.OfferSummaryWrapper> verifyCodeProvider;
    public final Provider<offer.wrapper.OfferDetailsWrapper> resendCodeProvider;
    public final Provider<app.validation.CodeValidator> clipboardProvider;
    public final Provider<app.auth4.AuthErrorHandler> errorHandlerProvider;

    public EventDependency(Object accountComponentProvider, Provider<offer.wrapper.OfferSummaryWrapper> verifyCodeProvider,
            Provider<offer.wrapper.OfferDetailsWrapper> resendCodeProvider, Provider<app.validation.CodeValidator> clipboardProvider,
            Provider<app.auth4.AuthErrorHandler> errorHandlerProvider) {
        this.accountComponentProvider = accountComponentProvider;
        this.verifyCodeProvider = verifyCodeProvider;
        this.resendCodeProvider = resendCodeProvider;
        this.clipboardProvider = clipboardProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }
}
