package app.createaccount

import app.flags2.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * FeatureFlags' shared loading flag (the one SignupViewModel shows as its overlay), as the
 * registration steps reach it through an instance.
 */
object SignupLoadingFlag {
    @Suppress("UNCHECKED_CAST")
    val enabled: MutableStateFlow<Boolean>
        get() = FeatureFlags.enabledFlow as MutableStateFlow<Boolean>

    fun resetEnabled() = FeatureFlags.resetEnabled()
}

/** The shared loading flag, which CaptchaSubmitFlow raises while its sign-up runs. */
@Suppress("UnusedReceiverParameter")
val RegistrationViewModel.featureFlags: SignupLoadingFlag
    get() = SignupLoadingFlag
