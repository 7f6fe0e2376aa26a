package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui4.DrawWithContentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a skipped-or-drawn composable: recomposition calls it with a new composer,
 * and it runs the composable again with the stored arguments and the changed flags (low bit set).
 * Kind 4 is DrawWithContentHelper.DrawWithContent(modifier, onDraw), the one kind built so far.
 */
public final class ComposableRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ComposableRestart(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        if (kind == 4) {
            DrawWithContentHelper.DrawWithContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer,
                    (Modifier) first, (Function1) second);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No composable for restart kind " + kind);
    }
}
