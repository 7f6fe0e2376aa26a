package app.wallet3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velravik.wallet.R

/**
 * Shows a wallet sheet's error effect in [fm]: the connection message for a network failure,
 * the generic message for any other.
 */
fun onViewEffect(effect: WalletViewModel.ViewEffect, fm: FragmentManager) {
    val message = if (effect is NetworkErrorState) R.string.internet_connection_error else R.string.error_generic_error_show_message
    WalletSheetErrorDialog().apply { arguments = bundleOf(MESSAGE_KEY to message) }.show(fm, MESSAGE_KEY)
}

private const val MESSAGE_KEY = "wallet_sheet_error"

/** A dismissable message dialog; its text survives recreation in the arguments. */
class WalletSheetErrorDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getInt(MESSAGE_KEY))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
