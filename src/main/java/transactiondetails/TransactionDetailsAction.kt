package transactiondetails

import android.content.ClipboardManager
import androidx.navigation.fragment.findNavController
import com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment

/**
 * The wallet transaction details screen's two fragment lambdas: [kind] 0 yields the clipboard
 * manager that the copy action writes to, any other kind closes the screen.
 */
class TransactionDetailsAction(private val fragment: WalletTransactionDetailsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireContext().getSystemService(ClipboardManager::class.java)
        else -> fragment.findNavController().navigateUp()
    }
}
