package balance

import app.events.EventCollector

public class SendoutSuccessLoader(private val owner: BalanceVisibilityStore) {

  /**
   * Suspends until the store's source flow completes or the calling coroutine is cancelled.
   */
  public suspend fun load() {
    owner.source.flow.collect(
      EventCollector(
        17,
        owner,
      ),
    )
  }
}
