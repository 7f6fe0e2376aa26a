package compose2;

import androidx.compose.runtime.Composer;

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
        Composer composer = (Composer) o;
        // Content is built unless flags & 3 equals 2 and composer.getSkipping() is true; e.g. flags 6 & 3 =
        // 2.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // R(299345217) opens a group that p(false) closes; both must stay around the
            // remembered-value lookup.
            composer.startReplaceGroup(299345217);
            Object rememberedValue = composer.rememberedValue();
            // The ItemMapper is created only when G() returns androidx.compose.runtime.Composer.Companion.getEmpty(), then stored with b0 so later
            // passes reuse it.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.ui.components.ItemMapper(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            OptionGroupComponent.OptionGroup(null, null, null, false, null, null, null, false, function1, composer, 100663296, 255);
        }
        return Unit.INSTANCE;
    }
}
