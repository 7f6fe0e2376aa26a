package ui.wallet.compose;

import androidx.compose.runtime.Composer;

import app.ui4.ShimmerPlaceholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public static final CardContentLambda INSTANCE = new CardContentLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // When the low two bits of the flags equal 2 and composer.getSkipping() holds, composer.skipToGroupEnd() runs
        // instead of the shimmer card.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShimmerPlaceholders.shimmerCard(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
