package receive

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The receive addresses of one crypto, one per network; the cheapest network's address comes
 * first. A tapped address goes to onAction.
 */
class ReceiveCryptoDialog : DialogFragment() {

    var onAction: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val addresses = args.getStringArrayList(ARG_ADDRESSES).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_NAME))
            .setItems(addresses.toTypedArray()) { _, which -> onAction?.invoke(addresses[which]) }
            .create()
    }

    companion object {
        private const val ARG_NAME = "arg.crypto_name"
        private const val ARG_ADDRESSES = "arg.addresses"

        fun newInstance(
            cryptoName: String,
            cryptoCode: String,
            fiatCode: String,
            walletAddresses: List<com.velravik.domain.features.wallet.models.WalletAdressesDomainModel>,
            cheapestBlockchainType: app.blockchain.BlockchainType?,
        ): ReceiveCryptoDialog {
            val ordered = walletAddresses.sortedByDescending { it.blockchainType == cheapestBlockchainType }
            return ReceiveCryptoDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, cryptoName)
                    putString("arg.crypto_code", cryptoCode)
                    putString("arg.fiat_code", fiatCode)
                    putStringArrayList(ARG_ADDRESSES, ArrayList(ordered.map { it.cryptoReceiveAddress }))
                }
            }
        }
    }
}
