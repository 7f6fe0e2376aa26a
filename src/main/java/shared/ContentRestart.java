package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.TwoFactorAuthComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import twofactor.TwoFactorStatus;

/**
 * Recomposes a content row with the arguments it was drawn with; kind 12 is the 2FA status row (the
 * same body as ComposeRenderer kind 12, typed as the restart scope takes it).
 */
public final class ContentRestart implements Function2<Composer, Integer, Unit> {
    private final Object content;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ContentRestart(Object content, Modifier modifier, int changed, int kind) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 12) throw new IllegalArgumentException("ContentRestart kind " + kind);
        TwoFactorAuthComponents.StatusRow((TwoFactorStatus) content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
