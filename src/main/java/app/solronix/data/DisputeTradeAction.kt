/*
 * Sends one dispute request for a trade, with the given token and reason, through the repository's
 * dispute API, then emits a single EmptySuccess to the collector.
 */
package app.solronix.data

import app.result.EmptySuccess
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.DisputeTradeRequestEntity
import kotlinx.coroutines.flow.FlowCollector

public class DisputeTradeAction(
  private val repository: SolroNixRepository,
  private val token: String,
  private val tradeId: Long,
  private val reason: String,
) {
  public suspend operator fun invoke(collector: FlowCollector<EmptySuccess>): Unit {
    val response = repository.disputeApi.disputeTrade(
      token,
      DisputeTradeRequestEntity(
        tradeId,
        reason
      )
    )

    // A response whose status check fails throws VelravikApiException with its error code, so
    // nothing is emitted.
    if (!response.isStatus()) {
      throw VelravikApiException(response.errorCode, response.toString())
    }

    collector.emit(EmptySuccess())
  }
}
