package balance

import app.events.EventCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class SendoutSuccessLoader(private val owner: BalanceVisibilityStore) : suspend (CoroutineScope) -> Unit {

  /** The form the store launches it in; the continuation is not kept. */
  public constructor(owner: BalanceVisibilityStore, continuation: Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: CoroutineScope) {
    load()
  }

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
