package balance

import kotlinx.coroutines.flow.FlowCollector

public class BalanceFlowCollector(private val owner: BalanceVisibilityStore) {

  /**
   * Emits exactly one value per call, the store's visibility at call time.
   */
  public suspend fun collectVisibility(value: FlowCollector<Boolean?>) {
    value.emit(owner.isBalanceVisible())
  }
}
