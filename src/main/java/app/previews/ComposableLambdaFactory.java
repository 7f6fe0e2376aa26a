/*
 * Supplies shared no-op composable bodies: five static instances differ only in kind. Each one,
 * when invoked with a composer and change flags, does nothing beyond letting Compose skip the
 * group.
 */
package app.previews;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory implements Function3 {
    public static final ComposableLambdaFactory emptyContentLambda = new ComposableLambdaFactory(0);
    public static final ComposableLambdaFactory emptyBoxLambda = new ComposableLambdaFactory(1);
    public static final ComposableLambdaFactory emptyRowLambda = new ComposableLambdaFactory(2);
    public static final ComposableLambdaFactory emptyColumnLambda = new ComposableLambdaFactory(3);
    public static final ComposableLambdaFactory emptyScopeLambda = new ComposableLambdaFactory(4);
    public final int kind;

    public ComposableLambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int n = ((Number) p3).intValue();
        // Every kind is an empty composable body that only honours skipping
        switch (this.kind) {
            default: {
                // Skips only when bit 4 of the flags is set, bit 0 is clear and the composer
                // allows skipping: n = 16 skips, while n = 17 or 0 falls through; either way
                // nothing is emitted.
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
