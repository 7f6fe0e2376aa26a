/*
 * Single shared idle instance used as a paging MviEvent and compared by identity.
 */
package app.collect;

import mvi.MviEvent;

public final class PagingIdleEvent implements MviEvent {
    public static final PagingIdleEvent idle = new PagingIdleEvent();
}
