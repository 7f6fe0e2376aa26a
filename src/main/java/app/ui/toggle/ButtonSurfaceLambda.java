package app.ui.toggle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.components2.LabeledButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of LabeledButton.ButtonSurface: replays it with its first arguments. */
public final class ButtonSurfaceLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonColors colors;
    public final boolean enabled;
    public final float height;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonSurfaceLambda(Function0 onClick, Modifier modifier, ButtonColors colors, boolean enabled, float height, PaddingValues contentPadding, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.height = height;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LabeledButton.ButtonSurface(onClick, modifier, colors, enabled, height, contentPadding, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
