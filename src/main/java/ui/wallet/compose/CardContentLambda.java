package ui.wallet.compose;

import D0.o_2;

import app.ui4.ShimmerPlaceholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public static final CardContentLambda INSTANCE = new CardContentLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        o_2 composer = (o_2) o;
        // When the low two bits of the flags equal 2 and composer.x() holds, composer.L() runs
        // instead of the shimmer card.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            ShimmerPlaceholders.shimmerCard(null, composer, 0);
        }
        return Unit.a;
    }
}
