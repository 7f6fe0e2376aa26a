package app.ui.widgets;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.ui.components2.ComposeWidgets;
import app.ui.theme.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeWidgets.renderSurface: composes it again with the resolved values
 * and the original flags, the first change flags marked as forced.
 */
public final class SurfaceRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final BorderStroke border;
    public final float width;
    public final float height;
    public final Shape shape;
    public final IconSize iconSize;
    public final ButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SurfaceRestart(Function0 onClick, Modifier modifier, boolean enabled, boolean checked, BorderStroke border,
            float width, float height, Shape shape, IconSize iconSize, ButtonColors colors,
            MutableInteractionSource interactionSource, PaddingValues contentPadding, ComposableLambda content,
            int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.border = border;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.iconSize = iconSize;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        ComposeWidgets.renderSurface(onClick, modifier, enabled, checked, border, width, height, shape, iconSize, colors,
                interactionSource, contentPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
