package app.parcel

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import app.ui.binding2.ListHeaderBinding
import app.ui.bindings.BlockchainAdapter
import app.ui.bindings.NotificationEvent
import app.blockchain.BlockchainDataUi
import app.ui.common.SpacingDecoration
import app.args.FragmentArgsDelegate as ArgsDelegate
import ui.base.BaseFragment as BaseBottomSheetFragment

/**
 * Fragment to show list of supported blockchains depending on currency
 */

class SelectBlockchainBottomSheetDialogFragment :
    BaseBottomSheetFragment<ListHeaderBinding>(SelectBlockchainBottomSheetBinder) {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

    override val screenName: String = "wallet_receive_select_blockchain"

    private var listener: BlockchainSelectionCallback? = null

    private val args: Args by ArgsDelegate()

    private fun attachListener() {
        // The listener is the parent fragment when nested, else the host activity. A host not
        // implementing BlockchainSelectionCallback throws ClassCastException here.
        listener = if (parentFragment != null) {
            parentFragment as BlockchainSelectionCallback?
        } else {
            activity as BlockchainSelectionCallback?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListener()
        binding.header.setOnHeaderButtonClicked { dismiss() }
        binding.list.apply {
            // 16dp converted to pixels for the screen density, e.g. 32px at density 2.0.
            val spaceItemDecoration = SpacingDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    requireContext().resources.displayMetrics
                )
                    .toInt()
            )
            addItemDecoration(spaceItemDecoration)
        }
        binding.list.adapter = NotificationEvent({ item: BlockchainDataUi ->
            listener?.onEventSelected(args.currencyCode, item)
        }).apply {
            // compareBy on a Boolean puts false before true, so unflagged entries come first.
            // The sort is stable, so order within each group is kept.
            items =
                args.blockchainData.sortedWith(compareBy { blockchainDataUi -> blockchainDataUi.isCheapest })
        }
        setCancelable(false) // Prevent dismissing by touching outside
    }

    companion object
}
