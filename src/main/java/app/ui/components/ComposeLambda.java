package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable lambda that Java callers hand to rememberComposableLambda: kind, state and extra
 * pick and feed one of CrossfadeContent's bodies, which it runs with the caller's composer.
 */
public final class ComposeLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object state;
    public final Object extra;

    public ComposeLambda(int kind, Object state, Object extra) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        new CrossfadeContent(kind, state, extra).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
