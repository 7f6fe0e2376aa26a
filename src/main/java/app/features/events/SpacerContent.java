/*
 * Lazy-list item content that calls k0.c_2.b with a modifier built from $spacerHeightDp, and skips
 * when Compose reports no change. TransactionListContent adds one after each transaction group.
 * Both $r8$classId branches run the same steps: variant 0 is used for lightning groups and 1 for
 * wallet groups.
 */
package app.features.events;

import androidx.compose.foundation.layout.a_2;

import kotlin.Unit;

public final class SpacerContent implements kotlin.jvm.functions.Function3 {
    /**
     * Passed as the fourth float to a_2.q after three zeros, with 7 as the last argument.
     * TransactionListContent gives 24 between groups and 0 after the last group.
     */
    public final float $spacerHeightDp;
    public final int $r8$classId;

    public SpacerContent(float f, int i) {
        this.$r8$classId = i;
        this.$spacerHeightDp = f;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer is skipping.
                // For example, 16 may skip, while 17 renders.
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, this.$spacerHeightDp, 7);
                    k0.c_2.b(composer, modifier);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope columnScope2 = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier2 = a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, this.$spacerHeightDp, 7);
                    k0.c_2.b(composer2, modifier2);
                }
                return Unit.INSTANCE;
        }
    }
}
