package handlers

import androidx.lifecycle.SavedStateHandle
import app.ui.bindings2.VerificationHubViewModel
import app.verification.domain.VerificationType
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment

/**
 * The verification hub's phone-step callbacks; [kind] picks the one:
 * 22 (the hub fragment, its entry's saved state): a phone number result arrived, so the
 * verification that waited for the phone step starts, and the result is consumed;
 * 23 (the hub view model, the requested type): the phone check's answer for that type.
 */
class PhoneResultHandler(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            22 -> {
                (target as VerificationHubFragment).getViewModel().onPhoneStepFinished()
                (payload as SavedStateHandle).remove<String>(PHONE_NUMBER_RESULT_KEY)
            }
            else -> (target as VerificationHubViewModel).onPhoneChecked(value as Boolean, payload as VerificationType)
        }
        return Unit
    }

    private companion object {
        const val PHONE_NUMBER_RESULT_KEY = "PHONE_NUMBER_RESULT_KEY"
    }
}
