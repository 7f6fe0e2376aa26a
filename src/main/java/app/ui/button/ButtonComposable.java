/*
 * Callback that calls SendoutComposables.countdownTimer again with the captured arguments and the
 * supplied composer. Both switch branches make the identical call, so kind does not change the
 * outcome. flags gets bit 0 set and passes through updateChangedFlags, while changed is forwarded
 * as is as the last argument.
 */
package app.ui.button;

import androidx.compose.ui.Modifier;

import app.ui.components2.SendoutComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Boxed and nullable; forwarded as is, so null reaches countdownTimer unchanged.
     */
    public final Long value;
    public final boolean checked;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonStyle style;
    public final float elevation;
    /**
     * Changed bitmask for the callee; it is adjusted on every call and never stored back.
     */
    public final int flags;
    /**
     * Forwarded unchanged as countdownTimer's final argument.
     */
    public final int changed;

    public ButtonComposable(boolean enabled, Long value, boolean checked, Function0 onClick, Modifier modifier, ButtonStyle style, float elevation, int flags, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.elevation = elevation;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                SendoutComposables.countdownTimer(this.enabled, this.value, this.checked, this.onClick, this.modifier, this.style, this.elevation, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                SendoutComposables.countdownTimer(this.enabled, this.value, this.checked, this.onClick, this.modifier, this.style, this.elevation, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
