package app.compose.content;

import D0.o_2;

import Gm.n_2;

import P0.l;

import app.ui.components2.ShimmerPlaceholdersKt;

import kotlin.Unit;

public final class SpacedContent implements n_2 {
    public static final SpacedContent INSTANCE = new SpacedContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.c_2 column = (l0.c_2) obj;
        o_2 composer = (o_2) obj2;
        // The mask 0x11 keeps bits 0 and 4. Only 16 (bit 4 set, bit 0 clear) together with
        // composer.x() takes composer.L(); every other case draws the placeholder.
        if ((((Number) obj3).intValue() & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            ShimmerPlaceholdersKt.ShimmerPlaceholderItem(48, 1, composer, androidx.compose.foundation.layout.a_2.o(l.a, 8, 0.0f, 2), null);
        }
        return Unit.a;
    }
}
