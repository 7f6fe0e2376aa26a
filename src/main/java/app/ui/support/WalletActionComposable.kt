/*
 * Passes walletState, visible and the composer to c0_2.i with flags from D0.d_2.S(changed or 1),
 * which sets the lowest bit of changed.
 */
package app.ui.support

import app.ui.support.c0_2
import kotlin.jvm.internal.Lambda

class WalletActionComposable(val walletState: w0.N_2, val visible: Boolean, val changed: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val currentComposer = composer as androidx.compose.runtime.Composer
        val flags = D0.d_2.S(changed or 1)
        c0_2.i(walletState, visible, currentComposer, flags)
        return Unit
    }
}
