package app.resetpassword2

import app.auth4.AuthErrorHandler
import app.core.wrap.ConfigWrapper
import app.validation.CodeValidator
import javax.inject.Provider
import offer.wrapper.OfferSummaryWrapper

/** The reset 2FA screen's view model factory: the providers its view model is built from. */
class VerifyPasswordReset2FAViewModelFactory(@JvmField val delegateFactory: Providers) {

    /** In the view model's order after the parameters. */
    class Providers(
        @JvmField val accountRepositoryProvider: Provider<ConfigWrapper>,
        @JvmField val offerSummaryWrapperProvider: Provider<OfferSummaryWrapper>,
        @JvmField val authErrorHandlerProvider: Provider<AuthErrorHandler>,
        @JvmField val codeValidatorProvider: Provider<CodeValidator>,
    )
}
