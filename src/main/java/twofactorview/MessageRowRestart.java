package twofactorview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.TwoFactorAuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TwoFactorAuthComponents.MessageRow with the arguments it was drawn with (the same body
 * as ComposableBlockRenderer kind 0, typed as the restart scope takes it).
 */
public final class MessageRowRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final String message;

    public MessageRowRestart(int changed, int kind, Modifier modifier, String message) {
        this.changed = changed;
        this.modifier = modifier;
        this.message = message;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TwoFactorAuthComponents.MessageRow(message, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
