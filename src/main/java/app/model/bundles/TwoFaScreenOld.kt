/*
 * Holds the two-factor method, the transaction, the address and the external-recipient flag, and
 * builds a SendBitcoinTwoFaCodeFragment with all four copied onto it.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.navigation.FragmentSpec
import app.transactionconfirm.SendBitcoinTwoFaCodeFragment
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.featurewallet.sendout.SendTransaction

data class TwoFaScreenOld(
    val authMethod: TwoFactorAuthMethod,
    val sendTransaction: SendTransaction,
    val address: String,
    val isRecipientExternal: Boolean
) : FragmentSpec {

    /**
     * Each call builds a fresh fragment. The spec itself is never modified, so repeated calls give
     * fragments with the same four values.
     */
    override fun createFragment(): Fragment {
        return SendBitcoinTwoFaCodeFragment().apply {
            this.authMethod = this@TwoFaScreenOld.authMethod
            this.sendTransaction = this@TwoFaScreenOld.sendTransaction
            this.address = this@TwoFaScreenOld.address
            this.isRecipientExternal = this@TwoFaScreenOld.isRecipientExternal
        }
    }

    override fun fragmentClassName(): String = TwoFaScreenOld::class.java.name
}
