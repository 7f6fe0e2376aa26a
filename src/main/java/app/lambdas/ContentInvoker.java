/*
 * Composable content lambda for a ColumnScope. Each call renders SummaryCard with the stored
 * items, enabled flag and selection callback, unless Compose reports that it may skip. Both kinds
 * run identical code, so the kind value changes nothing.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.ui4.SummaryCard;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentInvoker implements Function3 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;

    public ContentInvoker(List items, boolean enabled, Function1 onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // SummaryCard receives only the stored values, with null and 0 as its last two
                    // arguments.
                    SummaryCard.render(this.items, this.enabled, this.onSelect, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Same skip check and render call as kind 0.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SummaryCard.render(this.items, this.enabled, this.onSelect, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
