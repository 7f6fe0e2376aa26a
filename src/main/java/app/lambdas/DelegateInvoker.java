/*
 * Restart lambda that calls one of three composables again with the captured arguments when
 * Compose recomposes its scope. Kind 0 shows a popup, kind 1 a sheet and any other kind a dialog.
 * Each branch reuses the stored flags with bit 0 set, passed through updateChangedFlags, as the
 * changed value.
 */
package app.lambdas;

import androidx.compose.ui.Modifier;

import app.ui4.ComposeDialogs;
import app.ui4.ComposePopups;
import app.ui4.ComposeSheets;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegateInvoker implements Function2 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Changed flags from the original call, which are kept so the restart passes the same
     * parameter state again.
     */
    public final int flags;

    public DelegateInvoker(List items, boolean enabled, Function1 onSelect, Function0 onDismiss, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // OR with 1 sets bit 0, e.g. stored flags 6 become 7, before updateChangedFlags
                // rewrites them for the restart.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposePopups.showPopup(this.items, this.enabled, this.onSelect, this.onDismiss, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same restart as kind 0, but it shows the sheet composable.
                ComposeSheets.showSheet(this.items, this.enabled, this.onSelect, this.onDismiss, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same restart as kind 0, but it shows the dialog composable.
                ComposeDialogs.showDialog(this.items, this.enabled, this.onSelect, this.onDismiss, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
