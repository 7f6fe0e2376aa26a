/*
 * Abstract slot that a SlotPool can claim and release.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

public abstract class Slot {
   /**
    * Returns false when the slot cannot be claimed, and the pool then tries the next index.
    */
   public abstract boolean allocate(SlotPool pool);

   /**
    * Any null entries in the returned array are skipped by the pool.
    */
   public abstract Continuation[] takeWaiters(SlotPool pool);
}
