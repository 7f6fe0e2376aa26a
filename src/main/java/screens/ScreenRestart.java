package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import app.ui4.TwoFactorAuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import twofactor.TwoFactorScreenState;

/** Recomposes a screen with the arguments it was drawn with; kind 3 is the 2FA settings screen. */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final FocusRequester requester;
    private final Function1<?, ?> onInput;
    private final TwoFactorScreenState state;
    private final Function1<?, ?> onEvent;
    private final int changed;
    private final int kind;

    public ScreenRestart(FocusRequester requester, Function1<?, ?> onInput, TwoFactorScreenState state, Function1<?, ?> onEvent,
                         int changed, int kind) {
        this.requester = requester;
        this.onInput = onInput;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 3) throw new IllegalArgumentException("ScreenRestart kind " + kind);
        TwoFactorAuthComponents.ActionButton(requester, onInput, state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
