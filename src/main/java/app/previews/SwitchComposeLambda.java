/*
 * Captures a label, a Modifier and two flag ints, then replays one of five composables when
 * invoked with a Composer. The int chosen at construction decides the target: 0 to 3 select the
 * chip and row composables, and any other value selects IconTextRow.show. Every target receives
 * the same three values in the same order.
 */
package app.previews;

import app.ui.components2.ChipComponents;
import app.ui.components2.ChipHeading;
import app.ui.components2.IconTextRow;
import app.ui4.ConvertAmountRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {
    // selects the composable that invoke() forwards to
    public final int _fnIndex;
    public final int changedFlags, changedFlags2;
    public final String label;
    public final androidx.compose.ui.Modifier composer;

    /**
     * Always fixes index 4, so invoke goes to the default branch.
     */
    public SwitchComposeLambda(int changedFlags, int changedFlags2, androidx.compose.ui.Modifier composer, String label) {
        this._fnIndex = 4;
        this.label = label;
        this.changedFlags = changedFlags;
        this.composer = composer;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * arity becomes _fnIndex directly. Values 0 to 3 pick a case, and anything else, negative
     * included, falls to IconTextRow.
     */
    public SwitchComposeLambda(String label, androidx.compose.ui.Modifier composer, int changedFlags, int changedFlags2, int arity) {
        this._fnIndex = arity;
        this.label = label;
        this.composer = composer;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        int flags;
        switch (_fnIndex) {
            case 0:
                // Cases 0 to 3 normalize changedFlags and pass changedFlags2 raw as the second
                // argument.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChipHeading.show(flags, this.changedFlags2, $composer, this.composer, this.label);
                break;
            case 1:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConvertAmountRow.show(flags, this.changedFlags2, $composer, this.composer, this.label);
                break;
            case 2:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChipComponents.ChipText(flags, this.changedFlags2, $composer, this.composer, this.label);
                break;
            case 3:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChipComponents.ChipLabel(flags, this.changedFlags2, $composer, this.composer, this.label);
                break;
            default:
                // The roles swap here: changedFlags2 gets bit 0 and normalization, and
                // changedFlags goes raw first. For example, 0 and 2 arrive as 0 and
                // updateChangedFlags(3).
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
                IconTextRow.show(this.changedFlags, flags, $composer, this.composer, this.label);
                break;
        }
        return Unit.INSTANCE;
    }
}
