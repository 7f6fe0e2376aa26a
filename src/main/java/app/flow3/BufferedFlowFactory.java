/*
 * Flow that can build a copy of itself with a given coroutine context, buffer capacity and
 * overflow policy.
 */
package app.flow3;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

public interface BufferedFlowFactory extends Flow {
   Flow withBuffer(CoroutineContext ctx, int capacity, BufferOverflow overflow);
}
