/*
 * Draws one of two text lines from a stored SolroNixInfoDomainModel, chosen by mode: mode 0 draws
 * its paymentMethod field and any other mode its trade instructions. Both use a semibold style in
 * the theme's text.value color, and the model is read when invoke runs.
 */
package app.trade.stepper;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.text.TextStyle;

import z0.J1_2;

import app.solronix.domain.SolroNixInfoDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleTextLambda implements Function2 {
    public final int mode;
    public final SolroNixInfoDomainModel state;

    /**
     * mode and model are fixed for each instance, so a new model needs a new lambda.
     */
    public SubtitleTextLambda(SolroNixInfoDomainModel solroNixInfoDomainModel, int i) {
        this.mode = i;
        this.state = solroNixInfoDomainModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Same low-two-bits test as the other lambdas. Only a value of 2 together with
                // composer.getSkipping() skips drawing.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Mode 0 passes 14 through b6.o6_2.b for its style and puts 0L in the color
                    // slot where the other mode puts text.alternate.
                    J1_2.b(this.state.paymentMethod, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.value, b6.o6_2.b(14), FontWeight.Companion.getSemiBold(), ButtonIdMap.styles, 0L, 0, b6.o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // This branch shows the same getTradeInstructions() text that ClickCallbackLambda's
            // default mode sends as a CopyTextAction.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // It passes 13 instead of 14 for the style, and text.alternate as its own
                    // color argument.
                    J1_2.b(this.state.getTradeInstructions(), null, ((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.alternate, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.value, b6.o6_2.b(13), FontWeight.Companion.getSemiBold(), ButtonIdMap.styles, 0L, 0, b6.o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65530);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
