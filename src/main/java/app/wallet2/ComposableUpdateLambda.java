/*
 * Restart callback for a Compose call: when invoked with a Composer, it calls one of three
 * composables again with the same action, onChange and changed values. kind picks the target: 0
 * calls ListItemComponents.ActionButton, 1 calls PasswordRules.PasswordInfoButton, and any other
 * value calls HomeComponents.HomeComponent. The three-argument constructor always sets kind 2.
 */
package app.wallet2;

import app.ui.components2.PasswordRules;

import app.ui4.ListItemComponents;

import androidx.compose.runtime.Composer;

import home.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function1 onChange;
    public final int changed;

    public ComposableUpdateLambda(Function0 function_0, Function1 function_1, int i4) {
        this.kind = 2;
        action = function_0;
        onChange = function_1;
        changed = i4;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        switch (kind) {
            case 0:
                {
                    // changed | 1 sets the lowest bit before updateChangedFlags adjusts the flags;
                    // every branch uses the same expression, and only the called composable
                    // differs.
                    int int_1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function1_1 = onChange;
                    ListItemComponents.ActionButton(int_1, composer, action, function1_1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int int_0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function1_0 = onChange;
                    PasswordRules.PasswordInfoButton(int_0, composer, action, function1_0);
                    return Unit.INSTANCE;
                }
            default:
                HomeComponents.HomeComponent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, action, onChange);
                return Unit.INSTANCE;
       }
    }

    public ComposableUpdateLambda(Function1 function_1, Function0 function_0, int i4, int kind) {
        this.kind = kind;
        onChange = function_1;
        action = function_0;
        changed = i4;
    }
}
