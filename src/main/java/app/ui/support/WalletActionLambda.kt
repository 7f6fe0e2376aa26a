package app.ui.support

import kotlin.jvm.internal.Lambda

/**
 * Ids 0–3 make one call and return true. Ids 4–6 also call k() and return Unit. Any other id calls
 * only m().
 */
class WalletActionLambda(val walletState: w0.N_2, val actionId: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                walletState.l()
                true
            }
            1 -> {
                walletState.f(true)
                true
            }
            2 -> {
                walletState.b(true)
                true
            }
            3 -> {
                walletState.d()
                true
            }
            4 -> {
                walletState.b(true)
                walletState.k()
                Unit
            }
            5 -> {
                walletState.d()
                walletState.k()
                Unit
            }
            6 -> {
                walletState.l()
                walletState.k()
                Unit
            }
            else -> {
                walletState.m()
                Unit
            }
        }
    }
}
