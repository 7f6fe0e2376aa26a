/*
 * Polls the repository for the deposit whose invoice id matches, emitting each lookup into the
 * collector as a SuccessResult (null data when none matches) or an ErrorResult. The loop never
 * ends by itself; the collecting side stops it by cancelling.
 */
package app.lightning.deposit

import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber

public class DepositPoller(
  private val viewModel: LightningDepositViewModel,
  private val invoiceId: String,
) {
  public suspend fun poll(collector: FlowCollector<ConvertState>) {
    while (true) {
      val depositResult = try {
        viewModel.depositRepository.observeDeposit(null, invoiceId).first()
            .list.firstOrNull { deposit -> deposit.invoiceId == invoiceId }
            .let(::SuccessResult)
      } catch (e: Throwable) {
        Timber.w(e, "Failed tp receive lightning deposit")
        ErrorResult(e)
      }

      collector.emit(depositResult)

      // The wait follows every emit, so the first lookup runs at once and later ones run five
      // seconds apart.
      delay(5000)
    }
  }
}
