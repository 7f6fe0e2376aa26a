package app.resetpassword

import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment
import com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reset screens' observers as bound function references: [kind] picks the screen's handler
 * (14 to 18 the new password screen's navigation, view effects, rule chips, button and loading;
 * 19 the password-changed screen's navigation; on the first step 24 navigation, 25 view effects,
 * 26 e-mail, 27 e-mail validity, 28 reset button).
 */
class ResetPasswordObservers(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind in 14..18) {
            val create = receiver as CreateNewPasswordFragment
            when (kind) {
                14 -> create.onNavigation(value)
                15 -> create.onViewEffect(value)
                16 -> create.onChipsState(value)
                17 -> create.onEnabled(value as Boolean?)
                else -> create.onLoading(value as Boolean?)
            }
            return Unit
        }
        if (kind == 19) {
            (receiver as NewPasswordSuccessFragment).onNavigation(value)
            return Unit
        }
        val fragment = receiver as ResetPasswordFragment
        when (kind) {
            24 -> fragment.onNavigation(value)
            25 -> fragment.onViewEffect(value)
            26 -> fragment.onEmail(value as String?)
            27 -> fragment.onEmailValid(value as Boolean?)
            else -> fragment.onEnableResetButton(value as Boolean?)
        }
        return Unit
    }
}
