package home

import app.features.crypto.HomeFragment
import receive.ReceiveCryptoDialog

/**
 * The home screen's callbacks: kind 0 is the receive dialog's action (the dialog closes once an
 * address is picked), kind 1 hands the wallet chosen in the picker to the selection that asked.
 */
class HomeCallback private constructor(private val kind: Int, private val screen: HomeFragment, private val target: Any?) :
    (Any?) -> Unit {

    constructor(kind: Int, screen: HomeFragment, dialog: ReceiveCryptoDialog) : this(kind, screen, dialog as Any?)

    constructor(selection: (Any?) -> Unit, screen: HomeFragment) : this(1, screen, selection)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as ReceiveCryptoDialog).dismiss()
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }
}
