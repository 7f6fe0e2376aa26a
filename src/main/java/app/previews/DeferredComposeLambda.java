/*
 * Captures arguments for one of two composables and replays the call when invoked with a Composer.
 * The TextFieldValue constructor sets _fnIndex to 0 and targets SendoutTextFieldHost.show. The
 * String constructor sets it to 1 and targets ChipComponents.SelectableChip. Because content and
 * action are typed loosely, each invoke branch casts them back. That cast only succeeds because
 * the constructor that picked the index also stored the matching types.
 */
package app.previews;

import app.ui.components2.ChipComponents;
import app.ui.components2.SendoutTextFieldHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposeLambda implements Function2 {
    // selects the composable that invoke() forwards to
    public final int _fnIndex;
    /**
     * Holds a androidx.compose.ui.text.input.TextFieldValue when _fnIndex is 0 and a String otherwise. invoke casts it to match.
     */
    public final Object content;
    /**
     * Holds a Function1 value-change callback for index 0 and a Function0 click callback for index
     * 1.
     */
    public final kotlin.Function action;
    public final androidx.compose.ui.Modifier composer;
    public final int changedFlags, changedFlags2;
    public final boolean enabled, selected;

    /**
     * Fixes index 0. Its argument order differs from the call, which puts the Composer between
     * selected and the flags.
     */
    public DeferredComposeLambda(androidx.compose.ui.text.input.TextFieldValue value, Function1 onValueChange, androidx.compose.ui.Modifier composer, boolean enabled, boolean selected, int changedFlags, int changedFlags2) {
        this._fnIndex = 0;
        this.content = value;
        this.action = onValueChange;
        this.composer = composer;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes index 1. enabled comes second here, yet SelectableChip also takes it second, right
     * after the text.
     */
    public DeferredComposeLambda(String text, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier composer, boolean selected, int changedFlags, int changedFlags2) {
        this._fnIndex = 1;
        this.content = text;
        this.enabled = enabled;
        this.action = onClick;
        this.composer = composer;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        int flags;
        switch (_fnIndex) {
            case 0:
                // In both branches changedFlags is ORed with 1 and normalized, while changedFlags2
                // is forwarded as given, so 2 and 0 arrive as updateChangedFlags(3) and 0.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SendoutTextFieldHost.show((androidx.compose.ui.text.input.TextFieldValue)this.content, (Function1)this.action, this.composer, this.enabled, this.selected,
                        $composer, flags, this.changedFlags2);
                break;
            default:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChipComponents.SelectableChip((String)this.content, this.enabled, (Function0)this.action,
                        this.composer, this.selected, $composer, flags, this.changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
