package balance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

public class BalanceFlowCollector(private val owner: BalanceVisibilityStore) : suspend (FlowCollector<Boolean?>) -> Unit {

  /** The form the store builds it in, as onStart's action; the continuation is not kept. */
  public constructor(owner: BalanceVisibilityStore, continuation: Continuation<*>?) : this(owner)

  /**
   * Emits exactly one value per call, the store's visibility at call time.
   */
  override suspend fun invoke(value: FlowCollector<Boolean?>) {
    value.emit(owner.isBalanceVisible())
  }
}
