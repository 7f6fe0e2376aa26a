package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.ui.components2.ShimmerPlaceholdersKt;

import kotlin.Unit;

public final class SpacedContent implements Function3 {
    public static final SpacedContent INSTANCE = new SpacedContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope column = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The mask 0x11 keeps bits 0 and 4. Only 16 (bit 4 set, bit 0 clear) together with
        // composer.getSkipping() takes composer.skipToGroupEnd(); every other case draws the placeholder.
        if ((((Number) obj3).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShimmerPlaceholdersKt.ShimmerPlaceholderItem(48, 1, composer, androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier.Companion, 8, 0.0f, 2), null);
        }
        return Unit.INSTANCE;
    }
}
