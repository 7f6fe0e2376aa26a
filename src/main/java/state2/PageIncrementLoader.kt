package state2

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class PageIncrementLoader(private val pager: PagerState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = load()

  public suspend fun load() {
    // Requests the page after the current one, so on the first page it asks for page 1.
    pager.animateScrollToPage(pager.currentPage + 1)
  }
}
