package compose2;

import D0.o_2;

import Gm.n_2;

import P0.l;

import kotlin.Unit;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class LayoutContentLambda implements n_2 {
    public static final LayoutContentLambda INSTANCE = new LayoutContentLambda();

    @Override
    public final Object invoke(Object scope, Object composer1, Object flags) {
        l0.c_2 columnScope = (l0.c_2) scope;
        o_2 composer = (o_2) composer1;
        // Content is built unless flags has bit 4 set and bit 0 clear and composer.x() is true;
        // e.g. flags 0x10 & 0x11 = 16.
        if ((((Number) flags).intValue() & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            P0.o_2 modifier = l.a;
            P0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0F, 0.0F, 0.0F, 24, 7);
            compose2.ComposableLambdas.Content(composer, paddedModifier);
        }
        return Unit.a;
    }
}
