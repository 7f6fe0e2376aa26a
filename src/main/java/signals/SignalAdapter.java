/*
 * Implements NestedScrollConnection so that only C has an effect: when a delegate is held, C runs
 * a() on it and then returns 0L. The methods d and w return an o_2 built from 0L, and d0 returns
 * 0L, whatever their arguments.
 */
package signals;

import K1.o_2;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import p1.P0_2;
import p1.i0_2;

import kotlin.coroutines.Continuation;

/**
 * Triggers the held controller on C and reports zero results for every call.
 */
public final class SignalAdapter implements NestedScrollConnection {

    public final P0_2 delegate;

    public SignalAdapter(P0_2 callback) {
        delegate = callback;
    }

    @Override
    public final long C(int type, long priority) {
        // A null delegate is skipped. Any non-null delegate must also be an i0_2, or the cast
        // throws ClassCastException.
        if (delegate != null) {
            ((i0_2) delegate).a();
        }
        return 0L;
    }

    @Override
    public final Object d(long type, long priority, Continuation continuation) {
        return new o_2(0L);
    }

    @Override
    public final long d0(long start, long end, int mask) {
        return 0L;
    }

    @Override
    public final Object w(long timeout, Continuation continuation) {
        return new o_2(0L);
    }
}
