package app.convert.ui;

import D0.d_2;

import P0.o_2;

import app.ui4.ConvertComposables;

import com.velravik.features.convert.convert.Rate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of showConvertMessage except composer and flags, so the call can be made
 * later with only a composer.
 */
public final class ScreenContentInvoker implements Function2 {

    public final boolean enabled;
    public final Rate state;
    public final boolean visible;
    public final boolean loading;
    public final Function0 onClick;
    public final o_2 modifier;
    public final int changed;

    public ScreenContentInvoker(boolean enabled, Rate state, boolean visible, boolean loading, Function0 onClick, o_2 modifier, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.visible = visible;
        this.loading = loading;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; the cast below fails otherwise, and its value is
        // never used.
        D0.o_2 composer = (D0.o_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before d_2.S; for example changed 4 becomes 5.
        int flags = d_2.S(changed | 1);
        Function0 onClick = this.onClick;
        o_2 modifier = this.modifier;

        // Call the logic and return Unit
        ConvertComposables.showConvertMessage(enabled, state, visible, loading, onClick, modifier, composer, flags);
        return Unit.a;
    }
}
