/*
 * Renders one lazy-list placeholder item by calling ShimmerPlaceholderItem with a modifier from
 * a_2.o, and skips the work when Compose reports nothing changed. PreviewComposables wraps
 * INSTANCE in contentLambda, which TransactionListContent adds after the lightning groups while
 * the state is DownloadLoading.
 */
package app.features.events;

import androidx.compose.foundation.layout.a_2;

import app.ui.components2.ShimmerPlaceholdersKt;

import kotlin.Unit;

/**
 * Stateless singleton; its three untyped arguments are cast to LazyItemScope, androidx.compose.runtime.Composer and an Int flag.
 */
public final class PlaceholderContent implements kotlin.jvm.functions.Function3 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int flag = ((Number) changed).intValue();
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer is skipping. For
        // example, flag 16 may skip, while 17 or 0 always renders.
        if ((flag & 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = a_2.o(androidx.compose.ui.Modifier.Companion, 8, 0.0F, 2);
            ShimmerPlaceholdersKt.ShimmerPlaceholderItem(48, 1, composer2, modifier, null);
        }
        return Unit.INSTANCE;
    }
}
