package com.velravik.wallet.feature.phonenumber.verify

import android.util.Log
import androidx.fragment.app.Fragment
import app.auth4.AuthErrorHandler
import app.data.ComponentHolder
import app.validation.CodeValidator
import app.wrappers.ProviderHolder
import app.wrappers.SecondaryProviderHolder
import dagger.internal.Provider

// The phone verification screen's view model dependencies, in the order the injector fills the
// holder's four slots.
@Suppress("UNCHECKED_CAST")
val ComponentHolder.sumSubProviderFactory: Provider<ProviderHolder>
    get() = first as Provider<ProviderHolder>

@Suppress("UNCHECKED_CAST")
val ComponentHolder.sumSubUiProviderFactory: Provider<SecondaryProviderHolder>
    get() = second as Provider<SecondaryProviderHolder>

@Suppress("UNCHECKED_CAST")
val ComponentHolder.codeValidator: Provider<CodeValidator>
    get() = third as Provider<CodeValidator>

@Suppress("UNCHECKED_CAST")
val ComponentHolder.authErrorMapperFactory: Provider<AuthErrorHandler>
    get() = fourth as Provider<AuthErrorHandler>

/**
 * Stand-in for the analytics service's screen event (the service is not part of this tree): the
 * shown screen is written to the log.
 */
fun Fragment.rudderLogUiEvent(screenName: String) {
    Log.d("UiEvent", screenName)
}
