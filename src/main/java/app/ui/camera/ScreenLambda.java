/*
 * Compose restart lambda that calls ToggleRow.ToggleRow for kind 0 and
 * ConvertFromSection.PredefinedAmounts for any other kind, passing the captured enabled flag,
 * onChange callback and modifier. Both receive updateChangedFlags(changed | 1); for example a
 * captured changed of 6 is passed in as 7 before that call.
 */
package app.ui.camera;

import app.ui4.ConvertFromSection;
import app.ui4.ToggleRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function1 onChange;
    /**
     * Despite its name this holds the Modifier passed to the composable.
     */
    public final androidx.compose.ui.Modifier composer;
    public final int changed;

    public ScreenLambda(boolean enabled, Function1 onChange, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onChange = onChange;
        this.composer = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not read; the captured changed value is used instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0:
                ToggleRow.ToggleRow(this.enabled, this.onChange, this.composer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ConvertFromSection.PredefinedAmounts(this.enabled, this.onChange, this.composer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
