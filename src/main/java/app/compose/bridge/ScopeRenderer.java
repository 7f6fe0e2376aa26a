package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.kyc.actions.KycState;
import app.ui4.AppLocalesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables taking a state and a callback; kind 14 (the only one created)
 * replays AppLocalesStorage.CryptoNameLabel with the arguments it was first called with.
 */
public final class ScopeRenderer implements Function2 {
    public final Object state;
    public final Object callback;
    public final int changed;
    public final int kind;

    public ScopeRenderer(Object state, Object callback, int changed, int kind) {
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AppLocalesStorage.CryptoNameLabel((KycState) state, (Function1) callback, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
