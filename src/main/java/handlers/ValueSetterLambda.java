/*
 * Bridges a composable call with the signature (Composer, Integer) to ItemCard for kind 0, or to
 * ItemActionLabel for any other kind. Both receive the stored Modifier and onChange callback.
 */
package handlers;

import D0.d_2;

import androidx.compose.ui.Modifier;

import views.ItemActionComponents;
import app.ui.components2.ItemComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueSetterLambda implements Function2 {
    public final int kind;
    public final Function1 onChange;
    public final Modifier state;
    public final int flags;

    public ValueSetterLambda(Function1 onChange, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        switch (k) {
            case 0: {
                // flags gets bit 0 set before updateChangedFlags, so flags 4 becomes 5; the
                // default branch does the same.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 onChange = this.onChange;
                ItemComponents.ItemCard(changed, composer, state, onChange);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 onChange = this.onChange;
                ItemActionComponents.ItemActionLabel(changed, composer, state, onChange);
                return Unit.INSTANCE;
            }
        }
    }
}
