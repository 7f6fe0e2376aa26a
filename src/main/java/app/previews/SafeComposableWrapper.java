/*
 * Wraps a composable function so that it runs with zero change flags unless Compose may skip it.
 * Both kind cases take the same steps, so kind does not alter behaviour.
 */
package app.previews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SafeComposableWrapper implements Function2 {
    public final int kind;
    public final Function2 logSubRow;

    public SafeComposableWrapper(Function2 function, int kind) {
        this.kind = kind;
        this.logSubRow = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Skips when bit 1 is set and bit 0 clear while the composer is skipping: flags 2
                // skip, while flags 3 or 0 run the wrapped function.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer zero = 0;
                    // The wrapped function always gets 0, not the caller's flags.
                    this.logSubRow.invoke(composer, zero);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer zero = 0;
                    this.logSubRow.invoke(composer, zero);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
