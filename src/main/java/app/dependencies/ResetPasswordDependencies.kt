package app.dependencies

import app.auth4.AuthErrorHandler
import app.core.wrap.ConfigWrapper
import app.validation.CodeValidator
import javax.inject.Provider

/** The verify-password-reset screen's providers, in its view model's order. */
class ResetPasswordDependencies(
    @JvmField val accountLookupProvider: Provider<ConfigWrapper>,
    @JvmField val accountRepositoryProvider: Provider<ConfigWrapper>,
    @JvmField val codeValidatorProvider: Provider<CodeValidator>,
    @JvmField val authErrorHandlerProvider: Provider<AuthErrorHandler>,
)
