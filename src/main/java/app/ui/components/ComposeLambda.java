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
        // The changed bits that the holding lambda gets tell of the lambda itself: the body, built
        // anew each time, is told to draw again when its state or extra changed (a button's new
        // label). Both are compared on every call, so the slots stay in step.
        boolean inputsChanged = composer.changed(state) | composer.changed(extra);
        new CrossfadeContent(kind, state, extra).invoke(composer, inputsChanged ? 0 : changed);
        return Unit.INSTANCE;
    }
}
