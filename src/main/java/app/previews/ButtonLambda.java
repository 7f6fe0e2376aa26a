/*
 * Captures a label, a click callback, a Modifier and two flag ints, then replays one of two
 * composables when invoked with a Composer. The constructor with the leading int routes invoke to
 * PasswordRules.PasswordActionRow, and the other routes it to ActionButton.show.
 */
package app.previews;

import app.ui.components2.ActionButton;
import app.ui.components2.PasswordRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    // selects the composable that invoke() forwards to
    public final int _fnIndex;
    public final int changedFlags, changedFlags2;
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier composer;

    /**
     * Parameter names don't match the fields: buttonState becomes text, buttonId becomes onClick,
     * buttonState2 the Modifier, and buttonId2 changedFlags2.
     */
    public ButtonLambda(int changedFlags, String buttonState, Function0 buttonId, androidx.compose.ui.Modifier buttonState2, int buttonId2) {
        this._fnIndex = 1;
        this.changedFlags = changedFlags;
        this.text = buttonState;
        this.onClick = buttonId;
        this.composer = buttonState2;
        this.changedFlags2 = buttonId2;
    }

    public ButtonLambda(String text, androidx.compose.ui.Modifier composer, Function0 onClick, int changedFlags, int changedFlags2) {
        this._fnIndex = 0;
        this.text = text;
        this.composer = composer;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        int flags;
        switch (_fnIndex) {
            case 0:
                // Only changedFlags gets bit 0 set and goes through updateChangedFlags. For
                // example, 6 is sent as updateChangedFlags(7), and changedFlags2 passes unchanged.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionButton.show(flags, this.changedFlags2, $composer, this.composer, this.text, this.onClick);
                break;
            default:
                // The roles swap here: changedFlags2 is the one normalized, and changedFlags goes
                // raw as the first argument.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
                PasswordRules.PasswordActionRow(this.changedFlags, this.text, this.onClick, this.composer, $composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
