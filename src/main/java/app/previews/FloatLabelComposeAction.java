/*
 * Stores the arguments of LabeledTextField, including a text field value and its change callback,
 * and replays that call with a given composer.
 */
package app.previews;

import app.ui.components2.TextFieldStyles;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class FloatLabelComposeAction implements Function2 {
    public final TextFieldValue state;
    public final Function1 onValue;
    public final Modifier composerState;
    public final String text;
    public final float alpha;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public FloatLabelComposeAction(TextFieldValue state, Function1 onValue, Modifier composerState, String text, float alpha, long color, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onValue = onValue;
        this.composerState = composerState;
        this.text = text;
        this.alpha = alpha;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets bit 0 on the stored changed flags before normalizing, whatever int the caller
        // passed; defaultFlags go through unchanged, so defaulted parameters stay defaulted on the
        // replay.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long color = this.color;
        int defaults = this.defaultFlags;
        // The order is state, onValue, modifier, text, alpha and color, then the composer and
        // flags; state is the value captured at construction, so each replay passes that same
        // value.
        TextFieldStyles.LabeledTextField(this.state, this.onValue, this.composerState, this.text, this.alpha,
                color, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
