package app.createaccount

import app.createaccount.viewmodel.CreateAccountViewModelProvider
import providers.ProviderWrapper
import signup.SignUpViewModelFactory

/** Builds the sign-up flow's shared view model for the create-account host, as SignUpViewModelFactory does. */
class CreateAccountViewModelFactory(provider: CreateAccountViewModelProvider) : SignUpViewModelFactory(provider.module) {

    companion object {
        /** The factory, held ready (kind 24) in the wrapper that the host's injector keeps. */
        @JvmStatic
        fun create(provider: CreateAccountViewModelProvider): ProviderWrapper = ProviderWrapper(24, CreateAccountViewModelFactory(provider))
    }
}
