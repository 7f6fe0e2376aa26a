package app.flow3;

import channels.BufferOverflow;

import flows.Flow;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that can create a copy with the given context, capacity and overflow policy.
 */
public interface BufferedFlowFactory extends Flow {
   Flow withBuffer(CoroutineContext ctx, int capacity, BufferOverflow overflow);
}
