/*
 * Gives the fragment's view model handleAction a callback that renders each state it receives on
 * the fragment.
 */
package app.lightning.deposit

import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment

public class DepositStateCollector(
  private val fragment: LightningDepositFragment,
) {
  public suspend operator fun invoke(): Unit {
    fragment.viewModel.handleAction { state ->
      fragment.render(state)
    }
  }
}
