package app.ui.toggle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.ui.components2.LabeledButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of LabeledButton.LabeledButtonContent: replays it with its first arguments. */
public final class LabeledButtonLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final ButtonColors colors;
    public final boolean enabled;
    public final float height;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledButtonLambda(String text, Function0 onClick, Modifier modifier, TextStyle textStyle, ButtonColors colors, boolean enabled, float height, PaddingValues contentPadding, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.enabled = enabled;
        this.height = height;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LabeledButton.LabeledButtonContent(text, onClick, modifier, textStyle, colors, enabled, height, contentPadding, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
