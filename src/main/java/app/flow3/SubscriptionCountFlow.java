/*
 * Shared flow of an integer count whose current value is its newest buffered element, read and
 * changed under the flow's own lock.
 */
package app.flow3;

import kotlinx.coroutines.channels.BufferOverflow;

import flows.BufferedFlow;
import flows.FlowBuffers;
import flows.ValueFlow;

public final class SubscriptionCountFlow extends BufferedFlow implements ValueFlow {
    
	
		/**
		 * SlotPool builds it with replay 1, unbounded capacity and DROP_OLDEST, so only the newest
		 * count is replayed.
		 */
		public SubscriptionCountFlow(int replay, int capacity, BufferOverflow onBufferOverflow) {
        super(replay, capacity, onBufferOverflow);
    }
    
    // The current count is the last replayed value in the buffer.
    @Override
    public Object getValue() {
        Integer value;
        // Read under the lock so the buffer indexes are not seen mid-update.
        synchronized(this) {
        value = ((Number) FlowBuffers.getBufferAt(
            buffer, replayIndex + (int) (queueSize() + bufferEndIndex - replayIndex ) - 1L)).intValue();
        }
        return value;
    	
    }
    
    /**
     * Adds n to the current count; for example, a count of 2 after adjustCount(-1) becomes 1.
     */
    public final void adjustCount(int n) {
        synchronized (this) {
            // Read, add and store happen inside one lock, so concurrent adjustments are not lost.
            super.setValueInternal((Object)(((Number) FlowBuffers.getBufferAt(
                buffer, replayIndex + (int) (queueSize() + bufferEndIndex - replayIndex ) - 1L)).intValue() + n));
        }
    }

}
