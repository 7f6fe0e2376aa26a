package picker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Lists the networks that a crypto can be sent or received on, the cheapest marked. */
class NetworkPickerDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val args = requireArguments().getParcelable<NetworkPickerArgs>(ARG_ARGS)!!
        val labels = args.networks.map { (it.blockchainType?.name ?: it.cryptoAddress) + if (it.isCheapest) " ✓" else "" }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.cryptoCode)
            .setItems(labels.toTypedArray(), null)
            .create()
    }

    companion object {
        private const val ARG_ARGS = "args"

        fun newInstance(args: NetworkPickerArgs) = NetworkPickerDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_ARGS, args) }
        }
    }
}
