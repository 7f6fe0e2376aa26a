package app.flow3;

import app.coroutines.context.Continuation;

/**
 * Pool entry. If allocate returns false, acquire moves on to the next entry.
 */
public abstract class Slot {
   public abstract boolean allocate(SlotPool pool);

   public abstract Continuation[] takeWaiters(SlotPool pool);
}
