/*
 * Callback with two modes over one State value. Mode 0 takes a DrawScope, reads the state through
 * W0.w_2.unbox, halves the value V0.f_2.d returns for Y0.d_2.c of the scope, and passes both, with
 * Fill.INSTANCE, to M_2.g. Any other mode takes a Density, rounds the state's Dp to pixels and
 * returns the pair (0, pixels), packed by SentryUtils.packIntPair and boxed by h_2.box.
 */
package app.ui.compose3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.Fill;

import K1.h_2;

import W0.M_2;
import W0.w_2;

import app.ui4.SentryUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeInvokerB implements Function1 {
    public final State state;
    public final int mode;
    public ComposeInvokerB(State state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.graphics.drawscope.DrawScope d = (androidx.compose.ui.graphics.drawscope.DrawScope) p0;
                long c = W0.w_2.unbox(state.getValue());
                float r = V0.f_2.d(Y0.d_2.c(d)) / 2;
                M_2.g(d, c, r, 0L, Fill.INSTANCE, 108);
                return Unit.INSTANCE;
            default:
                // In this mode the state must hold a Dp and the argument must be a Density, or the
                // casts throw.
                int py = units.DensityCalls.roundToPx((androidx.compose.ui.unit.Density) p0, ((androidx.compose.ui.unit.Dp) this.state.getValue()).getValue());
                long packed = SentryUtils.packIntPair(0, py);
                return h_2.box(packed);
        }
    }
}
