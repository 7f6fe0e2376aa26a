/*
 * Wraps Login2FAParams in a Bound data class that is compared by those params.
 */
package app.navigation

import com.velravik.navigation.args.Login2FAParams

data class SetupLogin2Fa(val params: Login2FAParams) : Bound()
