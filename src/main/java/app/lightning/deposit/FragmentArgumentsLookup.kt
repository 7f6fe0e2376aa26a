package app.lightning.deposit

import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment

// Mode 0 supplies the fragment's arguments, any other mode the fragment itself
public class FragmentArgumentsLookup(
  private val fragment: LightningDepositFragment,
  private val mode: Int,
) : () -> Any {
  public override operator fun invoke(): Any {
    return when (mode) {
      // Throws IllegalStateException when the fragment has no arguments bundle.
      0 -> fragment.arguments
          ?: error("Fragment $fragment has null arguments")
      else -> fragment
    }
  }
}
