/*
 * Account state leading to two-factor login with its parameters; printed as TwoFactor.
 */
package app.login2

import com.velravik.navigation.args.Login2FAParams

data class TwoFactorNavigation(
    val params: Login2FAParams,
) : AccountState {
    override fun toString(): String = "TwoFactor(params=$params)"
}
