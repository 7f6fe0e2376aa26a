package compose2;

import D0.k_2;
import D0.o_2;

import app.ui4.OptionGroupComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class ToolbarLambda implements Function2 {
    public static final ToolbarLambda INSTANCE = new ToolbarLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        o_2 composer = (o_2) o;
        // Content is built unless flags & 3 equals 2 and composer.x() is true; e.g. flags 6 & 3 =
        // 2.
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // R(299345217) opens a group that p(false) closes; both must stay around the
            // remembered-value lookup.
            composer.R(299345217);
            Object rememberedValue = composer.G();
            // The ItemMapper is created only when G() returns k_2.a, then stored with b0 so later
            // passes reuse it.
            if (rememberedValue == k_2.a) {
                rememberedValue = new app.ui.components.ItemMapper(13);
                composer.b0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.p(false);
            OptionGroupComponent.OptionGroup(null, null, null, false, null, null, null, false, function1, composer, 100663296, 255);
        }
        return Unit.a;
    }
}
