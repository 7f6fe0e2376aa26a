/*
 * Thread-safe pool of slots with a lazily grown array. acquire claims a free slot by scanning from
 * a cursor, and release frees one and resumes the continuations it hands back. Both keep a size
 * count under the pool lock and report each change to an optional count flow, which getSharedFlow
 * creates on demand. Size, cursor and slot array are changed only while holding the pool's
 * monitor.
 */
package app.flow3;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import app.util2.ResultCompanion;
import app.util2.ResultSupport;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.Unit;

public abstract class SlotPool {
   /**
    * Index where the next free-slot search starts, just past the last slot acquired.
    */
   public int cursor;
   public Slot[] slots;
   /**
    * Number of slots currently claimed.
    */
   public int size;
   /**
    * Stays null until getSharedFlow is first called.
    */
   public SubscriptionCountFlow sharedFlow;

   public final Slot acquire() {
      Slot slot;
      SubscriptionCountFlow flow;
      synchronized(this) {
         Slot[] current = this.slots;
         // The first acquire builds the initial array through createSlots.
         if (current == null) {
            current = this.createSlots();
            this.slots = current;
         } else if (this.size >= current.length) {
            Object[] copy = Arrays.copyOf(current, current.length * 2);
            this.slots = (Slot[])copy;
            current = (Slot[])copy;
         }

         // Search for a free slot, starting at the cursor and wrapping around.
         int index = this.cursor;
         // The loop repeats until a slot agrees to be claimed; empty entries get a fresh slot as
         // they are reached.
         do {
            slot = current[index];
            if (slot == null) {
               slot = this.createSlot();
               current[index] = slot;
            }
            index++;
            if (index >= current.length) {
               index = 0;
            }
         } while (!slot.allocate(this));

         // For example, with 4 entries and a slot claimed at index 3, the index wraps and the
         // cursor becomes 0.
         this.cursor = index;
         ++this.size;
         flow = this.sharedFlow;
      }

      // The count flow is read under the lock and adjusted outside it; a flow created later is
      // seeded with a size that already includes this slot, so it is counted once.
      if (flow != null) {
         flow.adjustCount(1);
      }

      return slot;
   }

   public abstract Slot createSlot();

   public abstract Slot[] createSlots();

   /**
    * Frees a slot, then resumes its waiters and lowers the count outside the lock.
    */
   public final void release(Slot slot) {
      SubscriptionCountFlow flow;
      int index;
      Continuation[] waiters;
      synchronized(this) {
         int remaining = --this.size;
         flow = this.sharedFlow;
         index = 0;
         // Once no slots are claimed the search starts from index 0 again.
         if (remaining == 0) {
            this.cursor = 0;
         }

         // Waiters are collected while locked but resumed after the lock is released.
         waiters = slot.takeWaiters(this);
      }

      int length = waiters.length;
      // Each non-null waiter is resumed with Unit.
      for(; index < length; index++) {
         Continuation waiter = waiters[index];
         if (waiter != null) {
            ResultCompanion companion = ResultSupport.COMPANION;
            waiter.resumeWith(Unit.INSTANCE);
         }
      }

      if (flow != null) {
         flow.adjustCount(-1);
      }
   }

   /**
    * Creates the count flow on first call, seeded with the current size, and returns the same
    * instance afterwards.
    */
   public final SubscriptionCountFlow getSharedFlow() {
      SubscriptionCountFlow flow;
      synchronized(this) {
         flow = this.sharedFlow;
         if (flow == null) {
            int count = this.size;
            BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
            flow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, overflow);
            // Seeding happens under the same lock as acquire and release, so no change is lost
            // between creation and use.
            flow.setValueInternal(count);
            this.sharedFlow = flow;
         }
      }

      return flow;
   }
}
