/*
 * Bridges a composable call with the signature (Composer, Integer) to one of four item
 * composables, carrying an action, an enabled flag and a Modifier. Each branch passes flags with
 * bit 0 set through updateChangedFlags. It calls the target with the argument order changed,
 * composer, state, action, enabled.
 */
package handlers;

import D0.d_2;

import androidx.compose.ui.Modifier;

import app.ui4.TelteRexComposablesKt;
import widgets.ActionCardKt;

import views.ItemActionComponents;
import app.ui.components2.ItemComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind selects ItemRow, ActionCard, TelteRex or, for any other value, ItemDetails. All four
 * receive the same state, action and enabled.
 */
public final class StateActionLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final int kind;
    public final Function0 action;
    public final boolean enabled;
    public final Modifier state;
    public final int flags;

    public StateActionLambda(Function0 action, boolean enabled, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer o1, Integer o2) {
        int k = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        switch (k) {
            case 0:
                // Bit 0 is forced on, turning flags 0 into 1 before updateChangedFlags; every
                // branch does the same.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean enabled = this.enabled;
                ItemComponents.ItemRow(changed, composer, state, this.action, enabled);
                return Unit.INSTANCE;
            case 1:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 action = this.action;
                ActionCardKt.ActionCard(changed2, composer, state, action, this.enabled);
                return Unit.INSTANCE;
            case 2:
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 action2 = this.action;
                TelteRexComposablesKt.PickerActions(changed3, composer, state, action2, this.enabled);
                return Unit.INSTANCE;
            // Kind 3 and any other value outside 0 to 2 reach ItemDetails.
            default:
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean enabled2 = this.enabled;
                ItemActionComponents.ItemDetails(changed4, composer, state, this.action, enabled2);
                return Unit.INSTANCE;
        }
    }
    /**
     * This constructor differs from the first only in taking enabled before action; both fill the
     * same five fields.
     */
    public StateActionLambda(boolean enabled, Function0 action, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }
}
