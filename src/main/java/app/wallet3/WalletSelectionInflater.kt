/*
 * Inflates the wallet-selection bottom sheet binding for WalletSelectFragment, passing the
 * inflater, parent and attach flag straight through. Its companion instance is handed to the
 * fragment's base class.
 */
package app.wallet3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.DialogWalletSelectionBottomSheetBinding

class WalletSelectionInflater
    : Function3<LayoutInflater, ViewGroup, Boolean, DialogWalletSelectionBottomSheetBinding> {
  override operator fun invoke(
          p1: LayoutInflater,
          p2: ViewGroup,
          p3: Boolean,
  ): DialogWalletSelectionBottomSheetBinding = DialogWalletSelectionBottomSheetBinding.inflate(p1, p2, p3)

  companion object {
    @JvmField
    val instance: WalletSelectionInflater = WalletSelectionInflater()
  }
}
