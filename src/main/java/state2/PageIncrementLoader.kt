package state2

import pager.Pager
import pager.PageLoader

public class PageIncrementLoader(private val pager: Pager) {

  public suspend fun load() {
    // Requests the page after the current count, so with zero pages it asks for page 1.
    PageLoader.loadPage(pager, pager.pageCount() + 1)
  }
}
