/*
 * Stateless MviEffect with a shared INSTANCE; unlike its neighbours, it is not a PagerEvent.
 */
package app.paging;

import mvi.MviEffect;

public final class IdlePagerEvent implements MviEffect {
    public static final IdlePagerEvent INSTANCE = new IdlePagerEvent();

    public IdlePagerEvent() {
    }
}
