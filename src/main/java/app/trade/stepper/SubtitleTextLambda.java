package app.trade.stepper;

import C1.B_2;

import D0.o_2;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import app.ui4.o6_2;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import x1.L_2;

import z0.J1_2;

import app.solronix.domain.SolroNixInfoDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 shows the payment method. Any other mode shows the trade instructions in text.alternate
 * at 13 size.
 */
public final class SubtitleTextLambda implements Function2 {
    public final int mode;
    public final SolroNixInfoDomainModel state;

    public SubtitleTextLambda(SolroNixInfoDomainModel solroNixInfoDomainModel, int i) {
        this.mode = i;
        this.state = solroNixInfoDomainModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        o_2 composer = (o_2) obj;
        switch (i) {
            case 0:
                // Same low-two-bits test as the other lambdas. Only a value of 2 together with
                // composer.x() skips drawing.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    J1_2.b(this.state.paymentMethod, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new L_2(((ColorScheme) composer.k(ThemeDefaults.localColorScheme)).text.value, o6_2.b(14), B_2.f, ButtonIdMap.styles, 0L, 0, o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The colour argument differs from mode 0, and so do the trailing constant and
                    // the 13 size in the style.
                    J1_2.b(this.state.tradeInstructions, null, ((ColorScheme) composer.k(ThemeDefaults.localColorScheme)).text.alternate, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new L_2(((ColorScheme) composer.k(ThemeDefaults.localColorScheme)).text.value, o6_2.b(13), B_2.f, ButtonIdMap.styles, 0L, 0, o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65530);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
